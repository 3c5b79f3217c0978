/*
 * Drives the cashback dashboard. It fetches cashback details, banners and brands through the
 * interactor and turns them into list items. It then publishes screen state, tab data, snackbar
 * messages and withdrawal conditions as LiveData. Only loadData fills the cached cashbackTabData,
 * and loadTabs, the brand event handler and the resume handler do nothing until it exists.
 * Category and search changes rebuild the list from that cache without refetching. Event bus
 * subscriptions opened in the constructor react to detail changes, brand observe toggles and
 * resume events, and every result is handled on the main thread.
 */
package o;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.OperationMode;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor;
import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.CashbackTabDataModel;
import pl.ixvenia.feature.cashback.model.CashbackWithdrawalConditionsOutput;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandGroup;
import common.BrandObservedEvent;

public final class CashbackDashboardViewModel extends BaseViewModel<CashbackDashboardState> {
    /**
     * Null until the flatMap step of loadData stores it; loadDetails only updates it in place, and
     * loadTabs, setCategory, updateBrandInGroups and the brand and resume handlers all skip their
     * work while it is null.
     */
    private CashbackTabDataModel cashbackTabData;
    /**
     * Category filter passed to interactor.getItems on every list build; null until setCategory is
     * called.
     */
    private Category categoryStub;
    private final EventBus<Object> eventBus;
    private final ResourceProvider resourceProvider;
    private final CashbackDashboardInteractor interactor;
    /**
     * The same list instance is kept throughout: results replace its contents with clear and
     * addAll, so a reference taken from getListItems stays current. Its emptiness also decides
     * whether loadData may reuse the cache.
     */
    private final ArrayList<ListItem> listItems = new ArrayList<>();
    /**
     * Search text passed to getItems; it starts empty and is kept between loads, so a full
     * loadData also applies the last search.
     */
    private String brandSearch = "";
    private final MutableLiveData<CashbackDashboardState> stateLiveData = new MutableLiveData<>();
    private final MutableLiveData<CashbackTabDataModel> tabDataLiveData = new MutableLiveData<>();
    /**
     * Pairs the snackbar message with its display duration, both read from resources after an
     * observe or unobserve request succeeds.
     */
    private final SingleLiveEvent<ValuePair<String, Integer>> snackbarLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<CashbackWithdrawalConditionsOutput> withdrawalLiveData = new SingleLiveEvent<>();

    public CashbackDashboardViewModel(CashbackDashboardInteractor cashbackDashboardInteractor, EventBus<Object> eventBus, ResourceProvider resourceProvider) {
        this.interactor = cashbackDashboardInteractor;
        this.eventBus = eventBus;
        this.resourceProvider = resourceProvider;
        // The state is set before the event subscriptions start, so currentState() never returns null
        // in their handlers or in any copy$default call.
        this.stateLiveData.setValue(new CashbackDashboardState(null, false, false, false, null, null, 63, null));
        observeDetailsChangeEvent();
        observeBrandsChangeEvent();
        observeResumeEvent();
    }

    public final ArrayList<ListItem> getListItems() {
        return this.listItems;
    }

    public final CashbackTabDataModel getCashbackTabData() {
        return this.cashbackTabData;
    }

    public final LiveData<CashbackDashboardState> getState() {
        return this.stateLiveData;
    }

    public final LiveData<CashbackTabDataModel> getTabDataLiveData() {
        return this.tabDataLiveData;
    }

    public final LiveData<ValuePair<String, Integer>> getSnackbarLiveData() {
        return this.snackbarLiveData;
    }

    public final LiveData<CashbackWithdrawalConditionsOutput> getWithdrawalLiveData() {
        return this.withdrawalLiveData;
    }

    public final void loadDetails() {
        // Only the details are refetched; the result and error handlers run on the main thread,
        // and the banners and brand list stay as they are.
        SubscriptionHandle subscribe = this.interactor.getDetails().observeOn(UiSchedulers.main()).doOnSubscribe((ValueConsumer<SubscriptionHandle>) disposable -> loadDetails$lambda$0(this, disposable)).subscribe(cashbackDetails -> loadDetails$lambda$1(this, cashbackDetails), th -> loadDetails$lambda$2(this, th));
        addDisposable(subscribe);
    }

