package common;

import android.content.Context;
import android.content.Intent;

import o.MainActivity;

/** Intents that open the main tabbed screen (o.MainActivity), on a section and with a link. */
public final class HomeScreen {
    public static final Companion COMPANION = new Companion();

    private HomeScreen() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Bit 2 of mask leaves the section out (the first one), bit 4 the link (none). */
        public static Intent createIntentWithDefaults(Companion companion, Context context, HomeSection section,
                                                      String url, int mask, Object marker) {
            return companion.createIntent(context, (mask & 2) != 0 ? HomeSection.values()[0] : section,
                    (mask & 4) != 0 ? null : url);
        }

        public Intent createIntent(Context context, HomeSection section, String url) {
            Intent intent = MainActivity.createIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("SELECTED_TAB", section);
            if (url != null) {
                intent.putExtra("EXTRA_BLOG_URL", url);
            }
            return intent;
        }
    }
}
