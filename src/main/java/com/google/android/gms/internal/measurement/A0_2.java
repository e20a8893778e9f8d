package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Small view and number helpers: h inflates a layout, k joins two strings, e interpolates. */
public final class A0_2 {

    private A0_2() {
    }

    /** Inflates a layout with the parent's context. */
    public static View h(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static String k(String first, String second) {
        return first + second;
    }

    /** (end - start) * fraction + base; with base = start, the value a fraction of the way from start to end. */
    public static float e(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
