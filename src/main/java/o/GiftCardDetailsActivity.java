/*
 * Hosts the gift card details screen. IntentFactory packs a link, a card id and an optional status
 * name into an Intent, and createFragment reads the same three extras back to build the details
 * fragment.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus;

public final class GiftCardDetailsActivity extends SingleFragmentActivity {
    @Override
    public Fragment createFragment() {
        // Reads the extras under the same keys that newIntent writes; status arrives either as the
        // enum's name or as null.
        return GiftCardDetailsFragment.Companion.newInstance(
                getIntent().getStringExtra("link"),
                getIntent().getStringExtra("giftCardId"),
                getIntent().getStringExtra("status")
        );
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent newIntent(
                Context context,
                String link,
                String giftCardId,
                GiftCardDetailWishEntityStatus status
        ) {
            // link and giftCardId must be non-null, but status may be null.
            NullChecks.checkParameterNotNull(context, "");
            NullChecks.checkParameterNotNull(link, "");
            NullChecks.checkParameterNotNull(giftCardId, "");
            var intent = new Intent(context, GiftCardDetailsActivity.class);
            intent.putExtra("link", link);
            intent.putExtra("giftCardId", giftCardId);
            // A null status is stored as a null extra, so getStringExtra returns null for it
            // later.
            intent.putExtra("status", (status == null) ? null : status.name());
            return intent;
        }
    }

    /**
     * Because the constructor is private, this shared instance is the way callers reach newIntent.
     */
    public static final GiftCardDetailsActivity.IntentFactory intentFactory =
            new GiftCardDetailsActivity.IntentFactory();
}
