package o;

import android.content.Context;
import android.content.Intent;

import common.GiftCardCurrentState;

/**
 * Opens the received card's activation (o.CardActivity: the recipient's phone verification for the card).
 * CardActivity is not built yet, so it is opened by class name with the extras that it reads.
 */
public final class GiftCardActivityLauncher {
    public static final Launcher INSTANCE = new Launcher();

    private GiftCardActivityLauncher() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context, GiftCardCurrentState state) {
            return new Intent().setClassName(context, "o.CardActivity")
                    .putExtra("card_id_extra_key", state.getId())
                    .putExtra("phone_number_extra_key", state.getReceiverPhone());
        }
    }
}
