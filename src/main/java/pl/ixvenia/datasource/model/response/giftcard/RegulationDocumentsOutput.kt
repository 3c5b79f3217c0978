package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

/**
 * data is nullable while totalCount is not, so handle null before iterating.
 */
data class RegulationDocumentsOutput(
    @hasFocus(ICustomTabsCallback = "totalCount")
    val totalCount: Int,
    @hasFocus(ICustomTabsCallback = "data")
    val data: List<RegulationDocument>?
)
