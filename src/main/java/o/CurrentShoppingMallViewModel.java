package o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.ShoppingMallWidgetDetails;
import pl.ixvenia.datasource.model.core.WidgetTab;

/**
 * The current-mall widget's view model: loads the details (the mall and its features) of the mall
 * that its params name, as a LoadResult that the widget view shows.
 */
public final class CurrentShoppingMallViewModel extends app.BaseViewModel<LoadResult<ShoppingMallWidgetDetails>> {
    private final ShoppingMallRepository shoppingMallRepository;
    private final UserInformationManager userInformationManager;
    private Params params;

    public CurrentShoppingMallViewModel(ShoppingMallRepository shoppingMallRepository, UserInformationManager userInformationManager) {
        this.shoppingMallRepository = shoppingMallRepository;
        this.userInformationManager = userInformationManager;
    }

    public final Params getParams() {
        return this.params;
    }

    /** Loads the mall of the params; binding again with the same params keeps what is loaded. */
    public final void load(Params params) {
        if (params.equals(this.params)) {
            return;
        }
        this.params = params;
        retry();
    }

    /** Loads the details of the current params' mall again (nothing without params). */
    public final void retry() {
        Params current = this.params;
        if (current == null) {
            return;
        }
        setState(new LoadResult<>(true, null, null));
        addDisposable(this.shoppingMallRepository.fetchMall(current.getShoppingMallId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> setState(new LoadResult<>(false, details, null)),
                        error -> setState(new LoadResult<>(false, null, error))));
    }

    public final boolean shouldShowLoyaltyIntro() {
        return this.userInformationManager.shouldShowLoyaltyIntro();
    }

    /** The widget's mall and the home tab that shows it (null when the widget has none). */
    public static final class Params {
        private final String shoppingMallId;
        private final WidgetTab.Type tabType;

        public Params(String shoppingMallId, WidgetTab.Type tabType) {
            this.shoppingMallId = shoppingMallId;
            this.tabType = tabType;
        }

        public final String getShoppingMallId() {
            return this.shoppingMallId;
        }

        public final WidgetTab.Type getTabType() {
            return this.tabType;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Params && this.shoppingMallId.equals(((Params) other).shoppingMallId) && this.tabType == ((Params) other).tabType;
        }

        @Override
        public int hashCode() {
            return this.shoppingMallId.hashCode() * 31 + (this.tabType == null ? 0 : this.tabType.hashCode());
        }
    }
}
