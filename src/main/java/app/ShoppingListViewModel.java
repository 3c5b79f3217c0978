/*
 * Backs a shopping list screen with three lazily created LiveData holders: products wrapped in
 * ResponseWrapper, the list name, and the item count. initialize creates the holders and, when no
 * list id is set, asks ShoppingListRepository for the default id. loadDefault then stores it and
 * calls load, which fetches the count and name and starts loadList. loadList fetches the products
 * and records the list's order type in orderType. It sorts a non-empty list on the computation
 * scheduler and posts either success or error. Every subscription is added to Subscriptions, which
 * clear hands to Subscriptions.clear.
 */
package app;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import o.getContentPaddingTop;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.EditorModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

public class ShoppingListViewModel extends BaseViewModel {

    private MutableLiveData<ResponseWrapper<List<ProductSLModel>>> productsData;
    private MutableLiveData<String> nameData;
    private MutableLiveData<Integer> countData;
    private String listId;

    private EditorModel.OrderType orderType = EditorModel.OrderType.Alphabet;

    public void setListId(String listId) {
        this.listId = listId;
    }

    MutableLiveData<Integer> getCountLiveData() {
        if (countData == null) {
            countData = new MutableLiveData<>();
        }
        return countData;
    }

    /**
     * The home widget's start, on each bind: the user's default list, loaded once its id is known.
     * A list that is already set stays; with no default list nothing is loaded.
     */
    public void initialize(Bundle state) {
        // The holders must exist before any load, because updateCount, updateName, postProducts
        // and postError write to the fields directly rather than through the getters.
        getCountLiveData();
        getNameLiveData();
        getProductsLiveData();
        // TextUtils.isEmpty treats null and "" alike, so either one starts the default id lookup.
        if (TextUtils.isEmpty(listId)) {
            Subscriptions.add(ShoppingListRepository.getDefaultListId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::loadDefault, ShoppingListViewModel::logError));
        }
    }

    private void loadDefault(String defaultListId) throws Exception {
        // listId is checked again so that an id set while the lookup was pending is kept. An empty
        // default id loads nothing.
        if (!TextUtils.isEmpty(defaultListId) && TextUtils.isEmpty(listId)) {
            setListId(defaultListId);
            load();
        }
    }

    void load() {
        // Count, name and products load as three independent subscriptions and may finish in any
        // order. Count errors go to logError and name errors to ignoreError, and both of those
        // have empty bodies.
        Subscriptions.add(ShoppingListRepository.getCount(listId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::updateCount, ShoppingListViewModel::logError));

        Subscriptions.add(ShoppingListRepository.getName(listId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::updateName, ShoppingListViewModel::ignoreError));

        loadList(true);
    }

    private void updateCount(Long count) throws Exception {
        // LiveData.setValue must run on the main thread, which the
        // observeOn(AndroidSchedulers.mainThread()) in load provides.
        countData.setValue(count.intValue());
    }

    private void updateName(String name) throws Exception {
        nameData.setValue(name);
    }

    void clear() {
        Subscriptions.clear();
    }

    MutableLiveData<String> getNameLiveData() {
        if (nameData == null) {
            nameData = new MutableLiveData<>();
        }
        return nameData;
    }

    void refreshProducts() {
        // Unlike loadList, this call and the two below post nothing to the LiveData holders.
        Subscriptions.add(ShoppingListRepository.getProducts(listId)
            .ICustomTabsCallback(Schedulers.io())
            .extraCallbackWithResult(AndroidSchedulers.mainThread()).extraCallbackWithResult());
    }

    void refreshOrder() {
        Subscriptions.add(ShoppingListRepository.getProductsDefault(listId)
            .ICustomTabsCallback(Schedulers.io())
            .extraCallbackWithResult(AndroidSchedulers.mainThread()).extraCallbackWithResult());
    }

    void changeName(String name) {
        Subscriptions.add(ShoppingListRepository.renameList(listId, name)
            .ICustomTabsCallback(Schedulers.io())
            .extraCallbackWithResult(AndroidSchedulers.mainThread()).extraCallbackWithResult());
    }

    void loadList(boolean remote) {
        // listId must be set first. The path through loadDefault guarantees this, while a direct
        // call made before any id is set throws.
        if (TextUtils.isEmpty(listId)) {
            throw new IllegalStateException("View model not initialized!");
        }
        // true selects getProductsCached and false selects getProductsRemote; load passes true.
        getContentPaddingTop<List<ProductSLModel>> op = remote
            ? ShoppingListRepository.getProductsCached(listId)
            : ShoppingListRepository.getProductsRemote(listId);
        // Each emitted list is paired with the list's order type, then sorted in fetchSorted, then
        // posted. An error at any step reaches postError.
        Subscriptions.add(op.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .flatMap(this::sortList)
            .flatMap(this::fetchSorted)
            .subscribe(this::postProducts, this::postError));
    }

    /**
     * Emits the input list once the order type arrives, and saves that type in orderType as a side
     * effect.
     */
    private ObservableSource<List<ProductSLModel>> sortList(List<ProductSLModel> list) throws Exception {
        return ShoppingListRepository.getOrderType(listId)
            .map(type -> applyOrder(list, type));
    }

    private List<ProductSLModel> applyOrder(List<ProductSLModel> list,
                                            EditorModel.OrderType type) throws Exception {
        orderType = type;
        // The list is returned unchanged; the actual sorting happens later in fetchSorted.
        return list;
    }

    private void postProducts(List<ProductSLModel> products) throws Exception {
        productsData.setValue(ResponseWrapper.success(products));
    }

    private void postError(Throwable error) throws Exception {
        // Errors are posted with null data, so observers receive the error without a product list.
        productsData.setValue(ResponseWrapper.error(error, null));
    }

    void updateProduct(String productId, boolean active) {
        Subscriptions.add(ShoppingListRepository.updateProduct(listId, productId, active)
            .extraCallbackWithResult(AndroidSchedulers.mainThread())
            .ICustomTabsCallback(Schedulers.io()).extraCallbackWithResult());
    }

    /**
     * Returned as read-only LiveData, unlike the name and count getters, which return the mutable
     * holders.
     */
    LiveData<ResponseWrapper<List<ProductSLModel>>> getProductsLiveData() {
        if (productsData == null) {
            productsData = new MutableLiveData<>();
        }
        return productsData;
    }

    private getContentPaddingTop<List<ProductSLModel>> fetchSorted(
        List<ProductSLModel> products) {
        // fromCallable defers the work until subscription. The sorting runs on the computation
        // scheduler and the result returns on the main thread.
        return getContentPaddingTop.fromCallable(() -> copyIfNotEmpty(products))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());
    }

    private static List<ProductSLModel> copyIfNotEmpty(List<ProductSLModel> products)
        throws
        Exception {
        // A null or empty input gives a new empty ArrayList instead of null; a non-empty one goes
        // to ProductSorter.sortProducts.
        if (products != null && !products.isEmpty()) {
            return o.ProductSorter.sortProducts(products);
        }
        return new ArrayList<>();
    }

    /**
     * Discards name errors, so a failed lookup leaves nameData holding its previous value.
     */
    private static void ignoreError(Throwable error) throws Exception {

    }

    private static void logError(Throwable error) throws Exception {

    }
}
