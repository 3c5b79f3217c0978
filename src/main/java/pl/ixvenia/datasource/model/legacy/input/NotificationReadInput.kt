package pl.ixvenia.datasource.model.legacy.input

import o.hasFocus

/**
 * Holds one message id; nothing here rejects an empty string.
 */
data class NotificationReadInput(
    @field:hasFocus(ICustomTabsCallback = "messageId") val messageId: String
)
