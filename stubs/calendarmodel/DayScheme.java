// Stand-in for the haibin CalendarView library's scheme (one mark on a day; library not served
// here). The app only creates marks and adds them to CalendarDay.schemes.
package calendarmodel;

public class DayScheme {
}
