package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * consentList carries the key "consents" and, unlike stampItems, is declared non-null.
 */
data class LoyaltyProgramSettingsOutput(
    @field:hasFocus(ICustomTabsCallback = "consents") val consentList: List<Consent>,
    @field:hasFocus(ICustomTabsCallback = "personalDataRequired") val personalDataRequired: Boolean
) : BaseOutput()
