// Stand-in for the haibin CalendarView library's week page (not served here). This stand-in shows
// months only, so no week page is created; the member WaterHistoryActivity calls is kept.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import calendarmodel.CalendarDay;

public abstract class BaseWeekView extends View {
    public CalendarDay selectedDay;

    public BaseWeekView(Context context) {
        super(context);
    }

    public void setSelectedCalendar(CalendarDay calendar) {
        selectedDay = calendar;
    }
}
