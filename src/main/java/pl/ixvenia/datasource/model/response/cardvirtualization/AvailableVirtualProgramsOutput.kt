/*
 * Gson response in which the JSON "sections" array maps to programGroups. It stays null when the
 * field is absent.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class AvailableVirtualProgramsOutput(
        @SerializedName("sections")
        val programGroups: List<VirtualProgramsGroup>? = null
) : BaseOutput()
