package pl.ixvenia.datasource.model.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.hasFocus

/**
 * ad defaults to null, and type is passed separately rather than inferred from whether ad is set.
 */
class ListItemExtended<out T> (
    @field:hasFocus(ICustomTabsCallback = "item")
    val item: T,
    @field:hasFocus(ICustomTabsCallback = "ad")
    val ad: AdConfiguration? = null,
    @field:hasFocus(ICustomTabsCallback = "type")
    val type: ListItemType
) {

    enum class ListItemType {
        UNDEFINED, ITEM, ADVERTISEMENT
    }

    @Parcelize
    data class AdConfiguration(
        @field:hasFocus(ICustomTabsCallback = "id")
        val id: String,
        @field:hasFocus(ICustomTabsCallback = "unitId")
        val unitId: String,
        @field:hasFocus(ICustomTabsCallback = "templateId")
        val templateId: String? = null,
        @field:hasFocus(ICustomTabsCallback = "width")
        val width: Double? = null,
        @field:hasFocus(ICustomTabsCallback = "height")
        val height: Double? = null
    ) : Parcelable
}
