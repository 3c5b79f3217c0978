/*
 * One list entry, either a content item of type T or an ad slot, with type saying which. Every
 * field has a default, and type falls back to ITEM.
 */
package pl.ixvenia.datasource.model.legacy.output

import serialization.JsonName

data class ListItemExtendedOutput<T>(
    @JsonName(value = "item")
    val item: T? = null,
    @JsonName(value = "ad")
    val ad: AdConfigurationOutput? = null,
    @JsonName(value = "type")
    val type: ListItemTypeOutput = ListItemTypeOutput.ITEM
) {
    data class AdConfigurationOutput(
        @JsonName(value = "id")
        val id: String,
        @JsonName(value = "unitId")
        val unitId: String,
        @JsonName(value = "templateId")
        val templateId: String? = null,
        @JsonName(value = "width")
        val width: Double? = null,
        @JsonName(value = "height")
        val height: Double? = null
    )

    /**
     * The JSON values are the capitalised JsonName strings, not the constant names.
     */
    enum class ListItemTypeOutput {
        @JsonName(value = "Undefined") UNDEFINED,

        @JsonName(value = "Item") ITEM,

        @JsonName(value = "Advertisement") ADVERTISEMENT
    }
}
