package com.google.android.material.datepicker;

import android.view.View;

/**
 * The calendar's selector between the day grid and the year list; T toggles it.
 */
public final class k {
    public final View dayFrame;
    public final View yearFrame;

    public k(View dayFrame, View yearFrame) {
        this.dayFrame = dayFrame;
        this.yearFrame = yearFrame;
    }

    public boolean isShowingYears() {
        return yearFrame.getVisibility() == View.VISIBLE;
    }

    public void T() {
        boolean showYears = !isShowingYears();
        yearFrame.setVisibility(showYears ? View.VISIBLE : View.GONE);
        dayFrame.setVisibility(showYears ? View.GONE : View.VISIBLE);
    }
}
