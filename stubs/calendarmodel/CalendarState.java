// Stand-in for the haibin CalendarView library's delegate (not served here), under the name
// WaterHistoryActivity uses; the fields live in calendar.CalendarDelegate.
package calendarmodel;

import calendar.CalendarDelegate;

public class CalendarState extends CalendarDelegate {
}
