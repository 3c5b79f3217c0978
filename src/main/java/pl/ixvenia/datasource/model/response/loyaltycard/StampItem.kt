package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampItemType

data class StampItem(
    @hasFocus(ICustomTabsCallback = TYPE)
    val objectType: StampItemType,
    @hasFocus(ICustomTabsCallback = OBJECT_DATA)
    val objectData: StampItemModel
) {
    /**
     * Keys given to hasFocus differ from the property names: objectType uses "type", objectData
     * uses "details".
     */
    companion object {
        const val OBJECT_DATA = "details"
        const val TYPE = "type"
    }
}
