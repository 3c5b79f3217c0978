package common;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import o.ShoppingListRepository;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

/**
 * The products of one shopping list for the sort screen (ProductSortActivity): reads them, follows
 * their changes while the screen is started, and saves them in the order the user gave them.
 */
public class ProductSortViewModel extends ViewModel {
    private final ShoppingListRepository repository;
    private final MutableLiveData<ResponseWrapper<List<ProductSLModel>>> products = new MutableLiveData<>();
    private final MutableLiveData<Pair<Integer, CharSequence>> messages = new MutableLiveData<>();
    private final CompositeDisposable loads = new CompositeDisposable();
    private final CompositeDisposable sync = new CompositeDisposable();
    private String listId;

    public ProductSortViewModel(ShoppingListRepository repository) {
        this.repository = repository;
    }

    public void loadList(String listId) {
        this.listId = listId;
    }

    public LiveData<ResponseWrapper<List<ProductSLModel>>> getProductsLiveData() {
        return products;
    }

    public LiveData<Pair<Integer, CharSequence>> getMessageLiveData() {
        return messages;
    }

    /** Reads the list's products once. */
    public void refresh() {
        loads.add(Observable.wrap(repository.observeActiveItems(listId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> products.setValue(ResponseWrapper.success(items)),
                        error -> products.setValue(ResponseWrapper.error(error))));
    }

    /** Follows the changes that other members make to the list until pause. */
    public void resume() {
        sync.add(Observable.wrap(repository.fetchActiveItems(listId))
                .skip(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> products.setValue(ResponseWrapper.success(items)), error -> { }));
    }

    public void pause() {
        sync.clear();
    }

    /**
     * Stores the products in this order. The screen closes right after, so the save is not tied to
     * it; a failure comes back as a message.
     */
    public void saveProducts(List<ProductSLModel> items) {
        Completable.wrap(repository.saveOrderedItems(listId, items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, error -> messages.setValue(new Pair<>(0, String.valueOf(error.getMessage()))));
    }

    @Override
    protected void onCleared() {
        sync.clear();
        loads.clear();
    }
}