    private static final void loadDetails$lambda$0(CashbackDashboardViewModel cashbackDashboardViewModel, SubscriptionHandle disposable) {
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, true, null, null, 55, null));
    }

    private static final void loadDetails$lambda$1(CashbackDashboardViewModel cashbackDashboardViewModel, CashbackDetails cashbackDetails) {
        // Details count as valid only when the response reports success and carries user
        // summaries; otherwise an error built from a NetworkErrorException goes into the state, in
        // a different argument position than the Throwable passed by the failure handler.
        if (cashbackDetails.isSuccessful() && cashbackDetails.getUserCashbackSummaries() != null) {
            CashbackTabDataModel cashbackTabData = cashbackDashboardViewModel.getCashbackTabData();
            // Before loadData has stored tab data, the new details are not cached anywhere in this
            // view model.
            if (cashbackTabData != null) {
                cashbackTabData.setCashbackDetails(cashbackDetails);
            }
            cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), cashbackDashboardViewModel.getCashbackTabData(), false, true, false, null, null, 2, null));
            return;
        }
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, false, null, ErrorUtils.asError(new NetworkErrorException("Wrong data")), 7, null));
    }

    private static final void loadDetails$lambda$2(CashbackDashboardViewModel cashbackDashboardViewModel, Throwable th) {
        Logger.shared.error(th, "downloadUserCashbackDetails() Error", th);
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, false, th, null, 7, null));
    }

    // Default-argument bridge: useCache falls back to false when bit 2 of the mask is set.
    public static void loadData$default(CashbackDashboardViewModel cashbackDashboardViewModel, boolean loadMain, boolean useCache, int mask, Object obj) {
        cashbackDashboardViewModel.loadData(loadMain, (mask & 2) != 0 ? false : useCache);
    }

    public final void loadData(boolean loadMain, boolean useCache) {
        // Cache reuse needs all three: the caller asking for it, a non-empty list and loaded tab
        // data. With an empty list, for example after getItems returned nothing, a full reload
        // runs even when useCache is true.
        if (useCache && (!this.listItems.isEmpty()) && this.cashbackTabData != null) {
            this.stateLiveData.setValue(CashbackDashboardState.copy$default(currentState(), this.cashbackTabData, false, true, false, null, null, 48, null));
        } else {
            // zip waits for the details, banners and brands requests and fails as a whole if any
            // one fails, so no partial tab data is stored. The first observeOn moves the flatMap
            // step, which writes cashbackTabData, onto the main thread; the second brings the
            // getItems result back to the main thread before listItems is changed.
            SubscriptionHandle subscribe = SingleTask.zip(this.interactor.getDetails(), this.interactor.getBanners(), this.interactor.getCashbackBrands(), new CashbackDetailsCombiner<CashbackDetails, BannerListOutput, CashbackBrandOutput, CashbackTriple>()).observeOn(UiSchedulers.main()).doOnSubscribe((ValueConsumer<SubscriptionHandle>) disposable -> loadData$lambda$3(this, disposable)).flatMap(cashbackTriple -> loadData$lambda$4(this, cashbackTriple)).observeOn(UiSchedulers.main()).subscribe(arrayList -> loadData$lambda$6(this, loadMain, arrayList), th -> loadData$lambda$7(this, th));
            addDisposable(subscribe);
        }
    }

    private static final void loadData$lambda$3(CashbackDashboardViewModel cashbackDashboardViewModel, SubscriptionHandle disposable) {
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, true, null, null, 55, null));
    }

    private static final ResultSource<ArrayList<common.ListItem>> loadData$lambda$4(CashbackDashboardViewModel cashbackDashboardViewModel, CashbackTriple cashbackTriple) {
        Object t = cashbackTriple.first;
        CashbackDetails cashbackDetails = (CashbackDetails) t;
        Object t2 = cashbackTriple.second;
        BannerListOutput bannerListOutput = (BannerListOutput) t2;
        Object t3 = cashbackTriple.third;
        // Tab data is stored before getItems runs, so if building the items fails, the tab data is
        // already replaced while listItems keeps its old content.
        cashbackDashboardViewModel.cashbackTabData = new CashbackTabDataModel(cashbackDetails, bannerListOutput, (CashbackBrandOutput) t3);
        CashbackDashboardInteractor cashbackDashboardInteractor = cashbackDashboardViewModel.interactor;
        Object t4 = cashbackTriple.second;
        BannerListOutput bannerListOutput2 = (BannerListOutput) t4;
        Object t5 = cashbackTriple.third;
        return cashbackDashboardInteractor.getItems(bannerListOutput2, (CashbackBrandOutput) t5, cashbackDashboardViewModel.categoryStub, cashbackDashboardViewModel.brandSearch);
    }

    private static final void loadData$lambda$6(CashbackDashboardViewModel cashbackDashboardViewModel, boolean z, ArrayList arrayList) {
        cashbackDashboardViewModel.getListItems().clear();
        cashbackDashboardViewModel.getListItems().addAll(arrayList);
        // loadMain is forwarded into the state here; a full reload triggered by a details change
        // passes false.
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), cashbackDashboardViewModel.getCashbackTabData(), z, true, false, null, null, 32, null));
    }

    private static final void loadData$lambda$7(CashbackDashboardViewModel cashbackDashboardViewModel, Throwable th) {
        Logger.shared.error(th, "getMainData() Error", th);
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, false, th, null, 39, null));
    }

    public final void loadWithdrawalConditions() {
        // doOnSubscribe comes before observeOn, so the first state update runs on the subscribing
        // thread, while the result and error handlers run on the main thread.
        SubscriptionHandle subscribe = this.interactor.getWithdrawalConditions().doOnSubscribe((ValueConsumer<SubscriptionHandle>) disposable -> loadWithdrawalConditions$lambda$8(this, disposable)).observeOn(UiSchedulers.main()).subscribe(output -> loadWithdrawalConditions$lambda$9(this, output), th -> loadWithdrawalConditions$lambda$10(this, th));
        addDisposable(subscribe);
    }

    private static final void loadWithdrawalConditions$lambda$8(CashbackDashboardViewModel cashbackDashboardViewModel, SubscriptionHandle disposable) {
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, true, null, null, 55, null));
    }

    private static final void loadWithdrawalConditions$lambda$9(CashbackDashboardViewModel cashbackDashboardViewModel, CashbackWithdrawalConditionsOutput cashbackWithdrawalConditionsOutput) {
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, false, null, null, 55, null));
        cashbackDashboardViewModel.withdrawalLiveData.setValue(cashbackWithdrawalConditionsOutput);
    }

    private static final void loadWithdrawalConditions$lambda$10(CashbackDashboardViewModel cashbackDashboardViewModel, Throwable th) {
        Logger.shared.error(th, "getWithdrawalConditions() Error", th);
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, false, false, false, th, null, 39, null));
    }

    public final void setBrandSearch(String str) {
        // Takes effect at once only when tab data is loaded; otherwise it is stored and applied by
        // the next loadData.
        this.brandSearch = str;
        loadTabs(true);
    }

    public final void setCategory(Category category) {
        this.categoryStub = category;
        // The state is changed only when loadTabs will issue a request, because only that
        // request's handlers set the state again afterwards.
        if (this.cashbackTabData != null) {
            this.stateLiveData.setValue(CashbackDashboardState.copy$default(currentState(), null, false, false, true, null, null, 55, null));
        }
        loadTabs(true);
    }

    private final void loadTabs(final boolean isStub) {
        CashbackTabDataModel cashbackTabDataModel = this.cashbackTabData;
        if (cashbackTabDataModel != null) {
            // Rebuilds the list from the cached banner model and brand list with the current
            // category and search text, without repeating the details, banner or brand requests.
            SubscriptionHandle subscribe = this.interactor.getItems(cashbackTabDataModel.getBannerModel(), cashbackTabDataModel.getBrandList(), this.categoryStub, this.brandSearch).observeOn(UiSchedulers.main()).subscribe(arrayList -> loadTabs$lambda$16$lambda$14(this, isStub, arrayList), th -> {
                loadTabs$lambda$16$lambda$15(th);
                // The state is updated after logging, so a state set by setCategory before the
                // request is replaced even when the request fails.
                this.stateLiveData.setValue(CashbackDashboardState.copy$default(currentState(), null, false, false, false, null, null, 55, null));
            });
            addDisposable(subscribe);
        }
    }

    private static final void loadTabs$lambda$16$lambda$14(CashbackDashboardViewModel cashbackDashboardViewModel, boolean z, ArrayList arrayList) {
        cashbackDashboardViewModel.getListItems().clear();
        cashbackDashboardViewModel.getListItems().addAll(arrayList);
        // isStub is forwarded into the state: it is true for category and search changes and false
        // after a brand observe toggle.
        cashbackDashboardViewModel.stateLiveData.setValue(CashbackDashboardState.copy$default(cashbackDashboardViewModel.currentState(), null, z, false, false, null, null, 49, null));
    }

    /**
     * This only logs the failure; the list items keep their previous values.
     */
    private static final void loadTabs$lambda$16$lambda$15(Throwable th) {
        Logger.shared.error(th, "updateList Error", th);
    }

    public final void observeBrand(boolean isObserved, final String brandId) {
        // The requested change is SAVE when isObserved is true and REMOVE when it is false.
        final OperationMode operationMode = isObserved ? OperationMode.SAVE : OperationMode.REMOVE;
        SubscriptionHandle subscribe = this.interactor.postObservedBrand(new ObservedBrandInput(brandId, operationMode), "null").observeOn(UiSchedulers.main()).subscribe(observedBrandOutput -> observeBrand$lambda$17(operationMode, brandId, this, observedBrandOutput), th -> observeBrand$lambda$18(this, brandId, isObserved, th));
        addDisposable(subscribe);
    }

    private static final void observeBrand$lambda$17(OperationMode operationMode, String brandId, CashbackDashboardViewModel cashbackDashboardViewModel, ObservedBrandOutput observedBrandOutput) {
        // A null or unsuccessful response is handled like a failed request, so no snackbar or
        // analytics event is produced for it.
        if (observedBrandOutput == null || !observedBrandOutput.isSuccessful()) {
            RuntimeException error = ErrorUtils.asError(new Exception("Result not successful"));
            // The failure path rebuilds the original isObserved flag from the operation mode, so
            // SAVE gives true and the reverting event then carries false.
            observeBrand$lambda$18(cashbackDashboardViewModel, brandId, operationMode == OperationMode.SAVE, error);
            return;
        }
        if (operationMode == OperationMode.SAVE) {
            Analytics.trackObserved(brandId);
            String message = cashbackDashboardViewModel.resourceProvider.getString(pl.ixvenia.prd.R.string.toast_add_observed_brand);
            int duration = cashbackDashboardViewModel.resourceProvider.getInteger(pl.ixvenia.prd.R.integer.brand_like_unlike_snackbar_duration);
            cashbackDashboardViewModel.snackbarLiveData.setValue(new ValuePair<>(message, duration));
        } else {
            Analytics.trackUnobserved(brandId);
            String message = cashbackDashboardViewModel.resourceProvider.getString(pl.ixvenia.prd.R.string.toast_remove_observed_brand);
            int duration = cashbackDashboardViewModel.resourceProvider.getInteger(pl.ixvenia.prd.R.integer.brand_like_unlike_snackbar_duration);
            cashbackDashboardViewModel.snackbarLiveData.setValue(new ValuePair<>(message, duration));
        }
    }

    private static final void observeBrand$lambda$18(CashbackDashboardViewModel cashbackDashboardViewModel, String str, boolean z, Throwable th) {
        Logger.shared.error(th, "postBrandObserve() Error", th);
        // Posting the opposite of the requested value reverts the change for listeners, including
        // this view model's own brand handler. For example, a failed request to observe brand X
        // posts an event with X not observed, which clears its flag and asks updateBrandInGroups
        // to remove it from Favorites.
        cashbackDashboardViewModel.eventBus.post(new BrandObservedEvent(str, !z));
    }

    private final void observeDetailsChangeEvent() {
        // observeOn moves handling to the main thread, which MutableLiveData.setValue requires.
        io.reactivex.disposables.Disposable subscribe = this.eventBus.ofType(DetailsChangedEvent.class).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main()).subscribe(detailsChangedEvent -> observeDetailsChangeEvent$lambda$19(this, detailsChangedEvent), th -> observeDetailsChangeEvent$lambda$20(th));
        addDisposable(subscribe);
    }

    private static final void observeDetailsChangeEvent$lambda$19(CashbackDashboardViewModel cashbackDashboardViewModel, DetailsChangedEvent detailsChangedEvent) {
        // Mask 2 forces useCache to false, so every details change triggers a full reload of all
        // three sources with loadMain false.
        loadData$default(cashbackDashboardViewModel, false, false, 2, null);
    }

    private static final void observeDetailsChangeEvent$lambda$20(Throwable th) {
        Logger.shared.error(th, "observeDetailsChangeEvent() Error", th);
    }

    private final void observeBrandsChangeEvent() {
        io.reactivex.disposables.Disposable subscribe = this.eventBus.ofType(BrandObservedEvent.class).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main()).subscribe(brandObservedEvent -> observeBrandsChangeEvent$lambda$28(this, brandObservedEvent), th -> observeBrandsChangeEvent$lambda$29(th));
        addDisposable(subscribe);
    }

    private static final void observeBrandsChangeEvent$lambda$28(CashbackDashboardViewModel cashbackDashboardViewModel, BrandObservedEvent brandObservedEvent) {
        CashbackTabDataModel cashbackTabData = cashbackDashboardViewModel.getCashbackTabData();
        if (cashbackTabData != null) {
            CashbackBrand cashbackBrand = null;
            // Every brand with the event's id in every group gets the new flag; cashbackBrand
            // keeps the last match.
            Iterator<CashbackBrandGroup> it = cashbackTabData.getBrandList().getData().iterator();
            while (it.hasNext()) {
                for (CashbackBrand brand : it.next().getBrands()) {
                    if (Objects.equals(brandObservedEvent.getBrandId(), brand.getId())) {
                        brand.setObserved(brandObservedEvent.isObserved());
                        cashbackBrand = brand;
                    }
                }
            }
            // Events for brands that are absent from the loaded list change nothing and trigger no
            // list rebuild.
            if (cashbackBrand != null) {
                cashbackDashboardViewModel.updateBrandInGroups(cashbackBrand);
                cashbackDashboardViewModel.loadTabs(false);
            }
        }
    }

    private static final void observeBrandsChangeEvent$lambda$29(Throwable th) {
        Logger.shared.error(th, "observeBrandsChangeEvent() Error", th);
    }

    private final void observeResumeEvent() {
        // Plain ResumeEvent values are mapped to DashboardResumedEvent and merged with direct
        // ones, so either kind republishes the cached tab data.
        io.reactivex.disposables.Disposable subscribe = this.eventBus.ofType(DashboardResumedEvent.class).mergeWith(this.eventBus.ofType(ResumeEvent.class).map(resumeEvent -> observeResumeEvent$lambda$30(resumeEvent))).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main()).subscribe(dashboardResumedEvent -> observeResumeEvent$lambda$31(this, dashboardResumedEvent), th -> observeResumeEvent$lambda$32(th));
        addDisposable(subscribe);
    }

    private static final DashboardResumedEvent observeResumeEvent$lambda$30(ResumeEvent resumeEvent) {
        return new DashboardResumedEvent();
    }

    private static final void observeResumeEvent$lambda$31(CashbackDashboardViewModel cashbackDashboardViewModel, DashboardResumedEvent dashboardResumedEvent) {
        CashbackTabDataModel cashbackTabData = cashbackDashboardViewModel.getCashbackTabData();
        if (cashbackTabData != null) {
            cashbackDashboardViewModel.tabDataLiveData.setValue(cashbackTabData);
        }
    }

    private static final void observeResumeEvent$lambda$32(Throwable th) {
        Logger.shared.error(th, "CashbackDashboardOnResume Event Error", th);
    }

    /**
     * Only the first Favorites group is changed: the return after it stops the scan, and brand
     * lists with no such group are left as they are.
     */
    private final void updateBrandInGroups(CashbackBrand brand) {
        CashbackTabDataModel cashbackTabDataModel = this.cashbackTabData;
        if (cashbackTabDataModel != null) {
            Iterator<CashbackBrandGroup> it = cashbackTabDataModel.getBrandList().getData().iterator();
            while (it.hasNext()) {
                CashbackBrandGroup next = it.next();
                if (CashbackBrandGroup.SectionType.Favorites == next.getSectionType()) {
                    if (brand.isObserved()) {
                        // The brand is added only after every entry has been checked, and an entry
                        // with the same id ends the loop without adding. For Favorites [A, B],
                        // observing X gives [A, B, X], while observing B again leaves [A, B].
                        Iterator<CashbackBrand> it2 = next.getBrands().iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                next.getBrands().add(brand);
                                break;
                            } else if (Objects.equals(it2.next().getId(), brand.getId())) {
                                break;
                            }
                        }
                    } else {
                        // Removal goes through List.remove(Object), which matches by the brand's
                        // equals.
                        next.getBrands().remove(brand);
                    }
                    return;
                }
            }
        }
    }

    private final CashbackDashboardState currentState() {
        CashbackDashboardState value = this.stateLiveData.getValue();
        return value;
    }
}
