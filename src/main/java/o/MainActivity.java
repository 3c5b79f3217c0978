package o;

import android.content.Context;
import android.content.Intent;

/**
 * The main tabbed screen (o.HomeActivity, which reads these intents' extras) under the name that
 * the start and the routes open it by.
 */
public final class MainActivity {
    public static final Companion INSTANCE = new Companion();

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

    /** The intents of o/NavigationIntents.java: a tab (none keeps the screen's own) and a blog post's address. */
    public static final class Companion {
        private Companion() {
        }

        public static Intent newIntent(Companion companion, Context context, HomeTab tab, String blogUrl, int defaults, Object marker) {
            return companion.newIntent(context, (defaults & 2) != 0 ? null : tab, (defaults & 4) != 0 ? null : blogUrl);
        }

        public Intent newIntent(Context context, HomeTab tab, String blogUrl) {
            Intent intent = tab == null ? createIntent(context) : MainActivity.newIntent(context, tab);
            return blogUrl == null ? intent : intent.putExtra("EXTRA_BLOG_URL", blogUrl);
        }
    }
}
