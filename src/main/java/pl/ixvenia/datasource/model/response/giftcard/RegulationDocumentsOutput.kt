/*
 * Gson fills this from the JSON keys totalCount and data; the document list may be null.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName

data class RegulationDocumentsOutput(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("data")
    val data: List<RegulationDocument>?
)
