/*
 * Declares two lookups, the personalization state and the wish templates for a String argument,
 * each returned as a setContentPadding.
 */
package o;

import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishTemplatesResponse;

public interface GiftCardWishSource {
    setContentPadding<CardPersonalizationState> getPersonalizationState();

    setContentPadding<GiftCardWishTemplatesResponse> getWishTemplates(String str);
}
