package compat;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import notification.SideChannelManager;

/**
 * NotificationManagerCompat for one context: the checks answer whether this app's notifications
 * are enabled. The fields mirror the library's own, for the receiver's folded notify code.
 */
public final class ExactAlarmChecker {
    public static final Object lock = new Object();
    public static SideChannelManager sideChannelManager;

    public final NotificationManager notificationManager;
    private final NotificationManagerCompat compat;

    public ExactAlarmChecker(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** NotificationManagerCompat.areNotificationsEnabled. */
    public boolean isGranted() {
        return compat.areNotificationsEnabled();
    }

    public boolean isAllowed() {
        return isGranted();
    }

    public boolean canSchedule() {
        return isGranted();
    }

    public boolean check() {
        return isGranted();
    }
}
