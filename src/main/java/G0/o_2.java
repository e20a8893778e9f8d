package G0;

import M0.c_2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open-helper delegate under the names the schema delegate overrides: b creates the
 * tables, c drops them, o and p run on create and open, q before a migration and r checks the
 * schema.
 */
public abstract class o_2 extends RoomOpenHelper.Delegate {

    /** The second number is not used by Room; only the schema version is. */
    public o_2(int version, int unused) {
        super(version);
    }

    public abstract void b(c_2 db);

    public abstract void c(c_2 db);

    public abstract void o(c_2 db);

    public abstract void p(c_2 db);

    public abstract void q(c_2 db);

    public abstract p_2 r(c_2 db);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        b(new c_2(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        c(new c_2(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        o(new c_2(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        p(new c_2(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        q(new c_2(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return r(new c_2(db));
    }
}
