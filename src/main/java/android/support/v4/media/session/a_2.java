package android.support.v4.media.session;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The user's name from the profile (M), the water goal's unit flag (L reads, i0 stores: true when
 * the goal was typed in ounces) and f, which runs a task on an executor.
 */
public final class a_2 {

    private a_2() {
    }

    /** The name saved on the profile screen, "" when none was saved. */
    public static String M(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "");
    }

    public static boolean L(Context context) {
        return context.getSharedPreferences("dailygoal", Context.MODE_PRIVATE).getBoolean("goalInOunces", false);
    }

    public static void i0(Context context, boolean goalInOunces) {
        context.getSharedPreferences("dailygoal", Context.MODE_PRIVATE).edit()
                .putBoolean("goalInOunces", goalInOunces).apply();
    }

    public static <T> Task<T> f(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
