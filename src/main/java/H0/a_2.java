package H0;

import M0.c_2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** A Room migration whose step is written as a(db). */
public abstract class a_2 extends Migration {

    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(c_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new c_2(db));
    }
}
