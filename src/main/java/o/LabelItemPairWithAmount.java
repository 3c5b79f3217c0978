/*
 * One-argument draft update that swaps in a new amount; invoke adapts the untyped function call to
 * apply by casting its argument to GiftCardDraft.
 */
package o;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import o.MotionKeyPosition;
import o.getLinearY;

final class LabelItemPairWithAmount extends getLinearY implements MotionKeyPosition {
   final BigDecimal amount;

   LabelItemPairWithAmount(BigDecimal amount) {
      super(1);
      this.amount = amount;
   }

   // Replaces only the amount of the draft
   public final GiftCardDraft apply(GiftCardDraft draft) {
      Intrinsics.checkNotNullParameter(draft, "");
      // Mask 2031 clears only bit 4, so the fifth argument, the amount, is the only value taken
      // from this object.
      return GiftCardDraft.copy$default(draft, null, null, null, null, this.amount, null, null, null, false, null, null, 2031, null);
   }

   public Object invoke(Object draft) {
      return apply((GiftCardDraft)draft);
   }
}
