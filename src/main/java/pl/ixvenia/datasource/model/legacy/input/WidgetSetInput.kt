/*
 * Gson request body pairing a tab id with an ordered list of widget ids.
 */
package pl.ixvenia.datasource.model.legacy.input

import com.google.gson.annotations.SerializedName

data class WidgetSetInput(
    @field:SerializedName("tabId") val tabId: String,
    @field:SerializedName("widgetIds") val widgetIds: List<String>
)
