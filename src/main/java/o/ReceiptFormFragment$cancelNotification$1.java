/*
 * Shared no-argument callback that records the receipt-number edit analytics event and returns
 * Unit; the form attaches it to the receipt number input through FieldListeners.onFocus.
 */
package o;

import kotlin.Unit;

final class ReceiptFormFragment$cancelNotification$1 extends getLinearY implements kotlin.jvm.functions.Function0 {
   public static final ReceiptFormFragment$cancelNotification$1 INSTANCE = new ReceiptFormFragment$cancelNotification$1();

   ReceiptFormFragment$cancelNotification$1() {
      super(0);
   }

   @Override
   public Object invoke() {
      track();
      return Unit.INSTANCE;
   }

   public final void track() {
      LoyaltyEvents.INSTANCE.receiptsDetailsRecNoEdit();
   }
}
