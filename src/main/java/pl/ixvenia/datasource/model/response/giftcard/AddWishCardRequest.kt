/*
 * Gson model of the body sent to add a wish card, with each JSON key matching its property name.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * contentId, wishCategoryId, senderName and soundFileId may be null. amountToPay is a BigDecimal,
 * so the amount keeps its exact decimal digits rather than passing through binary floating point.
 */
data class AddWishCardRequest(
    @SerializedName("contentType")
    val contentType: WishCardContentType,

    @SerializedName("contentId")
    val contentId: String?,

    @SerializedName("contentText")
    val contentText: String,

    @SerializedName("contentBackgroundColor1")
    val contentBackgroundColor1: String,

    @SerializedName("contentTextBackgroundGradientId")
    val contentTextBackgroundGradientId: String,

    @SerializedName("wishCategoryId")
    val wishCategoryId: String?,

    @SerializedName("recipientPhoneNumber")
    val recipientPhoneNumber: String,

    @SerializedName("amountToPay")
    val amountToPay: BigDecimal,

    @SerializedName("senderName")
    val senderName: String?,

    @SerializedName("soundFileId")
    val soundFileId: String?
)
