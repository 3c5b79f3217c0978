/*
 * Holds the state of a brand screen and updates it from repository streams and user calls. The
 * constructor posts an all-default BrandState and subscribes to value updates, brand details and
 * mode events. Value updates change one flag; details and mode events start a filtered fetch whose
 * list replaces the items. search() posts LOADING, then chains the search stream, brand fetch,
 * detail mapping and an interstitial transition, and posts SUCCESS or ERROR. latestState mirrors
 * the last posted value and each read-copy-post runs under the object's monitor. Every
 * subscription goes into the disposables, which onCleared disposes.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.LoadStatus;
import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.ads.PlacementType;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.OperationMode;
import pl.ixvenia.datasource.model.response.output.BrandDetailsOutput;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

public final class BrandViewModel extends BaseViewModel {
    private final BrandRepository brandRepo;
    private final MutableLiveData<BrandState> state;
    private final ObserveBrandUseCase brandUseCase;
    private final SearchRepository searchRepo;
    private final SingleLiveEvent<BrandInfo> brandInfo = new SingleLiveEvent<>();
    /**
     * Receives each BrandInfo that a subscription made by observe() delivers, through onBrandInfo.
     */
    private final SingleLiveEvent<BrandInfo> brandInfoEvent = new SingleLiveEvent<>();
    /**
     * Copy of the last value given to postState; currentState reads it instead of the LiveData,
     * whose value changes only once the main thread runs the posted update.
     */
    private BrandState latestState;
    /**
     * Identity of the newest search; its callbacks compare against it by reference, and volatile
     * makes a write from one thread visible to callbacks on others.
     */
    private volatile Object searchToken;

    public final MutableLiveData<BrandState> state() {
        return this.state;
    }

    public final SingleLiveEvent<BrandInfo> brandInfo() {
        return this.brandInfo;
    }

    public final SingleLiveEvent<BrandInfo> brandInfoEvent() {
        return this.brandInfoEvent;
    }

    public BrandViewModel(BrandRepository brandRepository, SearchRepository searchRepository, ObserveBrandUseCase observeBrandUseCase) {
        Checks.checkParam(brandRepository, "");
        Checks.checkParam(searchRepository, "");
        Checks.checkParam(observeBrandUseCase, "");
        this.brandRepo = brandRepository;
        this.searchRepo = searchRepository;
        this.brandUseCase = observeBrandUseCase;
        MutableLiveData<BrandState> mutableLiveData = new MutableLiveData<>();
        this.state = mutableLiveData;
        // Starting state built with every field left to copy-style defaults, so currentState never
        // finds a null before the first update.
        this.latestState = new BrandState(null, null, null, null, null, null, null, false, null, 0, null, null, null, null, false, null, null, null, 262143, null);
        // setValue stores the value at once, so the first observer sees this initial state.
        mutableLiveData.setValue(this.latestState);
        // These three subscriptions stay live for the whole life of the view model and are
        // released only through the disposables in onCleared.
        SubscriptionToken subscribe = brandRepository.observeValues().subscribe(update -> onValueUpdate(this, update));
        Checks.checkExpr(subscribe, "");
        addDisposable(subscribe);
        SubscriptionToken subscribe2 = brandRepository.observeBrandDetails().subscribe(result -> onBrandDetails(this, result));
        Checks.checkExpr(subscribe2, "");
        addDisposable(subscribe2);
        SubscriptionToken subscribe3 = brandRepository.observeMode().subscribe(event -> onModeEvent(this, event));
        Checks.checkExpr(subscribe3, "");
        addDisposable(subscribe3);
    }

    private static final void onValueUpdate(BrandViewModel viewModel, ValueUpdate update) {
        Checks.checkParam(viewModel, "");
        // The read of currentState and the post happen under one lock, so two concurrent updates
        // cannot both copy the same old state and lose one change.
        synchronized (viewModel) {
            // update.flag() goes into the same slot that onSearchResult fills with isObserved();
            // other fields come from the current state through copy$default.
            viewModel.postState(BrandState.copy$default(viewModel.currentState(), null, null, null, null, null, null, null, update.flag(), null, 0, null, null, null, null, false, null, null, null, 262015, null));
        }
    }

    private static final void onBrandDetails(BrandViewModel viewModel, BrandDetailsResult result) {
        Checks.checkParam(viewModel, "");
        // Mask 4 has only bit 4 set, so result.items() is kept as bool and z is forced to false,
        // already the value passed.
        fetch$default(viewModel, result.details(), result.items(), false, 4, null);
    }

    private static final void onModeEvent(BrandViewModel viewModel, ModeEvent event) {
        Checks.checkParam(viewModel, "");
        // Mask 2 has only bit 2 set, so bool becomes null while z stays true.
        fetch$default(viewModel, event.value(), null, true, 2, null);
    }

    public final void search(String str) {
        Checks.checkParam(str, "");
        // A fresh object per call; once stored, callbacks of any earlier search fail the identity
        // check below.
        final Object token = new Object();
        this.searchToken = token;
        synchronized (this) {
            postState(BrandState.copy$default(currentState(), null, null, null, null, null, null, null, false, null, 0, null, null, LoadStatus.LOADING, null, false, null, null, null, 258047, null));
        }
        // Earlier search subscriptions are not disposed here; they stay in the disposables until
        // onCleared and only have their results ignored.
        SubscriptionToken subscribe = this.searchRepo.observeSearch()
                .flatMap(searchValue -> searchBrands(this, str, searchValue))
                .flatMap(item -> loadTransition(this, (BrandItem) item))
                .subscribe(pair -> {
                    // Only the latest search may change the state; a result arriving after a newer
                    // search() call is dropped.
                    if (token == this.searchToken) {
                        onSearchResult(this, (ResultPair) pair);
                    }
                }, error -> {
                    // Errors are filtered the same way, so a stale failure cannot overwrite a
                    // newer search's state.
                    if (token == this.searchToken) {
                        onSearchError(this, (Throwable) error);
                    }
                });
        Checks.checkExpr(subscribe, "");
        addDisposable(subscribe);
    }

    private static final EventStream searchBrands(BrandViewModel viewModel, String str, String searchValue) {
        Checks.checkParam(viewModel, "");
        Checks.checkParam(str, "");
        Checks.checkParam(searchValue, "");
        // An empty value is passed on as null
        if (searchValue.length() == 0) {
            searchValue = null;
        }
        // Captured copy for the lambda below, since searchValue is reassigned; an empty search
        // value therefore yields a BrandItem with a null id.
        String itemId = searchValue;
        // Each BrandDetailsOutput from the fetch is turned by the repository into a pair of
        // details and card list, then wrapped with the search value.
        return viewModel.brandRepo.fetchBrands(str, searchValue).getListener()
                .concatMap(output -> mapDetails(viewModel, (BrandDetailsOutput) output))
                .map(pair -> toBrandItem(itemId, (ResultPair) pair));
    }

    private static final EventStream mapDetails(BrandViewModel viewModel, BrandDetailsOutput output) {
        Checks.checkParam(viewModel, "");
        Checks.checkParam(output, "");
        return viewModel.brandRepo.mapDetails(output);
    }

    private static final BrandItem toBrandItem(String id, ResultPair pair) {
        Checks.checkParam(pair, "");
        return new BrandItem(id, pair);
    }

    private static final EventStream loadTransition(BrandViewModel viewModel, BrandItem brandItem) {
        Checks.checkParam(viewModel, "");
        Checks.checkParam(brandItem, "");
        // Every BrandItem is paired with each transition the interstitial placement emits, so one
        // item can reach onSearchResult more than once.
        return ObserveBrandUseCase.Companion.create(viewModel.brandUseCase, PlacementType.Interstitial, null, 2, null).observe()
                .map(transition -> pairWithTransition(brandItem, transition));
    }

    private static final ResultPair pairWithTransition(BrandItem brandItem, Transition transition) {
        Checks.checkParam(brandItem, "");
        Checks.checkParam(transition, "");
        return new ResultPair<>(brandItem, transition);
    }

    private static final void onSearchResult(BrandViewModel viewModel, ResultPair pair) {
        Checks.checkParam(viewModel, "");
        // getFirst must hold a BrandItem and getSecond a Transition, as built by
        // pairWithTransition.
        Object first = pair.getFirst();
        Checks.checkExpr(first, "");
        BrandItem brandItem = (BrandItem) first;
        String id = brandItem.details().getId();
        Transition transition = (Transition) pair.getSecond();
        Checks.checkExpr(id, "");
        synchronized (viewModel) {
            // Copies every detail field of the item into the state, with its card list, the search
            // value as id, LoadStatus.SUCCESS, a null error and the transition.
            viewModel.postState(BrandState.copy$default(viewModel.currentState(), id, brandItem.details().getName(), brandItem.details().getDescription(), brandItem.details().getLogo(), brandItem.details().getUrl(), brandItem.details().getMaxCashback(), brandItem.details().getSpecialCashback(), brandItem.details().isObserved(), brandItem.items(), 0, brandItem.id(), brandItem.details().getCashbackBonusInfo(), LoadStatus.SUCCESS, null, brandItem.details().isCompatibleWithCashback(), brandItem.details().getCashbackInfoAd(), brandItem.details().getAvailabilityType(), transition, 8704, null));
        }
    }

    private static final void onSearchError(BrandViewModel viewModel, Throwable error) {
        Checks.checkParam(viewModel, "");
        synchronized (viewModel) {
            // Posts LoadStatus.ERROR with the throwable; the other fields go through copy$default
            // with default arguments.
            viewModel.postState(BrandState.copy$default(viewModel.currentState(), null, null, null, null, null, null, null, false, null, 0, null, null, LoadStatus.ERROR, error, false, null, null, null, 249855, null));
        }
    }

    public final void observe(String str, OperationMode operationMode) {
        Checks.checkParam(str, "");
        Checks.checkParam(operationMode, "");
        ObservedBrandInput input = new ObservedBrandInput(str, operationMode);
        // Each call adds one more subscription; calling twice leaves both active, and each posts
        // into brandInfoEvent.
        SubscriptionToken subscription = this.brandRepo.observeBrand(input).listen(info -> onBrandInfo(this, info));
        Checks.checkExpr(subscription, "");
        addDisposable(subscription);
    }

    private static final void onBrandInfo(BrandViewModel viewModel, BrandInfo info) {
        Checks.checkParam(viewModel, "");
        // postValue, not setValue, since a LiveData accepts postValue from a background thread.
        viewModel.brandInfoEvent().postValue(info);
    }

    // Bit 2 of the mask selects the default for bool, bit 4 the default for z
    static void fetch$default(BrandViewModel brandViewModel, String str, Boolean bool, boolean z, int i, Object obj) {
        // Example: mask 2 turns bool to null, mask 4 turns z to false, mask 6 does both.
        if ((i & 2) != 0) {
            bool = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        brandViewModel.fetch(str, bool, z);
    }

    private final void fetch(String str, Boolean bool, boolean z) {
        // The brand id comes from the state at call time, so a fetch uses whatever id the latest
        // successful search stored, or the initial value before any.
        SubscriptionToken subscribe = this.brandRepo.fetchBrandsFiltered(currentState().brandId(), str, bool, z).subscribe(pair -> onFetchResult(this, pair));
        Checks.checkExpr(subscribe, "");
        addDisposable(subscribe);
    }

    private static final void onFetchResult(BrandViewModel viewModel, ResultPair pair) {
        Checks.checkParam(viewModel, "");
        // Only a result whose first element is true changes the state; then the list in the second
        // element replaces the items and all else is kept.
        if ((Boolean) pair.getFirst()) {
            synchronized (viewModel) {
                viewModel.postState(BrandState.copy$default(viewModel.currentState(), null, null, null, null, null, null, null, false, (List) pair.getSecond(), 0, null, null, null, null, false, null, null, null, 261887, null));
            }
        }
    }

    public final void loadBrand(final String str) {
        Checks.checkParam(str, "");
        // The started subscription goes straight into the disposables, so onCleared ends it with
        // the rest.
        getDisposables().add(this.brandUseCase.observeBrandId().invoke(str).start().subscription());
    }

    /**
     * Never null, because the constructor sets an initial value. Values passed to postState
     * appear here at once, before they are dispatched to the main thread.
     */
    private final synchronized BrandState currentState() {
        BrandState value = this.latestState;
        Checks.assertNotNull(value);
        Checks.checkExpr(value, "");
        return value;
    }

    private synchronized void postState(BrandState value) {
        // latestState is set before postValue so a currentState call made before the main thread
        // dispatches already sees this value.
        this.latestState = value;
        this.state.postValue(value);
    }

    @Override
    public void onCleared() {
        // Disposes every collected subscription before the base class clears the view model, so no
        // callback posts state afterwards.
        getDisposables().dispose();
        super.onCleared();
    }

    /**
     * Pairs the search value (null for an empty search) with the details and card list of one
     * fetched brand; the constructor casts the pair's elements, so other types throw
     * ClassCastException.
     */
    public static final class BrandItem {
        private final String id;
        private final BrandDetailsOutput details;
        private final List<BrandCard> items;

        BrandItem(String id, ResultPair pair) {
            this.id = id;
            this.details = (BrandDetailsOutput) pair.getFirst();
            this.items = (List<BrandCard>) pair.getSecond();
        }

        public final String id() {
            return this.id;
        }

        public final BrandDetailsOutput details() {
            return this.details;
        }

        public final List<BrandCard> items() {
            return this.items;
        }
    }
}
