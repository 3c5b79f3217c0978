package o;

import android.content.Context;
import android.content.Intent;

/** Opens the app's screens that other screens name by a key (as the banners do). */
public final class ScreenNavigator {
    public static final ScreenNavigator INSTANCE = new ScreenNavigator();

    private ScreenNavigator() {
    }

    public Intent buildIntent(Context context, String screen) {
        switch (screen) {
            case "CreateGiftCard":
                return GiftCardActivity.Companion.createIntent(context);
            default:
                throw new IllegalArgumentException("No screen " + screen);
        }
    }
}
