/*
 * An inbox message mapped from JSON by Gson, with each property tied to its key by
 * @SerializedName. image and routingUrl are the only nullable fields, and isRead is a var so the
 * read state can be changed after parsing.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.annotations.SerializedName
import o.createBarrier

data class InboxNotification(
        @SerializedName("messageId") val messageId: String,
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String,
        @SerializedName("image") val image: String?,
        @SerializedName("logo") val logo: String,
        @SerializedName("categoryLogo") val categoryLogo: String,
        @SerializedName("date") val date: String,
        @SerializedName("pushNotificationType") val pushNotificationType: Int,
        @SerializedName("routingUrl") val routingUrl: String?,
        @SerializedName("value") val value: String,
        @SerializedName("campaignId") val campaignId: String,
        @SerializedName("isRead") var isRead: Boolean
) : createBarrier {
    /**
     * Declared in the body, so the data class equals, hashCode, toString and copy all ignore it.
     */
    var isChecked: Boolean = false
}
