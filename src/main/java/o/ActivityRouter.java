package o;

import android.content.Context;
import android.content.Intent;

/** The intents of the app's main places. */
public final class ActivityRouter {
    public static final ActivityRouter ROUTER = new ActivityRouter();

    private ActivityRouter() {
    }

    /** The main (tabbed) screen. */
    public Intent createHomeIntent(Context context) {
        return HomeActivity.createIntent(context);
    }
}
