package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Reads the cycle the user entered on the first run (preferences "OvulationDetails", "" when not
 * set yet): j the start of the last period (yyyy-MM-dd), i the cycle length and h the period
 * length in days. g finds a cursor column by name.
 */
public final class c_2 {

    private c_2() {
    }

    public static int g(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }

    public static String j(Context context) {
        return read(context, "O_date");
    }

    public static String i(Context context) {
        return read(context, "O_cycles");
    }

    public static String h(Context context) {
        return read(context, "O_length");
    }

    private static String read(Context context, String key) {
        return context.getSharedPreferences("OvulationDetails", Context.MODE_PRIVATE).getString(key, "");
    }
}
