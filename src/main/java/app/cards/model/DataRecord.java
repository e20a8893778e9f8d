package app.cards.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** One logged symptom (table S_Model): name, date and category. */
@Entity(tableName = "S_Model")
public final class DataRecord {

    @ColumnInfo(name = "name")
    public String label;

    @ColumnInfo(name = "date")
    public String detail;

    @ColumnInfo(name = "catName")
    public String extra;

    /**
     * Neither constructor sets createdAt, so it stays 0 until assigned.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long createdAt;

    @Ignore
    public DataRecord(String label, String detail, String extra) {
        this.label = label;
        this.detail = detail;
        this.extra = extra;
    }

    public DataRecord() {}
}
