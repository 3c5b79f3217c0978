package o

import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel

/** The shopping list's products in the list's own order. */
object ProductOrdering {
    fun ordered(products: List<ExtendedProductSLModel>): List<ExtendedProductSLModel> = products.sortedBy { it.order }
}
