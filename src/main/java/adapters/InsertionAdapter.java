package adapters;

import androidx.room.RoomDatabase;

import db.schema.EntityInsertionAdapter;

/** Room's insert adapter for one entity, as the symptom-log DAOs hold it. */
public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {

    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
