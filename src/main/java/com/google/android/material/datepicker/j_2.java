package com.google.android.material.datepicker;

import android.view.View;

/**
 * The input mode of a date picker: v0 is 1 while the calendar shows and 2 while the text field
 * shows; R switches to the given mode.
 */
public final class j_2 {
    public static final int INPUT_MODE_CALENDAR = 1;
    public static final int INPUT_MODE_TEXT = 2;

    public final View calendarView;
    public final View textInputView;
    public int v0;

    public j_2(View calendarView, View textInputView, int inputMode) {
        this.calendarView = calendarView;
        this.textInputView = textInputView;
        R(inputMode);
    }

    public void R(int inputMode) {
        v0 = inputMode;
        calendarView.setVisibility(inputMode == INPUT_MODE_CALENDAR ? View.VISIBLE : View.GONE);
        textInputView.setVisibility(inputMode == INPUT_MODE_TEXT ? View.VISIBLE : View.GONE);
    }
}
