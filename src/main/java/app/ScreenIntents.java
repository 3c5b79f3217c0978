/*
 * Builds the intent that opens VerificationActivity for one card: a Screen bundles the card id
 * with its verification status, and createIntent unpacks both into that activity's own intent
 * factory.
 */
package app;

import android.content.Context;
import android.content.Intent;

import o.VerificationActivity;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationStatus;

/** The screens that the personal data form goes on to: a card's verification status. */
public final class ScreenIntents {
    public static final Companion Companion = new Companion();

    /**
     * The fields are package-private and final; only createIntent reads them.
     */
    public static final class Screen {
        final String cardId;
        final UserVerificationStatus status;

        public Screen(String cardId, UserVerificationStatus status) {
            this.cardId = cardId;
            this.status = status;
        }
    }

    public static final class Companion {
        public final Intent createIntent(Context context, Screen screen) {
            return VerificationActivity.companion.createIntent(context, screen.cardId, screen.status);
        }
    }
}
