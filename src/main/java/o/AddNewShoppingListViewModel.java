/*
 * Keeps one LiveData per repository call: suggested names, list creation and renaming. Each call
 * first sets a loading value, runs the repository work on an io thread and sets success or error
 * on the main thread; every subscription goes into one CompositeDisposable that onCleared empties.
 * Repeated calls are not cancelled, so two overlapping loads both set their result and the later
 * one to finish stays.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.PopularSLNameModel;

/**
 * AddNewShoppingListActivity's state: the popular list names to suggest, and the results of
 * creating a list (its new id) and of renaming one.
 */
public final class AddNewShoppingListViewModel extends ViewModel {
    private final ShoppingListRepository repository;
    private final MutableLiveData<ResponseWrapper<List<PopularSLNameModel>>> popularNames = new MutableLiveData<>();
    /**
     * Typed Object because a rename yields no value; its success carries null.
     */
    private final MutableLiveData<ResponseWrapper<Object>> saveState = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<String>> addState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AddNewShoppingListViewModel(ShoppingListRepository repository) {
        this.repository = repository;
    }

    public LiveData<ResponseWrapper<List<PopularSLNameModel>>> getPopularNames() {
        return popularNames;
    }

    public LiveData<ResponseWrapper<Object>> getSaveState() {
        return saveState;
    }

    public LiveData<ResponseWrapper<String>> getAddState() {
        return addState;
    }

    public void loadPopularNames() {
        // setValue must run on the main thread, so these methods must be called from it; observers
        // see loading before any work starts.
        popularNames.setValue(ResponseWrapper.loading(null));
        // observeOn the main thread is what lets the callbacks below use setValue rather than
        // postValue.
        disposables.add(Observable.wrap(repository.fetchPopularShoppingLists())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(names -> popularNames.setValue(ResponseWrapper.success(names)),
                        error -> popularNames.setValue(ResponseWrapper.error(error))));
    }

    /** Creates a list of this name; the result carries the new list's id. */
    public void addList(String name) {
        addState.setValue(ResponseWrapper.loading(null));
        disposables.add(Single.wrap(repository.createShoppingList(name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> addState.setValue(ResponseWrapper.success(id)),
                        error -> addState.setValue(ResponseWrapper.error(error))));
    }

    /** Gives the list with this id the new name. */
    public void renameList(String name, String listId) {
        saveState.setValue(ResponseWrapper.loading(null));
        // The repository takes the list id first, the reverse of this method's parameter order.
        disposables.add(Completable.wrap(repository.renameShoppingList(listId, name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> saveState.setValue(ResponseWrapper.success(null)),
                        error -> saveState.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        // Disposes pending calls so none sets a value after the view model is gone; clear, unlike
        // dispose, leaves the container usable.
        disposables.clear();
    }
}
