package text;

import util.Strings;

/** Joins two strings. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return Strings.concat(first, second);
    }
}
