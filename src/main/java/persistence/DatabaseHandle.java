package persistence;

import M0.c_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;

/**
 * A Room database, with the members the schema delegate and the folded DAO code use under their
 * short names: a (the open connection), f (the callbacks), k (start invalidation tracking), b, c,
 * m, j (transaction steps) and l (query).
 */
public abstract class DatabaseHandle extends RoomDatabase {

    /** The open connection, stored by the schema delegate when the database opens. */
    public c_2 a;

    /** The builder's callbacks of the app's own callback type. */
    public ArrayList<c1.f_2> f;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        f = new ArrayList<>();
        if (configuration.callbacks != null) {
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                if (callback instanceof c1.f_2) {
                    f.add((c1.f_2) callback);
                }
            }
        }
    }

    /** Records the open connection and starts the invalidation tracker on it. */
    public final void k(c_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    /** Deletes every row of the given tables in one transaction, then compacts the file. */
    protected final void clearTables(String... tables) {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    public final Cursor l(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }
}
