// Stand-in for the haibin CalendarView library's year-list entry (not served here): one month.
package calendar;

public class MonthItem {
    public final int year;
    /** 1 = January. */
    public final int month;

    public MonthItem(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
