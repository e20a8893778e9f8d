package dates;

import app.util.CompatHelper;

import java.text.ParseException;

/** Whether a "yyyy-MM-dd" date lies strictly between two others (see CompatHelper). */
public final class DateRange {

    private DateRange() {
    }

    public static boolean isBetween(String date, String start, String end) throws ParseException {
        return CompatHelper.isBetween(date, start, end);
    }
}
