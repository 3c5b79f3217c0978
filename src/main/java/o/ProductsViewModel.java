/*
 * Loads a shopping list's product dictionary together with the list's current items, merges them
 * into product models that carry the list's counts and checked flags, and publishes snapshots
 * through several LiveData streams. Call setListId before loadProducts, start or saveProducts,
 * because each passes listId to the repository. loadProducts zips the two sources, onLoaded
 * rebuilds the shared standardProducts, userProducts and listItems state from them, and publish
 * pushes that state to the four list LiveData streams. The edit methods change product objects in
 * place and set hasChanges, but only addCustomProduct republishes. start and stop own a separate
 * editors-count subscription, which onCleared also ends.
 */
package o;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;

/**
 * The products that can be put on one shopping list (AddProductsToShoppingListActivity and its
 * products fragment share it): the dictionary's products with the list's counts, the user's own
 * products, and the changes made until they are saved.
 */
public class ProductsViewModel extends ViewModel {
    private final ShoppingListRepository repository;
    private final MutableLiveData<ResponseWrapper<List<ProductDictionarySLModel>>> dictionary = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>>>> productsById = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<Pair<Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>>, List<ProductSLModel>>>> checked = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<List<ProductDictionarySLModel>>> products = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<Object>> saveResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> usersCount = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keyed by product id, holding the same objects the dictionary map gave, so count and checked
     * changes made by onLoaded and the edit methods show through every published list that holds
     * them.
     */
    private final Map<String, ProductDictionarySLModel> standardProducts = new HashMap<>();
    /**
     * List items whose id has no dictionary entry, plus products added through addCustomProduct.
     */
    private final List<ProductDictionarySLModel> userProducts = new ArrayList<>();
    private List<ProductSLModel> listItems = new ArrayList<>();
    /**
     * Kept outside disposables so that start and stop can restart the editors-count stream without
     * ending a running load or save.
     */
    private Disposable sync;
    private String listId;
    /**
     * Set by each edit method and cleared only through setHasChanges.
     */
    private boolean hasChanges;

