package I0;

import androidx.room.util.TableInfo;

import java.util.List;

/** One expected (non-unique) index of a table, as Room's TableInfo.Index. */
public final class d_2 {

    public final TableInfo.Index index;

    public d_2(String name, List<String> columns) {
        this.index = new TableInfo.Index(name, false, columns);
    }
}
