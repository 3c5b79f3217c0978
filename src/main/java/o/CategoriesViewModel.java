/*
 * Serves two category feeds to the UI: a brand list fetched from CategoriesRepository with the
 * current scope and filter, and a personalized list wrapped in LoadProgress states.
 * setSearchContextType and setFilterId only store values, which take effect on the next
 * loadBrandCategories call. Every Rx subscription is passed to the disposables holder, which is
 * disposed in onCleared.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.Category;
import pl.ixvenia.datasource.model.request.search.SearchContextType;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;

/**
 * View model for the list of categories
 */
public final class CategoriesViewModel extends ViewModel {

    private final CategoriesRepository repository;
    private final getCardView disposables;
    private final MutableLiveData<ResponseWrapper<CategoriesOutput>> categories;
    private final MutableLiveData<LoadProgress<List<Category>>> personalizedCategories = new MutableLiveData<>();

    /**
     * Null until setFilterId is called, and passed to the repository as it is, so a null filter
     * reaches getCategories.
     */
    private String query;
    private SearchContextType scope;

    public CategoriesViewModel(CategoriesRepository repository) {
        super();

        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
        this.disposables = new getCardView();
        this.categories = new MutableLiveData<>();
        // Scope starts as Global until setSearchContextType is called.
        this.scope = SearchContextType.Global;
    }

    public final MutableLiveData<ResponseWrapper<CategoriesOutput>> getCategories() {
        return categories;
    }

    public final void setSearchContextType(SearchContextType scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        this.scope = scope;
    }

    public final void setFilterId(String query) {
        this.query = query;
    }

    public final void loadBrandCategories() {
        final CategoriesViewModel viewModel = this;
        // Scope and query are read when this is called, so later setter calls don't change a
        // request already made.
        disposables.ICustomTabsCallback(repository.getCategories(scope, query)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(wrapper -> postCategories(viewModel, wrapper)));
    }

    /**
     * Posts the whole wrapper unchanged to the categories LiveData.
     */
    private static final void postCategories(CategoriesViewModel viewModel, ResponseWrapper wrapper)  {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.getCategories().postValue(wrapper);
    }

    /** The user's categories (the home screen's categories widget, o.CategoriesView), loaded the first time they are asked for. */
    public final LiveData<LoadProgress<List<Category>>> getPersonalizedCategories() {
        // A null value means no load has started yet; once retry sets Loading, later calls return
        // the same LiveData without loading again.
        if (personalizedCategories.getValue() == null) {
            retry();
        }
        return personalizedCategories;
    }

    /** Loads the user's categories again (the widget's error button). */
    public final void retry() {
        // Loading is set synchronously before the request starts, so a second
        // getPersonalizedCategories call before completion sees a non-null value and starts no new
        // request.
        personalizedCategories.setValue(new LoadProgress.Loading<>());
        // Fetched on the io scheduler and delivered on the main thread, where setValue must run; a
        // success becomes Loaded with the list and any error becomes Failed.
        disposables.ICustomTabsCallback(repository.getPersonalizedCategories()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> personalizedCategories.setValue(new LoadProgress.Loaded<>(list)),
                        error -> personalizedCategories.setValue(new LoadProgress.Failed<>(error))));
    }

    @Override
    public void onCleared()  {
        // Disposes the holder that received each subscription made by this view model.
        disposables.dispose();
    }
}
