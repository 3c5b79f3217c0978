/*
 * Hosts the verification status screen for one card. Callers build the launch intent with
 * IntentFactory, which stores the card id and the verification status under the CARD_ID and STATUS
 * extras. createFragment reads those same keys back to build the status fragment, so the key
 * strings in both places must stay in sync.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import app.VerificationStatusFragment;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationStatus;

public final class VerificationActivity extends SingleFragmentActivity {
    public static final IntentFactory companion = new IntentFactory(null);

    public Fragment getContentFragment() {
        return createFragment();
    }

    public VerificationStatusFragment createFragment() {
        VerificationStatusFragment.Companion event = VerificationStatusFragment.Companion;
        // This is null if the activity was started without the extra, and nothing here checks for
        // that.
        String stringExtra = getIntent().getStringExtra("CARD_ID");
        Serializable serializableExtra = getIntent().getSerializableExtra("STATUS");
        // A missing STATUS extra, or a value of another type, is passed on as null instead of
        // failing the cast.
        return event.newInstance(stringExtra, serializableExtra instanceof UserVerificationStatus ? (UserVerificationStatus) serializableExtra : null);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, String str, UserVerificationStatus userVerificationStatus) {
            Intent intent;
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(str, "");
            // All three arguments are required, so intents built by this factory always carry both
            // extras.
            Intrinsics.checkNotNullParameter(userVerificationStatus, "");
            intent = new Intent(context, VerificationActivity.class);
            intent.putExtra("CARD_ID", str);
            intent.putExtra("STATUS", userVerificationStatus);
            return intent;
        }
    }
}
