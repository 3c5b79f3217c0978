package common

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState

/** A gift card as its detail screens show it: recipient, amount, personalization and state. */
@Parcelize
data class GiftCardCurrentState(
    val id: String,
    val receiverPhone: String,
    val initialAmountValue: BigDecimal,
    val personalizationState: CardPersonalizationState,
    val status: String?,
    val offline: OfflineAvailability,
    val isPushProvisioningTurnedOn: Boolean,
    val giftCardPreviewText: String?,
    val giftCardSummaryText: String?
) : Parcelable
