package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

/**
 * Every field here is non-null, unlike AddWishCardRequest, where contentId and wishCategoryId may
 * be null. Each SerializedName string repeats its property name.
 */
data class AddThankYouCardRequest(
    @SerializedName("wishCardId")
    val wishCardId: String,

    @SerializedName("contentType")
    val contentType: WishCardContentType,

    @SerializedName("contentId")
    val contentId: String,

    @SerializedName("contentText")
    val contentText: String,

    @SerializedName("contentBackgroundColor1")
    val contentBackgroundColor1: String,

    @SerializedName("contentTextBackgroundGradientId")
    val contentTextBackgroundGradientId: String,

    @SerializedName("wishCategoryId")
    val wishCategoryId: String
)
