package dates;

import app.util.CompatHelper;

import java.util.Date;

/** Reads a "yyyy-MM-dd" date (see CompatHelper). */
public final class DateParser {

    private DateParser() {
    }

    public static Date parse(String date) {
        return CompatHelper.parseDate(date);
    }
}
