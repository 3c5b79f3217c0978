package o;

import android.content.Context;
import android.content.Intent;

/** Intents of the app's main screens that back stacks start from. */
public final class Routes {
    public static final Home HOME = new Home();

    private Routes() {
    }

    /** The main tabbed screen (o.MainActivity, read by o.HomeActivity), on a tab and with a link. */
    public static final class Home {
        private Home() {
        }

        /** Bit 2 of mask leaves the tab out (the screen's first tab), bit 4 the link (none). */
        public static Intent createIntent$default(Home home, Context context, HomeTab tab, String url, int mask, Object marker) {
            return home.createIntent(context, (mask & 2) != 0 ? null : tab, (mask & 4) != 0 ? null : url);
        }

        public Intent createIntent(Context context, HomeTab tab, String url) {
            Intent intent = MainActivity.createIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (tab != null) {
                intent.putExtra("SELECTED_TAB", tab);
            }
            if (url != null) {
                intent.putExtra("EXTRA_BLOG_URL", url);
            }
            return intent;
        }
    }
}
