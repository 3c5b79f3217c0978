/*
 * Gson reads the flag from key hasFirstTimeEntry; a missing key leaves the default false.
 */
package pl.ixvenia.datasource.model.response.output.onboarding

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class FirstTimeEntryCashbackOutput(
    @SerializedName("hasFirstTimeEntry")
    val hasFirstTimeEntry: Boolean = false
) : BaseOutput()
