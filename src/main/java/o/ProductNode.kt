package o

import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel

/** A shopping-list item read with its category (o.ShoppingListRepository.fetchItemWithCategory). */
typealias ProductNode = ModelResult<ProductSLModel>
