package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Registers a notification channel (API 26 and later).
 */
public final class ChannelCreator {
    private ChannelCreator() {
    }

    public static void create(NotificationManager notificationManager, NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }
}
