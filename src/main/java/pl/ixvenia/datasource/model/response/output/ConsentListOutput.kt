package pl.ixvenia.datasource.model.response.output

import o.JsonName
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel

/**
 * Wraps the consent groups, read from the key data, as consentItemList.
 */
data class ConsentListOutput(
    @JsonName("data")
    val consentItemList: List<GoodieConsentGroupModel>
) : BaseOutput()
