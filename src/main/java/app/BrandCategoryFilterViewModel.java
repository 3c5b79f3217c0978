/*
 * Loads the categories a brand list can be filtered by. Callers set the filter type and id, then
 * call loadBrandCategories, which publishes loading, then success or error, through one LiveData.
 * The request runs on the background scheduler, and its result is set on the main thread.
 * Subscriptions end in onCleared.
 */
package app;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import o.CategoriesRepository;
import o.WorkSchedulers;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.FilteredCategoriesType;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;

/**
 * The categories that a list of brands can be filtered by (the cashback brands' filter,
 * BrandCategoryFilterActivity): loading, then the categories of the filter type or the error.
 */
public final class BrandCategoryFilterViewModel extends ViewModel {
    private final CategoriesRepository repository;
    private final MutableLiveData<ResponseWrapper<CategoriesOutput>> categories = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The type defaults to Cashback; filterId stays null until set and is passed on unchanged.
     */
    private FilteredCategoriesType filterType = FilteredCategoriesType.Cashback;
    private String filterId;

    public BrandCategoryFilterViewModel(CategoriesRepository repository) {
        this.repository = repository;
    }

    public final MutableLiveData<ResponseWrapper<CategoriesOutput>> getCategories() {
        return categories;
    }

    public final void setFilterType(FilteredCategoriesType filterType) {
        this.filterType = filterType;
    }

    public final void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public final void loadBrandCategories() {
        // Set synchronously before the request starts, so this call must happen on the main
        // thread.
        categories.setValue(ResponseWrapper.loading());
        // Each call adds a new subscription and leaves earlier ones running, so results of
        // overlapping loads arrive in completion order.
        disposables.add(repository.getCategoriesForFilter(filterType, filterId).subscribeOn(WorkSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(output -> categories.setValue(ResponseWrapper.success(output)),
                        error -> categories.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        // Disposes pending loads, so no result is set after the model is cleared.
        disposables.clear();
    }
}
