package persistence;

import androidx.room.RoomSQLiteQuery;

/** The same pooled query as QueryStatement, for the screens that name it SimpleSQLiteQuery. */
public final class SimpleSQLiteQuery extends QueryStatement {

    private SimpleSQLiteQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SimpleSQLiteQuery acquire(int argCount, String sql) {
        return new SimpleSQLiteQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
