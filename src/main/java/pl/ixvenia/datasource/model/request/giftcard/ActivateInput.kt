package pl.ixvenia.datasource.model.request.giftcard

import o.hasFocus

/**
 * Both fields are non-null strings; nothing here checks the activation code's format.
 */
data class ActivateInput(
    @field:hasFocus(ICustomTabsCallback = "activationCode") val activationCode: String,
    @field:hasFocus(ICustomTabsCallback = "wishCardId") val wishCardId: String
)
