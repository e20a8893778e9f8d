package M0;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A database connection as the schema delegate and the migrations see it: the Room connection,
 * with r(sql) running one statement.
 */
public final class c_2 {

    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public final void r(String sql) {
        db.execSQL(sql);
    }
}
