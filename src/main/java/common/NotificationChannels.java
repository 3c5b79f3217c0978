/*
 * Answers whether notifications for a given channel can reach the user. The app-wide notification
 * switch is checked first. On API 26 and above, a channel that exists with importance 0
 * (IMPORTANCE_NONE) turns the answer to false. The companion $default method uses the
 * high-importance channel when the caller leaves the channel out.
 */
package common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannels {
    /**
     * Single shared instance; the private constructor prevents others from being made.
     */
    public static final NotificationChannels INSTANCE = new NotificationChannels();

    private NotificationChannels() {
    }

    public final boolean isChannelEnabled(Context context, util.NotificationChannels.Channel channel) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(channel, "");
        boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // When app-wide notifications are off, the answer is false without looking at the channel.
        // Channels exist only from API 26, so on older versions the app-wide switch is the whole
        // answer.
        if (areNotificationsEnabled && Build.VERSION.SDK_INT >= 26) {
            Object systemService = context.getSystemService("notification");
            // "notification" is Context.NOTIFICATION_SERVICE; the instanceof check turns any other
            // object into null, which keeps the app-wide result.
            NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
            if (notificationManager != null) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channel.getChannelId());
                // A channel that has not been created leaves the app-wide result in place, so true
                // can come back for a channel that was never registered.
                if (notificationChannel != null) {
                    boolean enabled;
                    if (notificationChannel.getImportance() != 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    areNotificationsEnabled = enabled;
                }
            }
        }
        return areNotificationsEnabled;
    }

    public static boolean isChannelEnabled$default(NotificationChannels notificationChannels, Context context, util.NotificationChannels.Channel channel, int defaultsMask, Object marker) {
        // Bit 2 marks the channel argument as omitted; for example, mask 2 checks
        // HIGH_IMPORTANCE_CHANNEL_ID whatever channel was passed.
        if ((defaultsMask & 2) != 0) {
            channel = util.NotificationChannels.Channel.HIGH_IMPORTANCE_CHANNEL_ID;
        }
        return notificationChannels.isChannelEnabled(context, channel);
    }
}
