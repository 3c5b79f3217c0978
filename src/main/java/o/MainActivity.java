package o;

import android.content.Context;
import android.content.Intent;

/**
 * The main tabbed screen (o.HomeActivity, which reads these intents' extras) under the name that
 * the start and the routes open it by.
 */
public final class MainActivity {
    private MainActivity() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    /** Opens the main screen on the given tab (the SELECTED_TAB extra that o.HomeActivity reads). */
    public static Intent newIntent(Context context, HomeTab tab) {
        return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("SELECTED_TAB", tab);
    }
}
