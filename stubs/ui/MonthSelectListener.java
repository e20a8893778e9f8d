// Stand-in for the haibin CalendarView library's "month picked in the year list" listener (not
// served here). DispatchClickListener's year-list branch reads its owner and does the work.
package ui;

import com.haibin.calendarview.CalendarView;

public class MonthSelectListener {
    public final CalendarView owner;

    public MonthSelectListener(CalendarView owner) {
        this.owner = owner;
    }
}
