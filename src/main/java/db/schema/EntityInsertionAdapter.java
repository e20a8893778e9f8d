package db.schema;

import androidx.room.RoomDatabase;

import database.SharedStatement;

/** Room's insert adapter for one entity; a DAO supplies the INSERT and its bindings. */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T>
        implements SharedStatement {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
