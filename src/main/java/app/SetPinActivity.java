package app;

import android.content.Context;
import android.content.Intent;

/** The PIN screen of app/DebitCardDetailsFragment.kt: the card's host o.CardActivity (phone verification first when the PIN is changed). */
public final class SetPinActivity {
    private SetPinActivity() {
    }

    public static Intent createIntent(Context context, String cardId, String phoneNumber, boolean changePin) {
        return o.CardActivity.Companion.newIntent(context, cardId, phoneNumber, changePin);
    }
}
