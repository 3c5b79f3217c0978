/*
 * Immutable result carrying a gift card wish entity beside the common service output, which the
 * constructor hands to BaseOutput before storing the entity unchanged.
 */
package pl.ixvenia.datasource.model.response.giftcard;

import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput;

public final class CardDataToActivationOutput extends BaseOutput {
    private final GiftCardDetailEntity.GiftCardDetailWishEntity data;

    public final GiftCardDetailEntity.GiftCardDetailWishEntity getData() {
        return this.data;
    }

    public CardDataToActivationOutput(GiftCardDetailEntity.GiftCardDetailWishEntity data, CommonServiceOutput output) {
        super(output);
        this.data = data;
    }
}
