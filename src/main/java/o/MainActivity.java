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
}
