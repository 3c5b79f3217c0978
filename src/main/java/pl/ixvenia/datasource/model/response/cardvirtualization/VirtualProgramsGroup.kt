/*
 * Gson model for one JSON section: its programs plus the "sectionName" value, exposed as
 * groupingKey.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class VirtualProgramsGroup(
        @SerializedName("programs")
        @Expose
        val programs: List<PredefinedVirtualProgramModel>? = null,
        @SerializedName("sectionName")
        @Expose
        val groupingKey: String? = null
): BaseOutput()
