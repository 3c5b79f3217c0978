package common;

import android.content.Context;
import android.content.Intent;

/**
 * The entry to the app's search screen (o.GlobalSearchActivity) from this package: the same
 * intent, the screen named by its class name and the search under its extra.
 */
public final class GlobalSearchActivity {
    public static final Companion Companion = new Companion();

    private GlobalSearchActivity() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, SubscribeInfo subscribeInfo) {
            return new Intent(context, o.GlobalSearchActivity.class).putExtra("search_context", subscribeInfo);
        }
    }
}
