/*
 * Holds the screen state for one cashback brand's details and exposes it as LiveData derived from
 * a single mutable Resource holder. The constructor seeds that holder with a loading Resource and
 * builds two views of it: a status stream that fires only when the status changes, and an item
 * list read from the Resource data. loadBrandDetails subscribes to the brand repository. Its
 * start, success and error callbacks each write a new Resource into the holder, and success also
 * puts a banner item at the head of the list, depending on the current user's cashback record,
 * then refreshes the user flag.
 */
package o;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.feature.cashback.model.UserCashback;

public final class CashbackBrandDetailsViewModel extends BaseViewModel {
    private final CashbackBrandRepository brandRepository;
    private final UserRepository userRepository;
    private final MutableLiveData<Resource<CashbackBrandDetailsViewState>> mutableState;
    private final LiveData<Resource.Status> status;
    private final LiveData<List<BrandDetailsItem>> items;
    private final MutableLiveData<Boolean> userFlag;
    private final BrandDetailsItem cashbackBannerItem;

    public CashbackBrandDetailsViewModel(CashbackBrandRepository brandRepository, UserRepository userRepository) {
        super();
        this.brandRepository = brandRepository;
        this.userRepository = userRepository;
        this.mutableState = new MutableLiveData<>();
        // Takes only the status from each Resource. Because of distinctUntilChanged below, two
        // loading values in a row, as from the constructor and then onLoadStarted, reach status
        // observers once.
        LiveData switchMap = Transformations.map(this.mutableState, new Function() {
            @Override
            public final Object apply(Object obj) {
                return ((Resource) obj).status();
            }
        });
        LiveData distinctUntilChanged = Transformations.distinctUntilChanged(switchMap);
        this.status = distinctUntilChanged;
        // Recomputed for every Resource, with no deduplication. When a Resource's data is null,
        // items falls back to setTransformPivotTarget.extraCallback() instead of keeping the
        // previous list.
        LiveData switchMap2 = Transformations.map(this.mutableState, new Function() {
            @Override
            public final Object apply(Object obj) {
                CashbackBrandDetailsViewState state = (CashbackBrandDetailsViewState) ((Resource) obj).data();
                return state == null ? setTransformPivotTarget.extraCallback() : state.getItems();
            }
        });
        this.items = switchMap2;
        this.userFlag = new MutableLiveData<>();
        Integer[] ids = {1, 2, 3, 4};
        // Built once per view model and reused, so every successful load inserts this same
        // instance.
        this.cashbackBannerItem = new BrandDetailsItems.CashbackBannerItem(setTransformPivotTarget.ICustomTabsCallback(ids));
        // Seeds the state so status and item observers get a value before loadBrandDetails is ever
        // called.
        this.mutableState.setValue(Resource.Companion.loading$default(Resource.companion, null, 1, null));
    }

    public final LiveData<Resource.Status> getStatus() {
        return this.status;
    }

    public final LiveData<List<BrandDetailsItem>> getItems() {
        return this.items;
    }

    public final LiveData<Boolean> getUserFlag() {
        return this.userFlag;
    }

    public final void loadBrandDetails(String str, String str2) {
        CashbackBrandDetailsViewModel viewModel = this;
        // Subscribe on the I/O scheduler, show loading on subscribe, then deliver the result or the error
        CardViewApi17Impl subscribe = this.brandRepository.getBrandDetails(str, str2)
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .ICustomTabsCallback((Consumer<CardViewApi17Impl>) disposable -> {
            onLoadStarted(viewModel, disposable);
        }).extraCallback(list -> onLoadSuccess(viewModel, list), th -> onLoadError(viewModel, th));
        // Registers the returned subscription handle with BaseViewModel instead of discarding it.
        addDisposable(subscribe);
    }

    private static final void onLoadStarted(CashbackBrandDetailsViewModel cashbackBrandDetailsViewModel, CardViewApi17Impl disposable) {
        cashbackBrandDetailsViewModel.mutableState.setValue(Resource.Companion.loading$default(Resource.companion, null, 1, null));
    }

    /**
     * Builds the displayed list: an optional banner first, then the repository items in their
     * given order. The banner is shown when there is no user or the user has no cashback record.
     * Otherwise it is shown only if that cashback has no affiliate transaction, so a user whose
     * cashback reports an affiliate transaction gets just the brand items.
     */
    private static final void onLoadSuccess(CashbackBrandDetailsViewModel cashbackBrandDetailsViewModel, List list) {
        ArrayList arrayList = new ArrayList();
        User user = cashbackBrandDetailsViewModel.userRepository.getUser();
        if ((user == null ? null : user.getCashback()) != null) {
            User user2 = cashbackBrandDetailsViewModel.userRepository.getUser();
            boolean showBanner = false;
            if (user2 != null) {
                UserCashback cashback = user2.getCashback();
                if (cashback != null && !cashback.getHasAnyAffiliateTransaction()) {
                    showBanner = true;
                }
            }
            if (showBanner) {
                arrayList.add(cashbackBrandDetailsViewModel.cashbackBannerItem);
            }
        } else {
            arrayList.add(cashbackBrandDetailsViewModel.cashbackBannerItem);
        }
        // Added after the banner check, so the banner, when present, sits at index 0 and the brand
        // items follow it.
        arrayList.addAll(list);
        cashbackBrandDetailsViewModel.mutableState.setValue(Resource.companion.success(new CashbackBrandDetailsViewState(arrayList)));
        // Set after the success state, so item observers run with the new list before the flag
        // changes.
        cashbackBrandDetailsViewModel.userFlag.setValue(cashbackBrandDetailsViewModel.userRepository.getUserFlag());
    }

    private static final void onLoadError(CashbackBrandDetailsViewModel cashbackBrandDetailsViewModel, Throwable th) {
        MutableLiveData<Resource<CashbackBrandDetailsViewState>> mutableLiveData = cashbackBrandDetailsViewModel.mutableState;
        Resource.Companion companion = Resource.companion;
        // Mask 2 leaves the second argument at its default while th fills the first. The state is
        // updated before the throwable is passed on in the next line.
        mutableLiveData.setValue(Resource.Companion.error$default(companion, th, null, 2, null));
        DataBindingUtil.onNavigationEvent.extraCallback(th);
    }

    /**
     * Wraps the item list. Equality and hash code follow the list, so two states holding equal
     * lists compare equal.
     */
    public static final class CashbackBrandDetailsViewState {
        private final List<BrandDetailsItem> items;

        public CashbackBrandDetailsViewState(List<? extends BrandDetailsItem> list) {
            this.items = (List<BrandDetailsItem>) list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CashbackBrandDetailsViewState)) {
                return false;
            }
            CashbackBrandDetailsViewState state = (CashbackBrandDetailsViewState) other;
            if (!Intrinsics.areEqual(this.items, state.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            return "CashbackBrandDetailsViewState(data=" + this.items + ')';
        }

        public final List<BrandDetailsItem> getItems() {
            return this.items;
        }

        // Default-argument constructor: bit 0 of the mask replaces the list with an empty one
        public CashbackBrandDetailsViewState(List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // With mask 1, the list argument is ignored whatever it holds. With mask 0, it is
            // stored as given.
            this((mask & 1) != 0 ? setTransformPivotTarget.extraCallback() : list);
        }

        public CashbackBrandDetailsViewState() {
            // Passes mask 1, so the null list is never used and the result of
            // setTransformPivotTarget.extraCallback() is stored instead.
            this(null, 1, null);
        }
    }
}
