package storage;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Room's database builder; the class must have a generated "_Impl" beside it. */
public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {

    public DatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        super(context, databaseClass, name);
    }
}
