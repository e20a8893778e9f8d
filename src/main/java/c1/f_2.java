package c1;

import M0.c_2;

import androidx.room.RoomDatabase;

/** A Room database callback. */
public abstract class f_2 extends RoomDatabase.Callback {

    /** The open step the schema delegate runs for each callback; the base callback does nothing. */
    public static void a(c_2 db) {
    }
}
