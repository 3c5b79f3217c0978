/*
 * Handles a tap on the widget header: invoke casts its argument to a View and calls onClick, which
 * records a header-click analytics event and starts the cards screen from the Context stored at
 * construction.
 */
package o;

import android.content.Context;
import android.view.View;
import kotlin.Unit;

final class LoyaltyCardListWidget$HeaderButtonClickListener extends getLinearY implements MotionKeyPosition {
   final Context context;

   LoyaltyCardListWidget$HeaderButtonClickListener(Context context) {
      super(1);
      this.context = context;
   }

   @Override
   public Object invoke(Object view) {
      this.onClick((View) view);
      // Returning Unit lets the object serve as a one-argument callback that yields no value.
      return Unit.INSTANCE;
   }

   public final void onClick(View view) {
      Analytics.INSTANCE.trackHeaderClick();
      Context context = this.context;
      context.startActivity(CardsActivity.createIntent(context));
   }
}
