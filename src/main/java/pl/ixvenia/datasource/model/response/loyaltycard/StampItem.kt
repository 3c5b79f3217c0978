package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampItemType

data class StampItem(
    @SerializedName(TYPE)
    val objectType: StampItemType,
    @SerializedName(OBJECT_DATA)
    val objectData: StampItemModel
) {
    /**
     * Keys given to SerializedName differ from the property names: objectType uses "type", objectData
     * uses "details".
     */
    companion object {
        const val OBJECT_DATA = "details"
        const val TYPE = "type"
    }
}
