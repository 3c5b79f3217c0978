/*
 * Runs each repository call on the io scheduler and delivers its outcome on the main thread into
 * one of three LiveData. Each call first publishes a loading wrapper and then a success or an
 * error. All subscriptions share one CompositeDisposable, which is cleared in onCleared so that no
 * callback writes after the ViewModel is gone.
 */
package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import o.ShoppingListRepository;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

/** EditProductActivity's state: the product categories, and the results of saving and of deleting the product. */
public final class EditProductViewModel extends ViewModel {
    private final ShoppingListRepository repository;
    private final MutableLiveData<ResponseWrapper<ArrayList<CategorySLModel>>> categories = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<ProductSLModel>> saveResult = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<Object>> deleteResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EditProductViewModel(ShoppingListRepository repository) {
        this.repository = repository;
    }

    public LiveData<ResponseWrapper<ArrayList<CategorySLModel>>> getCategories() {
        return categories;
    }

    public LiveData<ResponseWrapper<ProductSLModel>> getSaveResult() {
        return saveResult;
    }

    public LiveData<ResponseWrapper<Object>> getDeleteResult() {
        return deleteResult;
    }

    public void loadCategories() {
        // setValue must run on the main thread, so loadCategories, saveProduct and deleteProduct
        // have to be called from it.
        categories.setValue(ResponseWrapper.loading(null));
        disposables.add(Observable.wrap(repository.fetchCategories())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> categories.setValue(ResponseWrapper.success(list)),
                        error -> categories.setValue(ResponseWrapper.error(error))));
    }

    /**
     * Writes the product's new values to the list. A product saved as the user's own takes the
     * entered name in both languages.
     */
    public void saveProduct(String listId, ProductSLModel product, String name, int quantity, String categoryId, String description, boolean isUserProduct) {
        // The changes are made on a new ProductSLModel built from the product, while the id for
        // the request is read from the product that was passed in.
        ProductSLModel changed = new ProductSLModel(product);
        // For a product that is not the user's own, the name argument is not used.
        if (isUserProduct) {
            changed.setName(name);
            changed.setNameEn(name);
            changed.setIsUserProduct(true);
        }
        changed.setQuantity(quantity);
        changed.setCategoryId(categoryId);
        changed.setDescription(description);
        saveResult.setValue(ResponseWrapper.loading(null));
        // The model that the repository emits is published, not the local changed one, so
        // observers see what the repository returned.
        disposables.add(Observable.wrap(repository.updateItem(listId, product.getId(), changed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> saveResult.setValue(ResponseWrapper.success(saved)),
                        error -> saveResult.setValue(ResponseWrapper.error(error))));
    }

    public void deleteProduct(String listId, ProductSLModel product) {
        deleteResult.setValue(ResponseWrapper.loading(null));
        // A Completable carries no value, so a successful delete publishes null.
        disposables.add(Completable.wrap(repository.deleteItem(listId, product.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> deleteResult.setValue(ResponseWrapper.success(null)),
                        error -> deleteResult.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        // clear disposes of the pending subscriptions, so their callbacks no longer fire.
        disposables.clear();
    }
}
