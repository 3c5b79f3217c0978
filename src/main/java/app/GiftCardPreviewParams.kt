package app

import common.OfflineAvailability
import java.math.BigDecimal
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState
import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType

/**
 * What a card's animated preview is built from (GiftCardSetPinFragment$SlideFactory.createCardPreview): the intro
 * animation to load, the card's look, whether it is sent, thanked for or received, and its value slide's value,
 * label and caption.
 */
data class GiftCardPreviewParams(
    val animationType: AnimationType,
    val card: CardPersonalizationState,
    val type: OfflineAvailability,
    val amount: BigDecimal?,
    val valueLabel: String?,
    val valueCaption: String?
)
