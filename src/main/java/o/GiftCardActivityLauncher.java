package o;

import android.content.Context;
import android.content.Intent;

import common.GiftCardCurrentState;

/**
 * Opens the received card's activation: its phone step (o.GiftCardPhoneVerificationFragment, with the card's id
 * and its recipient's phone), which goes on to the code step.
 */
public final class GiftCardActivityLauncher {
    public static final Launcher INSTANCE = new Launcher();

    private GiftCardActivityLauncher() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context, GiftCardCurrentState state) {
            return FragmentContainerActivity.Companion.newIntent(context, GiftCardPhoneVerificationFragment.class,
                    GiftCardPhoneVerificationFragment.Companion.newInstance(new CardState(state.getId(), state.getReceiverPhone())).getArguments());
        }
    }
}
