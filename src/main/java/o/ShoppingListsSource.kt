package o

import io.reactivex.ObservableSource
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel

/** Whether the user has the shopping lists (is signed in to their store): o.ShoppingListRepository. */
interface ShoppingListsSource {
    fun isLoggedIn(): setContentPadding<Boolean>
}

/** The products of the user's shopping lists and the default list: o.ShoppingListRepository. */
interface ProductsSource {
    fun setProductChecked(shoppingListKey: String, productId: String, isChecked: Boolean): `lambda$connect$0`
    fun observeDefaultListId(): getContentPaddingTop<String>
    fun getDefaultListId(): String
    fun createShoppingList(name: String): setContentPadding<String>
    fun selectShoppingList(listId: String): setContentPadding<String>
    fun addProduct(listId: String, product: ProductSLModel): setContentPadding<ProductSLModel>
    fun observeShoppingLists(): getContentPaddingTop<Map<String, MainSLModel>>
    fun observeProduct(shoppingListKey: String, productId: String): getContentPaddingTop<ProductNode>
    fun updateProduct(shoppingListKey: String, productId: String, product: ProductSLModel): ObservableSource<ProductSLModel>
}
