package I0;

import androidx.room.util.TableInfo;

/** One expected column of a table, as Room's TableInfo.Column. */
public final class a_2 {

    public final TableInfo.Column column;

    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
            boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
