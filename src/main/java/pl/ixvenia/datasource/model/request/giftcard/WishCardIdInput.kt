package pl.ixvenia.datasource.model.request.giftcard

import o.hasFocus

/**
 * Data class equality compares only wishCardId, so inputs with equal ids are equal.
 */
data class WishCardIdInput(@field:hasFocus(ICustomTabsCallback = "wishCardId") val wishCardId: String)
