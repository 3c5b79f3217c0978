/*
 * One-argument draft update that swaps in a new text, which may be null since the constructor does
 * not check it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.getLinearY;

final class LabelItemPairWithText extends getLinearY implements MotionKeyPosition {
   final String text;

   LabelItemPairWithText(String text) {
      super(1);
      this.text = text;
   }

   // Replaces only the text of the draft
   public final GiftCardDraft apply(GiftCardDraft draft) {
      Intrinsics.checkNotNullParameter(draft, "");
      // Mask 2043 clears only bit 2, so the third argument, the text, is replaced and the rest are
      // kept.
      return GiftCardDraft.copy$default(draft, null, null, this.text, null, null, null, null, null, false, null, null, 2043, null);
   }

   public Object invoke(Object draft) {
      return apply((GiftCardDraft)draft);
   }
}
