/*
 * Holds a Gson-mapped page of cities from the "data" field, with a total count and a continuation
 * token, and extends BaseOutput.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class ListOfCitiesOutput(
    @SerializedName("data")
    val cityList: List<LocalizationModel>,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("requestContinuation")
    val requestContinuation: String
) : BaseOutput()
