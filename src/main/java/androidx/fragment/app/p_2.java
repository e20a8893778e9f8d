package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * The app's fragment base: a Fragment that answers the shortened member names its subclasses
 * use. Android calls the real lifecycle methods, which run the shortened ones: onCreateView runs
 * z, onResume runs E and onDestroy runs A.
 */
public class p_2 extends Fragment {
    /**
     * Set by subclasses where the library's super call was inlined; p_2 makes the real super
     * calls itself.
     */
    public boolean Z;

    /** This fragment's lifecycle, refreshed on attach. */
    public Lifecycle k0 = getLifecycle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        k0 = getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        E();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        A();
    }

    /** onCreateView: builds and returns the view, or null for none. */
    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume. */
    public void E() {
        Z = true;
    }

    /** onDestroy. */
    public void A() {
        Z = true;
    }

    /** getActivity: null while not attached. */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** requireActivity. */
    public final FragmentActivity K() {
        return requireActivity();
    }

    /** requireContext. */
    public final Context L() {
        return requireContext();
    }

    /** getContext: null while not attached. */
    public final Context m() {
        return getContext();
    }

    /** getResources. */
    public final Resources p() {
        return getResources();
    }

    /** isAdded. */
    public final boolean s() {
        return isAdded();
    }

    /** getChildFragmentManager. */
    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    /** startActivity. */
    public final void P(Intent intent) {
        startActivity(intent);
    }
}
