// Stand-in for the haibin CalendarView library's MonthView (not served here): the app's subclasses
// draw each day. For every day: the selection (r), then its marks (q) when it has any and r did not
// return false, then its number (s).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendarmodel.CalendarDay;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the marks of a day whose cell starts at x, y. */
    public abstract void q(Canvas canvas, CalendarDay calendar, int x, int y);

    /** Draws the selection; false skips the marks of the selected day. */
    public abstract boolean r(Canvas canvas, int x, int y, boolean hasScheme);

    /** Draws the day's number. */
    public abstract void s(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < K.size(); i++) {
            CalendarDay day = K.get(i);
            int x = cellX(i);
            int y = cellY(i);
            boolean hasScheme = day.hasScheme();
            boolean isSelected = i == R;
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = r(canvas, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                q(canvas, day, x, y);
            }
            s(canvas, day, x, y, hasScheme, isSelected);
        }
    }
}
