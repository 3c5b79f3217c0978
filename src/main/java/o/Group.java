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

    /** Opens the app's help (the FAQ) and remembers that it was shown; true when it opened. */
    public static boolean openHelp(Context context) {
        context.startActivity(new Intent(context, pl.ixvenia.feature.faq.ui.screen.faq.Faq2Activity.class));
        InfoVisibility.INSTANCE.markShown(context);
        return true;
    }
}
