package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class WishCardActivity extends ImageFilterView$ImageMatrix {
   public static final WishCardActivity.Launcher LAUNCHER = new WishCardActivity.Launcher((SyntheticMarker)null);

   public Fragment setDefaultImpl() {
      return this.getWishCard();
   }

   public getAdjustedDefault getWishCard() {
      getAdjustedDefault.extraCallback factory = getAdjustedDefault.ICustomTabsCallback_3;
      String cardId = this.getIntent().getStringExtra("WISH_CARD_ID_PARAM");
      // A missing or empty extra both collapse to "", so the factory never receives null.
      if (cardId == null || cardId.length() == 0) {
         cardId = null;
      }

      String value = cardId;
      if (cardId == null) {
         value = "";
      }

      return factory.ICustomTabsCallback(value);
   }

   public warmth extraCallback() {
      return ImageFilterButton$2.onNavigationEvent(this, pl.ixvenia.prd.R.string.gftcrd_verificationFormEmptyByDefaultTitle, null, 2, null);
   }

   public void onBackPressed() {
      super.onBackPressed();
      drawPathCartesianTicks.ICustomTabsCallback$Stub();
   }

   public static final class Launcher {
      private Launcher() {
      }

      public final Intent createIntent(Context context, String cardId) {
         setPoint.onMessageChannelReady(context, "");
         setPoint.onMessageChannelReady(cardId, "");
         Intent intent = new Intent(context, WishCardActivity.class);
         // This key must match the one getWishCard reads. If only one side changes, the card id
         // arrives as "".
         intent.putExtra("WISH_CARD_ID_PARAM", cardId);
         return intent;
      }

      /**
       * The marker is ignored; LAUNCHER passes null.
       */
      public Launcher(SyntheticMarker marker) {
         this();
      }
   }
}
