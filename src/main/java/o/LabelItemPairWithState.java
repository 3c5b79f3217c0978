/*
 * One-argument draft update that swaps in a new CardPersonalizationState; it is reached through
 * invoke, which casts its argument to GiftCardDraft.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.getLinearY;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;

final class LabelItemPairWithState extends getLinearY implements MotionKeyPosition {
   final CardPersonalizationState state;

   LabelItemPairWithState(CardPersonalizationState state) {
      super(1);
      this.state = state;
   }

   // Replaces only the personalization state of the draft
   public final GiftCardDraft apply(GiftCardDraft draft) {
      Intrinsics.checkNotNullParameter(draft, "");
      // Mask 1919 clears only bit 7, so the eighth argument, the state, replaces the draft value
      // and the other ten are kept.
      return GiftCardDraft.copy$default(draft, null, null, null, null, null, null, null, this.state, false, null, null, 1919, null);
   }

   public Object invoke(Object draft) {
      return apply((GiftCardDraft)draft);
   }
}
