package o;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens system screens for the app. */
public final class Group {
    private Group() {
    }

    /** The system's notification settings of this app (the notification settings screen's banner). */
    public static void openNotificationSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }
}
