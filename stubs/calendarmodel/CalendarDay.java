// Stand-in for the day model of the haibin CalendarView library (not served here): one date of the
// month calendar with the marks (schemes) the app set on it.
package calendarmodel;

import java.util.ArrayList;
import java.util.List;

public class CalendarDay {
    public int year;
    /** 1 = January. */
    public int month;
    public int day;
    /** True for today's date. */
    public boolean currentDay;
    public String scheme;
    public List<DayScheme> schemes;

    public boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || (schemes != null && !schemes.isEmpty());
    }

    /** Local midnight of this date. */
    public long timeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /** A copy of the date and its marks, so a caller may reuse this object afterwards. */
    public CalendarDay copy() {
        CalendarDay copy = new CalendarDay();
        copy.year = year;
        copy.month = month;
        copy.day = day;
        copy.currentDay = currentDay;
        copy.scheme = scheme;
        copy.schemes = schemes == null ? null : new ArrayList<>(schemes);
        return copy;
    }

    /** The key under which the calendar keeps marked dates: yyyyMMdd. */
    public String key() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
