package o;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

/**
 * The screens that a push opens: the main screen, carrying the push's type and item as the
 * screens' push handling (BaseActivity.handlePushIntent) reads them.
 */
public final class NotificationRoutes {
    private NotificationRoutes() {
    }

    public static TaskStackBuilder forNotification(PushNotification.Type type, String value, Context context,
                                                   String userId) {
        Intent intent = MainActivity.createIntent(context).putExtra("231", type).putExtra("232", value);
        return TaskStackBuilder.create(context).addNextIntent(intent);
    }

    public static TaskStackBuilder forNotificationAction(PushNotification.Action action, String value,
                                                         Context context) {
        return TaskStackBuilder.create(context).addNextIntent(MainActivity.createIntent(context));
    }
}
