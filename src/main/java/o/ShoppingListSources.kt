/*
 * Adapts ShoppingListRepository to the ShoppingListsSource and ProductsSource interfaces. Each
 * method forwards to one repository call and wraps the returned stream in the interface's Rx type.
 * The class keeps no state of its own, so every read and write through either interface lands on
 * the one shared repository.
 */
package o

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel

/** The shopping lists' store (o.ShoppingListRepository) as the flyer viewer's sources of the user's lists and products. */
class ShoppingListSources(private val repository: ShoppingListRepository) : ShoppingListsSource, ProductsSource {

    /** The lists are the app user's (ShoppingListRepository.currentUserId), or the store's signed-in user's. */
    override fun isLoggedIn(): setContentPadding<Boolean> =
        setContentPadding.fromCallable { !TextUtils.isEmpty(UserInformationManager.getUserId()) || repository.isSignedIn() }

    override fun setProductChecked(shoppingListKey: String, productId: String, isChecked: Boolean): `lambda$connect$0` =
        repository.setItemChecked(shoppingListKey, productId, isChecked)

    override fun observeDefaultListId(): getContentPaddingTop<String> = getContentPaddingTop.wrap(repository.fetchDefaultListId())

    /**
     * Blocks the calling thread until the repository's default-list stream emits its first value.
     * If the stream completes without emitting, the fallback given to blockingFirst is returned,
     * which is an empty string.
     */
    override fun getDefaultListId(): String = Observable.wrap(repository.fetchDefaultListId()).blockingFirst("")

    override fun createShoppingList(name: String): setContentPadding<String> = setContentPadding.wrap(repository.createShoppingList(name))

    override fun selectShoppingList(listId: String): setContentPadding<String> = setContentPadding.wrap(repository.updateDefaultListId(listId))

    override fun addProduct(listId: String, product: ProductSLModel): setContentPadding<ProductSLModel> =
        setContentPadding.wrap(repository.addItem(listId, product))

    override fun observeShoppingLists(): getContentPaddingTop<Map<String, MainSLModel>> = getContentPaddingTop.wrap(repository.fetchUserShoppingLists())

    override fun observeProduct(shoppingListKey: String, productId: String): getContentPaddingTop<ProductNode> =
        getContentPaddingTop.wrap(repository.fetchItemWithCategory(shoppingListKey, productId))

    /**
     * Unlike the other writes, this one returns a plain ObservableSource, wrapped from the
     * repository's update stream.
     */
    override fun updateProduct(shoppingListKey: String, productId: String, product: ProductSLModel): ObservableSource<ProductSLModel> =
        getContentPaddingTop.wrap(repository.updateItem(shoppingListKey, productId, product))
}
