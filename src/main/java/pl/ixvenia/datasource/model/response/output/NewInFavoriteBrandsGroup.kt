/*
 * Gson fills a grouping key and its discounts; ItemGroup readers see those discounts through items
 * without copying.
 */
package pl.ixvenia.datasource.model.response.output

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.model.response.Item
import pl.ixvenia.datasource.model.response.ItemGroup

data class NewInFavoriteBrandsGroup(
        @SerializedName("discounts")
        @Expose
        val discounts: List<Discount>,

        @SerializedName("groupingKey")
        @Expose
        override val groupingKey: String
) : ItemGroup {
    /**
     * Returns the discounts list itself, which compiles because each Discount here is an Item.
     */
    override val items: List<Item>
        get() = discounts
}