    public ProductsViewModel(ShoppingListRepository repository) {
        this.repository = repository;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public LiveData<ResponseWrapper<List<ProductDictionarySLModel>>> getDictionaryLiveData() {
        return dictionary;
    }

    public LiveData<ResponseWrapper<Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>>>> getProductsLiveData() {
        return productsById;
    }

    public LiveData<ResponseWrapper<Pair<Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>>, List<ProductSLModel>>>> getCheckedLiveData() {
        return checked;
    }

    /** Every product that can be saved: the dictionary's and the user's own, with their counts. */
    public LiveData<ResponseWrapper<List<ProductDictionarySLModel>>> getProducts() {
        return products;
    }

    public LiveData<ResponseWrapper<Object>> getSaveResult() {
        return saveResult;
    }

    public LiveData<Integer> getUsersCount() {
        return usersCount;
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    /** Reads the dictionary and the list's items and gives each product the list's count. */
    public void loadProducts() {
        dictionary.setValue(ResponseWrapper.loading(null));
        products.setValue(ResponseWrapper.loading(null));
        // zip emits one pair per emission of each source, so a further item list from
        // observeActiveItems waits until fetchDictionary emits again before it is merged.
        disposables.add(Observable.zip(Observable.wrap(repository.fetchDictionary()), Observable.wrap(repository.observeActiveItems(listId)),
                        (Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>> dictionaryPair, List<ProductSLModel> items) -> {
                            // Only the dictionary's product map is kept; the category map in the
                            // pair's second slot is dropped.
                            return Pair.create(dictionaryPair.first, items);
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // onLoaded must run before publish, because publish reads the state that
                    // onLoaded rebuilds.
                    onLoaded(loaded.first, loaded.second);
                    publish();
                }, this::onLoadError));
    }

    private void onLoaded(Map<String, ProductDictionarySLModel> dictionaryProducts, List<ProductSLModel> items) {
        // Cleared first so that a second load does not add the same user products twice.
        standardProducts.clear();
        userProducts.clear();
        listItems = items;
        for (Map.Entry<String, ProductDictionarySLModel> entry : dictionaryProducts.entrySet()) {
            ProductDictionarySLModel product = entry.getValue();
            // A dictionary product without its own id takes its map key, so an item with that id
            // can find it. For example, the entry "milk" with a null id is stored as "milk", and a
            // list item with id "milk" then updates it.
            if (product.getId() == null) {
                product.setId(entry.getKey());
            }
            standardProducts.put(product.getId(), product);
        }
        // A matched item copies its quantity and checked flag onto the dictionary product, and an
        // unmatched one becomes a user product. Dictionary products that are not on the list keep
        // the count they arrived with.
        for (ProductSLModel item : items) {
            ProductDictionarySLModel product = standardProducts.get(item.getId());
            if (product != null) {
                product.setCount(item.getQuantity());
                product.setChecked(item.getIsChecked());
            } else {
                userProducts.add(new ProductDictionarySLModel(item));
            }
        }
    }

    private void publish() {
        Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>> pair = Pair.create(standardProducts, listItems);
        // The dictionary stream carries a copy of the user products only, not the dictionary's own
        // products.
        dictionary.setValue(ResponseWrapper.success(new ArrayList<>(userProducts)));
        productsById.setValue(ResponseWrapper.success(pair));
        // The checked stream wraps the same pair again, with listItems as a second element.
        checked.setValue(ResponseWrapper.success(Pair.create(pair, listItems)));
        // Dictionary products come first, in HashMap iteration order, followed by the user
        // products in the order they were added.
        List<ProductDictionarySLModel> all = new ArrayList<>(standardProducts.values());
        all.addAll(userProducts);
        products.setValue(ResponseWrapper.success(all));
    }

    /**
     * Only dictionary and products get the error, so productsById and checked keep whatever value
     * they held before.
     */
    private void onLoadError(Throwable error) {
        dictionary.setValue(ResponseWrapper.error(error));
        products.setValue(ResponseWrapper.error(error));
    }

    /** Follows the number of the list's users while the screen shows. */
    public void start() {
        // Ending the previous subscription first means repeated start calls never leave two count
        // streams running.
        stop();
        sync = Observable.wrap(repository.fetchEditorsCount(listId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> usersCount.setValue(count.intValue()), error -> { });
    }

    public void stop() {
        if (sync != null) {
            sync.dispose();
            sync = null;
        }
    }

    /** Records a product whose count its row has just set: one that is on the list is to buy again. */
    public void toggleProduct(ProductDictionarySLModel product) {
        // With a count above zero the product is unchecked so that it shows as still to buy; at
        // zero its checked flag is left as it was.
        if (product.getCount() > 0) {
            product.setChecked(false);
        }
        hasChanges = true;
    }

    public void addProduct(ProductDictionarySLModel product) {
        // Keeps a count the user already set and only raises zero or less to one. For example, 0
        // becomes 1 and 3 stays 3.
        product.setCount(Math.max(product.getCount(), 1));
        product.setChecked(false);
        hasChanges = true;
    }

    public void removeProduct(ProductDictionarySLModel product) {
        product.setCount(0);
        hasChanges = true;
    }

    /** A product that the user typed in and that the dictionary doesn't hold: one of it goes on the list. */
    public void addCustomProduct(AddProductItemModel itemModel) {
        ProductDictionarySLModel product = new ProductDictionarySLModel(itemModel.getNewProductName(), null, 0);
        // Republishing at once lets the dictionary and products streams include the new product
        // without another load.
        userProducts.add(product);
        hasChanges = true;
        publish();
    }

    /** Writes the list's products (those with a count) in place of its items. */
    public void saveProducts(List<ProductSLModel> productsToSave, boolean notifyUsers) {
        // Observers see the loading state before the request starts.
        saveResult.setValue(ResponseWrapper.loading(null));
        disposables.add(Completable.wrap(repository.saveNonEmptyItems(listId, productsToSave))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> saveResult.setValue(ResponseWrapper.success(null)),
                        error -> saveResult.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        // Both the count stream and any running load or save are ended.
        stop();
        disposables.clear();
    }
}
