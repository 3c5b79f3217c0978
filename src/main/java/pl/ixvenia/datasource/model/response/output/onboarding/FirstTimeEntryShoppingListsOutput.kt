/*
 * Gson reads the flag from key exists; a missing key leaves the default false.
 */
package pl.ixvenia.datasource.model.response.output.onboarding

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class FirstTimeEntryShoppingListsOutput(
    @SerializedName("exists")
    val exists: Boolean = false
) : BaseOutput()
