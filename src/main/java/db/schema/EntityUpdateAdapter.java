package db.schema;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's update or delete adapter for one entity; a DAO supplies the UPDATE or DELETE and its
 * bindings. handle, update and p all run it for one entity.
 */
public abstract class EntityUpdateAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {

    public EntityUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public final int update(T entity) {
        return handle(entity);
    }

    public final int p(T entity) {
        return handle(entity);
    }
}
