package pl.ixvenia.datasource.model.response

import o.createBarrier
import o.hasFocus

/**
 * isRead is a var inside equals and hashCode. Changing it on an instance stored in a hashed
 * collection breaks lookups.
 */
data class InboxNotification(
        @hasFocus(ICustomTabsCallback = "messageId") val messageId: String,
        @hasFocus(ICustomTabsCallback = "title") val title: String,
        @hasFocus(ICustomTabsCallback = "message") val message: String,
        @hasFocus(ICustomTabsCallback = "image") val image: String?,
        @hasFocus(ICustomTabsCallback = "logo") val logo: String,
        @hasFocus(ICustomTabsCallback = "categoryLogo") val categoryLogo: String,
        @hasFocus(ICustomTabsCallback = "date") val date: String,
        @hasFocus(ICustomTabsCallback = "pushNotificationType") val pushNotificationType: Int,
        @hasFocus(ICustomTabsCallback = "routingUrl") val routingUrl: String?,
        @hasFocus(ICustomTabsCallback = "value") val value: String,
        @hasFocus(ICustomTabsCallback = "campaignId") val campaignId: String,
        @hasFocus(ICustomTabsCallback = "isRead") var isRead: Boolean
) : createBarrier {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var isChecked: Boolean = false
}
