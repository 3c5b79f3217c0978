package pl.ixvenia.datasource.model.response

import o.hasFocus
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * All three fields are non-null, so requestContinuation must be present even when cityList is
 * empty.
 */
data class ListOfCitiesOutput(
    @hasFocus(ICustomTabsCallback = "data")
    val cityList: List<LocalizationModel>,
    @hasFocus(ICustomTabsCallback = "totalCount")
    val totalCount: Int,
    @hasFocus(ICustomTabsCallback = "requestContinuation")
    val requestContinuation: String
) : BaseOutput()
