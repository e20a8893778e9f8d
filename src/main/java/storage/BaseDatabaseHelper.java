package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** A SQLite database at schema version 1 whose subclass creates its tables. */
public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

    /** The last two arguments are not used. */
    public BaseDatabaseHelper(Context context, String name, int unused, boolean unusedFlag) {
        super(context, name, null, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
