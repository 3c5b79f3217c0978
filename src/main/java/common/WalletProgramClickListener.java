/*
 * Opens the details screen that matches a wallet program card. It overrides onAllowedClick from
 * AppUpdateAwareClickListener, which receives the appUpdateRequired flag. The method first reports
 * the click through CardEvents, then tests card types in a fixed order: Receipt, Loyalty,
 * Foodcourt, CustomVirtual, PredefinedVirtual. The first match wins, and the context always comes
 * from the owning adapter delegate.
 */
package common;

import android.content.Context;

import java.util.List;

import pl.ixvenia.datasource.model.response.RegisteredProgramOutput;
import pl.ixvenia.datasource.model.response.WalletCardModelType;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.feature.virtualcard.ui.screen.predefinedcarddetails.PredefinedVirtualCardDetailsActivity;

public final class WalletProgramClickListener extends AppUpdateAwareClickListener {
   final RegisteredProgramOutput output;
   final WalletProgramAdapterDelegate delegate;

   WalletProgramClickListener(RegisteredProgramOutput output, WalletProgramAdapterDelegate delegate, boolean appUpdateRequired) {
      super(appUpdateRequired);
      this.output = output;
      this.delegate = delegate;
   }

   @Override
   public void onAllowedClick() {
      // Reported before the type checks, so the click is recorded even when no screen opens.
      CardEvents.INSTANCE.onCardClicked(this.output.getCardId());
      // Receipt is checked first, so a card listing both Receipt and Foodcourt opens stamp details
      // with true, not the Foodcourt branch's false.
      if (CollectionHelpers.contains((List)this.output.getCardType(), (Object)WalletCardModelType.Receipt)) {
         StampCardDetailsActivity.start(WalletProgramAdapterDelegate.contextOf(this.delegate), this.output.getProgramId(), this.output.getCardId(), true);
      } else if (this.output.getCardType().contains(WalletCardModelType.Loyalty) || this.output.getCardType().contains(WalletCardModelType.Loyalty) && this.output.getCardType().contains(WalletCardModelType.Foodcourt)) {
         // Reached by any card listing Loyalty, with or without Foodcourt, so a Loyalty and
         // Foodcourt card never reaches the Foodcourt branch.
         LoyaltyCardDetailsScreen.Companion loyaltyScreen = LoyaltyCardDetailsScreen.Companion;
         Context context = WalletProgramAdapterDelegate.contextOf(this.delegate);
         Context intentContext = WalletProgramAdapterDelegate.contextOf(this.delegate);
         context.startActivity(loyaltyScreen.newIntent(intentContext, this.output.getCardId(), this.output.getProgramId()));
      } else if (this.output.getCardType().contains(WalletCardModelType.Foodcourt)) {
         // Foodcourt without Receipt or Loyalty opens the same stamp screen as Receipt, but with
         // false as the last argument.
         StampCardDetailsActivity.start(WalletProgramAdapterDelegate.contextOf(this.delegate), this.output.getProgramId(), this.output.getCardId(), false);
      } else if (this.output.getCardType().contains(WalletCardModelType.CustomVirtual)) {
         Context context = WalletProgramAdapterDelegate.contextOf(this.delegate);
         CustomVirtualCardDetailsScreen.Companion customVirtualScreen = CustomVirtualCardDetailsScreen.Companion;
         Context intentContext = WalletProgramAdapterDelegate.contextOf(this.delegate);
         context.startActivity(customVirtualScreen.newIntent(intentContext, this.output.getCardId()));
      } else if (this.output.getCardType().contains(WalletCardModelType.PredefinedVirtual)) {
         // Last branch; a card listing none of the five types gets only the CardEvents report.
         Context context = WalletProgramAdapterDelegate.contextOf(this.delegate);
         PredefinedVirtualCardDetailsActivity.Companion predefinedVirtualScreen = PredefinedVirtualCardDetailsActivity.Companion;
         Context intentContext = WalletProgramAdapterDelegate.contextOf(this.delegate);
         context.startActivity(predefinedVirtualScreen.newIntent(intentContext, this.output.getCardId()));
      }

   }
}
