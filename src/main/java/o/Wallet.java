package o;

import android.content.Context;
import android.content.Intent;

/** The intent of the user's wallet (CardsActivity), with whether a card was just registered. */
public final class Wallet {
    public static final Wallet INSTANCE = new Wallet();

    private Wallet() {
    }

    public final Intent createIntent(Context context, CancelLabel cancelLabel, boolean cardRegistered) {
        return CardsActivity.Companion.createIntent(context, cardRegistered);
    }
}
