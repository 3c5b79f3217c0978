/*
 * Models the gift card detail variants as a sealed, parcelable hierarchy, so callers can match
 * them exhaustively with when and write them to a Parcel. Parcelize generates the parcel code for
 * every constructor property of each variant. The wish variant holds the full card description and
 * can turn itself into a GiftCardCurrentState, with the caller supplying the offline availability.
 * The thank-you variant instead holds a GiftCardCurrentState that is already built, plus the
 * wishes text.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import common.GiftCardCurrentState
import common.OfflineAvailability

import pl.ixvenia.datasource.model.response.Gradient
import pl.ixvenia.datasource.model.response.giftcard.AnimationAsset
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset

/**
 * Parcelable model objects for gift card details.
 */
sealed class GiftCardDetailEntity : Parcelable {

    /**
     * Holds only an identifier, with no balance or personalization data.
     */
    @Parcelize
    data class DebitCardModel(val id: String) : GiftCardDetailEntity(), Parcelable

    /**
     * The conversion copies the id, the phone number and the initial balance, and builds the card
     * gradient from the two text background colors. It sets the status to activationExpirationDate
     * only when a status exists and is not ACTIVATED. For example, a null status or ACTIVATED
     * gives a null status, and any other value passes the expiration date string on.
     */
    @Parcelize
    data class GiftCardDetailWishEntity(
        val id: String,
        val rewardId: String?,
        val statusType: GiftCardDetailWishStatus,
        val contentType: GiftCardDetailAssetType,
        val contentPath: String?,
        val contentThumbnailPath: String?,
        val contentText: String,
        val contentBackgroundColor1: String,
        val contentTextBackgroundColor1: String,
        val contentTextBackgroundColor2: String,
        val thanksId: String?,
        val wishCategoryId: String,
        val recipientPhoneNumber: String,
        val senderName: String,
        val shareUrl: String,
        val initialBalance: BigDecimal,
        val currentBalance: BigDecimal?,
        val activationExpirationDate: String,
        val rejectionReason: String?,
        val status: GiftCardDetailWishEntityStatus?,
        val isPushProvisioningTurnedOn: Boolean,
        val soundFileId: String?,
        val giftCardPreviewText: String?,
        val giftCardSummaryText: String?,
        val canBeArchived: Boolean
    ) : GiftCardDetailEntity(), Parcelable {

        /**
         * Converts gift card details to gift card current state model.
         */
        fun convertToGiftCardCurrentState(
            offline: OfflineAvailability
        ) = GiftCardCurrentState(
            id = id,
            receiverPhone = recipientPhoneNumber,
            initialAmountValue = initialBalance,
            personalizationState = CardPersonalizationState(
                cardCategoryId = wishCategoryId,
                cardWishes = contentText,
                cardColor = Gradient(
                    startColor = contentTextBackgroundColor1,
                    endColor = contentTextBackgroundColor2
                ),
                asset = when (contentType) {
                    // Both image kinds map to the same GraphicAsset. A null contentPath becomes an
                    // empty URL instead of dropping the asset, and any content type not listed
                    // here gives a null asset.
                    GiftCardDetailAssetType.IMAGE,
                    GiftCardDetailAssetType.USER_IMAGE -> GraphicAsset(
                        graphicsUrl = contentPath ?: "",
                        soundId = soundFileId
                    )
                    // An animation needs both the animation URL and the thumbnail URL, each set to
                    // empty when null, and it keeps the same optional sound id as images.
                    GiftCardDetailAssetType.ANIMATION -> AnimationAsset(
                        animationUrl = contentPath ?: "",
                        animationThumbnailUrl = contentThumbnailPath ?: "",
                        soundId = soundFileId
                    )
                    else -> null
                }
            ),
            status = if (status == null || status == GiftCardDetailWishEntityStatus.ACTIVATED) null else activationExpirationDate,
            offline = offline,
            isPushProvisioningTurnedOn = isPushProvisioningTurnedOn,
            giftCardPreviewText = giftCardPreviewText,
            giftCardSummaryText = giftCardSummaryText
        )
    }

    /**
     * Pairs a ready GiftCardCurrentState with the wishes text, so this variant needs no conversion
     * step.
     */
    @Parcelize
    data class GiftCardDetailThankYouModel(
        val state: GiftCardCurrentState,
        val wishes: String
    ) : GiftCardDetailEntity(), Parcelable
}
