/*
 * Gson model of the reply to adding a wish card: the card's id and URL, plus a payment id and
 * payment URLs.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

data class AddWishCardResponse(
    @SerializedName("wishCardId")
    val wishCardId: String,

    @SerializedName("wishCardUrl")
    val wishCardUrl: String,

    @SerializedName("paymentId")
    val paymentId: String,

    @SerializedName("paymentUrls")
    val paymentUrls: PaymentUrls
)
