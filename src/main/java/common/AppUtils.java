package common;

import android.content.Context;
import android.view.View;

import androidx.room.RoomDatabase;

import app.util.CompatHelper;

import storage.DatabaseBuilder;

/** View lookup and the Room builder (see CompatHelper). */
public final class AppUtils {

    private AppUtils() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return CompatHelper.findChildViewById(root, id);
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> databaseClass,
            String name) {
        return CompatHelper.databaseBuilder(context, databaseClass, name);
    }
}
