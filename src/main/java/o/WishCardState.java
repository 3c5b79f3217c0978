package o;

import java.math.BigDecimal;

import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;

/**
 * The wish card being made, as the gift card interactor reads it to create the card: its look, the
 * recipient's phone (note), the amount and the message (reference). o.GiftCardDraft is one.
 */
public interface WishCardState {
    CardPersonalizationState getWishCard();

    String getNote();

    BigDecimal getAmount();

    String getReference();
}
