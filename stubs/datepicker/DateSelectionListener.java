// Stand-in for the haibin CalendarView library's select listener (not served here), under the name
// and method name TaggedWrapper implements.
package datepicker;

import calendar.CalendarSelectListener;
import calendarmodel.CalendarDay;

public interface DateSelectionListener extends CalendarSelectListener {
    void onDateChanged(CalendarDay calendar, boolean isClick);

    @Override
    default void onCalendarSelect(CalendarDay calendar, boolean isClick) {
        onDateChanged(calendar, isClick);
    }
}
