/*
 * Hosts the wish card verification fragment in a single-fragment screen. IntentFactory puts the
 * card id in the WISH_CARD_ID_PARAM extra, createFragment reads it back through getWishCard, and
 * the toolbar shows the verification form's title. Back runs the default handling first, then
 * sends GiftCardEvents' back event.
 */
package app;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import o.BaseActivity;
import o.SingleFragmentActivity;
import o.ToolbarConfiguration;

public final class PersonalDataVerificationActivity extends SingleFragmentActivity {
   public static final PersonalDataVerificationActivity.IntentFactory INTENT_FACTORY = new PersonalDataVerificationActivity.IntentFactory((ConstructorMarker)null);

   public Fragment createFragment() {
      return this.getWishCard();
   }

   public WishCardVerificationFragment getWishCard() {
      WishCardVerificationFragment.Companion factory = WishCardVerificationFragment.Companion;
      String cardId = this.getIntent().getStringExtra("WISH_CARD_ID_PARAM");
      // A missing extra and an empty one both end up as "" here, so newInstance always gets a
      // non-null id.
      if (cardId == null || cardId.length() == 0) {
         cardId = null;
      }

      String value = cardId;
      if (cardId == null) {
         value = "";
      }

      return factory.newInstance(value);
   }

   public ToolbarConfiguration getConfiguration() {
      return BaseActivity.simpleConfiguration$default(this, pl.ixvenia.prd.R.string.gftcrd_verificationFormEmptyByDefaultTitle, null, 2, null);
   }

   public void onBackPressed() {
      super.onBackPressed();
      GiftCardEvents.INSTANCE.back();
   }

   public static final class IntentFactory {
      private IntentFactory() {
      }

      public final Intent createIntent(Context context, String cardId) {
         // Either argument being null throws before the intent is built, so the extra is always
         // set.
         Intrinsics.checkNotNullParameter(context, "");
         Intrinsics.checkNotNullParameter(cardId, "");
         Intent intent = new Intent(context, PersonalDataVerificationActivity.class);
         intent.putExtra("WISH_CARD_ID_PARAM", cardId);
         return intent;
      }

      /**
       * The marker is ignored; INTENT_FACTORY passes null.
       */
      public IntentFactory(ConstructorMarker marker) {
         this();
      }
   }
}
