/*
 * Exposes one shopping list's products, editor count and share link as LiveData. setListId must
 * come first, because every load, sync and change uses the stored listId. loadProducts reads the
 * items and the share link once. startSync keeps following the items and the editor count until
 * stopSync or onCleared. Each change runs as a Completable; its success is left for the sync to
 * show, and its failure is posted to products as an error.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.shoppinglists.ShoppingListShareOutput;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The products of one shared shopping list (ShoppingListActivity): the list's items, the number of
 * its users and its share link, and the changes made on the list.
 */
public final class ProductListViewModel extends ViewModel {
    private final ShoppingListRepository repository;
    private final GoodieService service;
    private final MutableLiveData<ResponseWrapper<List<ProductSLModel>>> products = new MutableLiveData<>();
    private final MutableLiveData<Integer> userCount = new MutableLiveData<>();
    private final MutableLiveData<String> shareLink = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Held apart from disposables so stopSync can end the sync alone without cancelling loads or
     * changes.
     */
    private Disposable sync;
    private String listId;

    public ProductListViewModel(ShoppingListRepository repository, GoodieService service) {
        this.repository = repository;
        this.service = service;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public LiveData<ResponseWrapper<List<ProductSLModel>>> getProducts() {
        return products;
    }

    public LiveData<Integer> getUserCount() {
        return userCount;
    }

    public LiveData<String> getShareLink() {
        return shareLink;
    }

    /** Reads the list's items once; with showLoading the screen first gets a loading state. */
    public void loadProducts(boolean showLoading) {
        if (showLoading) {
            // Loading carries no data. setValue needs the main thread, so this method is to be
            // called from it.
            products.setValue(ResponseWrapper.loading(null));
        }
        // The items and the share link load side by side on io, and both deliver on the main
        // thread for setValue.
        disposables.add(Observable.wrap(repository.observeActiveItems(listId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> products.setValue(ResponseWrapper.success(items)),
                        error -> products.setValue(ResponseWrapper.error(error))));
        disposables.add(Observable.wrap(service.generateShoppingListShareLink(listId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ShoppingListShareOutput output) -> shareLink.setValue(output.getShortLink()),
                        error -> shareLink.setValue(null)));
    }

    /** Follows every change of the list's items and users until stopSync. */
    public void startSync() {
        // Ending any earlier sync first means that calling startSync twice does not double the
        // subscriptions.
        stopSync();
        // Both streams keep pushing until disposed. Errors of the editor count are swallowed, so
        // userCount keeps its last value.
        sync = new CompositeDisposable(
                Observable.wrap(repository.fetchActiveItems(listId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> products.setValue(ResponseWrapper.success(items)),
                                error -> products.setValue(ResponseWrapper.error(error))),
                Observable.wrap(repository.fetchEditorsCount(listId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> userCount.setValue(count.intValue()), error -> { }));
    }

    public void stopSync() {
        if (sync != null) {
            sync.dispose();
            // Clearing the reference makes a repeated stopSync a no-op.
            sync = null;
        }
    }

    public void setProductChecked(String productId, boolean checked) {
        run(repository.setItemChecked(listId, productId, checked));
    }

    public void removeProduct(String productId) {
        run(repository.deleteItem(listId, productId));
    }

    /** Removes the products in the basket (the checked ones). */
    public void deleteProducts() {
        run(repository.saveUncheckedItems(listId));
    }

    /** Puts every product back on the to-buy part (unchecks them all). */
    public void restoreProducts() {
        run(repository.clearCheckedItems(listId));
    }

    /**
     * Runs one change off the main thread. Success posts nothing, and a failure replaces products
     * with an error.
     */
    private void run(io.reactivex.CompletableSource change) {
        disposables.add(Completable.wrap(change)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, error -> products.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        stopSync();
        // clear disposes pending loads and changes while leaving the composite usable.
        disposables.clear();
    }
}
