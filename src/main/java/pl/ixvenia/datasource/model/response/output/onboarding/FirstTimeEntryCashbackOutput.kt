package pl.ixvenia.datasource.model.response.output.onboarding

import o.hasFocus
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * Built without an argument, hasFirstTimeEntry is false, so absence reads as no first-time entry.
 */
data class FirstTimeEntryCashbackOutput(
    @hasFocus(ICustomTabsCallback = "hasFirstTimeEntry")
    val hasFirstTimeEntry: Boolean = false
) : BaseOutput()
