package G0;

import androidx.room.RoomSQLiteQuery;

import persistence.QueryStatement;

/** A pooled Room query with d = acquire, h = bindNull, e = bindString and o = release. */
public final class r_2 extends QueryStatement {

    private r_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static r_2 d(int argCount, String sql) {
        return new r_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void h(int index) {
        bindNull(index);
    }

    public final void e(int index, String value) {
        bindString(index, value);
    }

    public final void o() {
        release();
    }
}
