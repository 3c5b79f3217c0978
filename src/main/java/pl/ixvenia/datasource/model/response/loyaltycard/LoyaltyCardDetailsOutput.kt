package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * data is nullable, so callers must handle a response without a card.
 */
data class LoyaltyCardDetailsOutput(
    @hasFocus(ICustomTabsCallback = "data")
    val data: Card?

) : BaseOutput()
