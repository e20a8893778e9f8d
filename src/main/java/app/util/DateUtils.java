package app.util;

import java.util.Date;

/** Reads a "yyyy-MM-dd" date (see CompatHelper). */
public final class DateUtils {

    private DateUtils() {
    }

    public static Date parseDate(String date) {
        return CompatHelper.parseDate(date);
    }
}
