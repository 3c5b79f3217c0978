package app;

import o.Injector;
import o.getContentPaddingTop;
import o.lambda$connect$0;
import o.EventStream;
import o.Lazy;
import java.util.List;

import pl.ixvenia.datasource.model.response.shoppinglists.EditorModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

/**
 * One shopping list's reads and writes as app.ShoppingListViewModel calls them: the app's shopping
 * list store (o.ShoppingListRepository, from Koin) for the list's id.
 */
final class ShoppingListRepository {
    private static final Lazy<o.ShoppingListRepository> repository = Injector.lazy(o.ShoppingListRepository.class);

    private ShoppingListRepository() {
    }

    /** The id of the user's default list. */
    static EventStream<String> getDefaultListId() {
        return repository.getValue().fetchDefaultListId();
    }

    /** The number of the list's editors, again on each change. */
    static EventStream<Long> getCount(String listId) {
        return repository.getValue().fetchEditorsCount(listId);
    }

    /** The list's name, again on each change. */
    static EventStream<String> getName(String listId) {
        return repository.getValue().fetchListName(listId);
    }

    /** Reads the list's active products once, which refreshes the store's copy. */
    static lambda$connect$0 getProducts(String listId) {
        return repository.getValue().observeActiveItems(listId).ignoreElements();
    }

    /** Reads the user's order type of the list once, which refreshes the store's copy. */
    static lambda$connect$0 getProductsDefault(String listId) {
        return repository.getValue().fetchOrderType(listId).ignoreElements();
    }

    static lambda$connect$0 renameList(String listId, String name) {
        return repository.getValue().renameShoppingList(listId, name);
    }

    /** The list's active products, again on each change (the store serves its copy first). */
    static getContentPaddingTop<List<ProductSLModel>> getProductsCached(String listId) {
        return getContentPaddingTop.wrap(repository.getValue().fetchActiveItems(listId));
    }

    /** The list's active products, read once. */
    static getContentPaddingTop<List<ProductSLModel>> getProductsRemote(String listId) {
        return getContentPaddingTop.wrap(repository.getValue().observeActiveItems(listId));
    }

    static getContentPaddingTop<EditorModel.OrderType> getOrderType(String listId) {
        return getContentPaddingTop.wrap(repository.getValue().fetchOrderType(listId));
    }

    /** Checks or unchecks one product of the list. */
    static lambda$connect$0 updateProduct(String listId, String productId, boolean active) {
        return repository.getValue().setItemChecked(listId, productId, active);
    }
}
