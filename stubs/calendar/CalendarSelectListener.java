// Stand-in for the haibin CalendarView library's select listener (not served here).
package calendar;

import calendarmodel.CalendarDay;

public interface CalendarSelectListener {
    /** isClick is true when the user tapped the day, false when paging or scrolling selected it. */
    void onCalendarSelect(CalendarDay calendar, boolean isClick);
}
