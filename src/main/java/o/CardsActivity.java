/*
 * Hosts the wallet cards screen as a single fragment. Callers build the launch intent through
 * Launcher, which can set a "card_registered" flag. When the screen is created, the flag is read
 * back and passed to WalletTabFragment, and the toolbar title comes from a string resource.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.WalletTabFragment;

public final class CardsActivity extends SingleFragmentActivity {
    /**
     * Shared instance that builds intents. The static createIntent below delegates to it, so Java
     * callers need no Launcher of their own.
     */
    public static final Launcher Companion = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context) {
            NullChecks.checkNotNullParameter(context, "");
            return new Intent(context, CardsActivity.class);
        }

        /**
         * Builds on the plain intent and adds the "card_registered" extra that getCardsAction
         * reads.
         */
        public final Intent createIntent(Context context, boolean isCardRegistered) {
            NullChecks.checkNotNullParameter(context, "");
            Intent createIntent = createIntent(context);
            createIntent.putExtra("card_registered", isCardRegistered);
            return createIntent;
        }
    }

    public static final Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    @Override
    public Fragment createFragment() {
        return getCardsAction();
    }

    public WalletTabFragment getCardsAction() {
        // An intent built without the extra, such as one from the one-argument createIntent, reads
        // as false here.
        return WalletTabFragment.Companion.newInstance(getIntent().getBooleanExtra("card_registered", false));
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(pl.ixvenia.prd.R.string.wallet_your_cards);
    }
}
