// Stand-in for the haibin CalendarView library's CalendarView (not served here): a weekday bar over a
// month pager (plus the hidden week pager and year list the app's code reaches into). The app sets
// the month view class that draws the days, marks dates, listens for taps and month changes, and
// pages months.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import calendar.CalendarSelectListener;

import calendarmodel.CalendarDay;
import calendarmodel.CalendarState;

import java.text.DateFormatSymbols;
import java.util.HashMap;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        /** month 1-based. */
        void onMonthChange(int year, int month);
    }

    public final CalendarState x;
    public final MonthViewPager y;
    public final WeekViewPager z;
    public final YearRecyclerView B;
    /** The weekday bar, Sunday first. */
    public final LinearLayout C;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        x = new CalendarState();
        x.defaultSelectedDay = CalendarState.today();
        x.selectedDay = x.defaultSelectedDay.copy();
        C = new LinearLayout(context);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            TextView label = new TextView(context);
            label.setText(weekdays[i]);
            label.setGravity(Gravity.CENTER);
            C.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        y = new MonthViewPager(context, x);
        z = new WeekViewPager(context, x);
        B = new YearRecyclerView(context, this);
        addView(C, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(y, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(z, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(B, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The MonthView subclass (with a (Context) constructor) that draws the days. */
    public void setMonthView(Class<?> monthViewClass) {
        x.monthViewClass = monthViewClass;
        y.rebuild();
        y.setCurrentItem(x.position(x.selectedDay.year, x.selectedDay.month), false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        x.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(CalendarSelectListener listener) {
        x.selectListener = listener;
    }

    /** Marks a date; a copy is kept, so the caller may reuse the object. */
    public void a(CalendarDay calendar) {
        if (calendar == null || !x.inRange(calendar.year, calendar.month)) {
            return;
        }
        if (x.schemeDates == null) {
            x.schemeDates = new HashMap<>();
        }
        x.schemeDates.put(calendar.key(), calendar.copy());
        y.z();
        z.y();
    }

    /** Shows and selects a date (month 1-based); a date that does not exist is ignored. */
    public void c(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1 || !x.inRange(year, month)) {
            return;
        }
        java.util.Calendar check = java.util.Calendar.getInstance();
        check.clear();
        check.set(year, month - 1, 1);
        if (day > check.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return;
        }
        x.selectedDay = x.dayOf(year, month, day);
        int position = x.position(year, month);
        if (position == y.getCurrentItem()) {
            y.z();
            if (x.selectListener != null) {
                x.selectListener.onCalendarSelect(x.selectedDay, false);
            }
        } else {
            y.setCurrentItem(position, false);
        }
    }

    /** Next month. */
    public void d() {
        y.setCurrentItem(y.getCurrentItem() + 1, true);
    }

    /** Previous month. */
    public void e() {
        y.setCurrentItem(y.getCurrentItem() - 1, true);
    }
}
