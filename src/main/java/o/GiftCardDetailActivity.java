/*
 * Hosts one gift card detail fragment. The card id travels as an intent extra:
 * Launcher.createIntent writes it and createFragment reads it back under the same EXTRA_CARD_ID
 * key.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class GiftCardDetailActivity extends SingleFragmentActivity {
    private static final String EXTRA_CARD_ID = "gift_card_id";

    public static final Launcher Companion = new Launcher(null);

    @Override
    public Fragment createFragment() {
        GiftCardDetailFragment.Companion companion = GiftCardDetailFragment.Companion;
        String stringExtra = getIntent().getStringExtra(EXTRA_CARD_ID);
        // A missing extra becomes an empty string, so the fragment factory never receives null.
        return companion.newInstance(stringExtra == null ? "" : stringExtra);
    }

    public final void openMainScreen() {
        startActivity(MainActivity.createIntent(this));
    }

    public static final class Launcher {
        private Launcher() {}

        public final Intent createIntent(Context context, String id) {
            Intent intent = new Intent(context, GiftCardDetailActivity.class);
            intent.putExtra(EXTRA_CARD_ID, id);
            return intent;
        }

        /**
         * The marker argument is ignored; this overload only delegates to the private no-argument
         * constructor.
         */
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
