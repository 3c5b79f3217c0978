/*
 * Loads a brands list for a search query and publishes each response through a LiveData. search
 * either republishes the cached list for a repeated query, or stores the query and calls load.
 * Every event from the repository's reloadRequests stream also calls load with the stored query.
 * load tags each request with a generation number, so only the newest request's response reaches
 * onResult, which caches the data and publishes the wrapper.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;

public final class BrandsViewModel extends DisposableViewModel {
    /**
     * Data of the last published response. If that response carried no data this becomes null, so
     * the next search for the same query loads again instead of republishing.
     */
    private FoodcourtBrandsListOutput cachedResult;
    /**
     * Null until the first search, so a reload event that arrives before any search passes null to
     * getBrands.
     */
    private String pendingQuery;
    private int loadGeneration;
    private final BrandsRepository repository;
    private final MutableLiveData<ResponseWrapper<FoodcourtBrandsListOutput>> resultLiveData = new MutableLiveData<>();

    public BrandsViewModel(BrandsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
        final BrandsViewModel brandsViewModel = this;
        CardViewApi17Impl subscribe = repository.reloadRequests()
                .subscribe(event -> onReloadRequested(brandsViewModel, event));
        Intrinsics.checkNotNullExpressionValue(subscribe, "");
        addDisposable(subscribe);
    }

    public final LiveData<ResponseWrapper<FoodcourtBrandsListOutput>> getResult() {
        return this.resultLiveData;
    }

    private static final void onReloadRequested(BrandsViewModel brandsViewModel, getMaxVelocity event) {
        Intrinsics.checkNotNullParameter(brandsViewModel, "");
        brandsViewModel.load();
    }

    public final void search(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // When the same query is searched again, the cached result is published again
        if (this.pendingQuery != null && this.pendingQuery.equals(str)) {
            FoodcourtBrandsListOutput foodcourtBrandsListOutput = this.cachedResult;
            if (foodcourtBrandsListOutput != null) {
                this.resultLiveData.setValue(ResponseWrapper.Companion.success(foodcourtBrandsListOutput));
                return;
            }
        }
        this.pendingQuery = str;
        load();
    }

    public final void load() {
        final BrandsViewModel brandsViewModel = this;
        // Each call starts a new subscription without disposing earlier ones; only the result
        // of the most recent call is published.
        final int generation = ++this.loadGeneration;
        // Responses are moved to the Android main thread before the subscriber runs, because
        // LiveData.setValue must be called on the main thread.
        CardViewApi17Impl subscribe = this.repository.getBrands(this.pendingQuery)
                .doOnComplete(() -> onLoadComplete(brandsViewModel))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseWrapper -> {
                    // Example: search("a") takes generation 1, then search("b") takes 2; if the
                    // "a" response arrives last, 1 != 2 and it is dropped, so the LiveData never
                    // ends on the older query.
                    if (generation == brandsViewModel.loadGeneration) {
                        onResult(brandsViewModel, responseWrapper);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(subscribe, "");
        addDisposable(subscribe);
    }

    private static final void onLoadComplete(BrandsViewModel brandsViewModel) {
        Intrinsics.checkNotNullParameter(brandsViewModel, "");
        brandsViewModel.pendingQuery = brandsViewModel.pendingQuery;
    }

    private static final void onResult(BrandsViewModel brandsViewModel, ResponseWrapper responseWrapper) {
        Intrinsics.checkNotNullParameter(brandsViewModel, "");
        brandsViewModel.cachedResult = (FoodcourtBrandsListOutput) responseWrapper.getData();
        brandsViewModel.resultLiveData.setValue(responseWrapper);
    }
}
