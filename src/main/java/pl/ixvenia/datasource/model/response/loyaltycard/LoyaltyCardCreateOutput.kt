package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * The annotated key is singular "result" while the property is plural.
 */
data class LoyaltyCardCreateOutput(
    @hasFocus(ICustomTabsCallback = "result")
    val results: List<CreateResult>
) : BaseOutput()
