/*
 * Shared no-argument callback that records the amount edit analytics event and returns Unit; the
 * form attaches it to the amount input through FieldListeners.onFocus.
 */
package o;

import kotlin.Unit;

final class ReceiptFormFragment$clearNotifications$1 extends getLinearY implements kotlin.jvm.functions.Function0 {
   public static final ReceiptFormFragment$clearNotifications$1 INSTANCE = new ReceiptFormFragment$clearNotifications$1();

   ReceiptFormFragment$clearNotifications$1() {
      super(0);
   }

   @Override
   public Object invoke() {
      track();
      return Unit.INSTANCE;
   }

   public final void track() {
      LoyaltyEvents.INSTANCE.receiptsDetailsAmountEdit();
   }
}
