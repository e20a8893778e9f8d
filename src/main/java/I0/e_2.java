package I0;

import M0.c_2;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The shape of one table, as Room's TableInfo: built from the expected columns, keys and indices,
 * or read from a database with a(db, name). Two shapes are equal when Room's are.
 */
public final class e_2 {

    public final TableInfo info;

    public e_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> columnInfos = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            columnInfos.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> keyInfos = new HashSet<>();
        for (b_2 key : foreignKeys) {
            keyInfos.add(key.foreignKey);
        }
        Set<TableInfo.Index> indexInfos = new HashSet<>();
        for (d_2 index : indices) {
            indexInfos.add(index.index);
        }
        this.info = new TableInfo(name, columnInfos, keyInfos, indexInfos);
    }

    private e_2(TableInfo info) {
        this.info = info;
    }

    public static e_2 a(c_2 db, String tableName) {
        return new e_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
