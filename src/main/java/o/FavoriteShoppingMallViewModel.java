/*
 * Drives a favorite-mall widget screen. It reads the current widget configuration and loads from
 * ShoppingMallRepository either one mall's details or a first page of malls, turning the results
 * into ScreenState values. Both loadFavoriteMall paths set an interim state when the request is
 * subscribed, then set the loaded state or pass any failure to setError. onConfigurationChanged
 * and a successful searchMalls both end in loadFavoriteMall, so a new configuration or a visited
 * mall refreshes the screen. Subscriptions run on the io scheduler and are registered with
 * addDisposable.
 */
package o;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.ixvenia.datasource.model.core.ShoppingMallWidgetDetails;
import io.reactivex.disposables.Disposable;

public final class FavoriteShoppingMallViewModel
        extends app.ConfigurableViewModel<ScreenState, FavoriteShoppingMallViewModel.FavoriteMallWidgetConfiguration> {
    public static final Companion Companion = new Companion(null);
    private final ShoppingMallRepository shoppingMallRepository;
    private final UserInformationManager userInformationManager;

    public FavoriteShoppingMallViewModel(ShoppingMallRepository shoppingMallRepository, UserInformationManager userInformationManager) {
        this.shoppingMallRepository = shoppingMallRepository;
        this.userInformationManager = userInformationManager;
        ViewModelLog.LOGGER.log("VIEWMODEL UNICORN: " + FavoriteShoppingMallViewModel.class.getSimpleName() + ".init (" + hashCode() + ")");
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Holds the widget's mall id, two names and page size; equals and hashCode both use all four
     * fields.
     */
    public static final class FavoriteMallWidgetConfiguration {
        private String shoppingMallId;
        private String shoppingMallName;
        private String shoppingMallShortName;
        private final int pageSize;

        public final String getShoppingMallId() {
            return this.shoppingMallId;
        }

        public final String getShoppingMallName() {
            return this.shoppingMallName;
        }

        public final String getShoppingMallShortName() {
            return this.shoppingMallShortName;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public FavoriteMallWidgetConfiguration() {
            // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default: the three
            // strings become null and pageSize becomes 7, not the 0 passed here.
            this(null, null, null, 0, 15, null);
        }

        public FavoriteMallWidgetConfiguration(String str, String str2, String str3, int i) {
            this.shoppingMallId = str;
            this.shoppingMallName = str2;
            this.shoppingMallShortName = str3;
            this.pageSize = i;
        }

        // Each set bit of i2 replaces the matching argument with its default value.
        public FavoriteMallWidgetConfiguration(String str, String str2, String str3, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : str2, (i2 & 4) != 0 ? null : str3, (i2 & 8) != 0 ? 7 : i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FavoriteMallWidgetConfiguration)) {
                return false;
            }
            FavoriteMallWidgetConfiguration favoriteMallWidgetConfiguration = (FavoriteMallWidgetConfiguration) obj;
            return Intrinsics.areEqual(this.shoppingMallId, favoriteMallWidgetConfiguration.shoppingMallId) && Intrinsics.areEqual(this.shoppingMallName, favoriteMallWidgetConfiguration.shoppingMallName) && Intrinsics.areEqual(this.shoppingMallShortName, favoriteMallWidgetConfiguration.shoppingMallShortName) && this.pageSize == favoriteMallWidgetConfiguration.pageSize;
        }

        @Override
        public int hashCode() {
            String str = this.shoppingMallId;
            int hashCode = str == null ? 0 : str.hashCode();
            String str2 = this.shoppingMallName;
            int hashCode2 = str2 == null ? 0 : str2.hashCode();
            String str3 = this.shoppingMallShortName;
            int hashCode3 = str3 != null ? str3.hashCode() : 0;
            // Null strings contribute 0, and each step multiplies by 31 before adding the next
            // field, over the same fields that equals compares.
            return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + this.pageSize;
        }

        @Override
        public String toString() {
            return "FavoriteMallWidgetConfiguration(shoppingMallId=" + this.shoppingMallId + ", shoppingMallName=" + this.shoppingMallName + ", shoppingMallShortName=" + this.shoppingMallShortName + ", pageSize=" + this.pageSize + ')';
        }
    }

    /**
     * Reads the current configuration, which may be null, and starts one of two requests: the
     * first page of all malls when the id is null or empty, otherwise the details of that mall.
     */
    public final void loadFavoriteMall() {
        ViewModelLog.Logger logger = ViewModelLog.LOGGER;
        logger.log("VIEWMODEL UNICORN: " + FavoriteShoppingMallViewModel.class.getSimpleName() + ".getFavoriteShoppingMall (" + hashCode() + ')');
        FavoriteMallWidgetConfiguration event = currentConfiguration();
        String str = null;
        String shoppingMallId = event == null ? null : event.getShoppingMallId();
        FavoriteMallWidgetConfiguration event2 = currentConfiguration();
        String shoppingMallShortName = event2 == null ? null : event2.getShoppingMallShortName();
        // The short name wins; the full name is used only when the short name is null, and either
        // may leave str null.
        if (shoppingMallShortName == null) {
            FavoriteMallWidgetConfiguration event3 = currentConfiguration();
            if (event3 != null) {
                str = event3.getShoppingMallName();
            }
        } else {
            str = shoppingMallShortName;
        }
        boolean z = false;
        if (shoppingMallId == null || shoppingMallId.length() == 0) {
            z = true;
        }
        setContentPadding<? extends ScreenState> request;
        if (z) {
            // Without a favorite mall id, load the first page of all malls instead.
            FavoriteMallWidgetConfiguration event4 = currentConfiguration();
            // Seven is the fallback page size when no configuration is set, the same default that
            // the configuration's own constructors use.
            int pageSize = event4 == null ? 7 : event4.getPageSize();
            request = ((setContentPadding<PaginatedList<ShoppingMall>>) ShoppingMallRepository.fetchMalls$default(this.shoppingMallRepository, pageSize, 0, null, null, 14, null))
                    .map(list -> toLoadedState(list))
                    .doOnSubscribe(disposable -> emitEmpty(this, disposable));
        } else {
            // str is assigned more than once, so the lambda below needs this single-assignment
            // copy to capture it.
            String mallName = str;
            request = this.shoppingMallRepository.fetchMall(shoppingMallId, str)
                    .map(details -> toContentState(details))
                    .doOnSubscribe(disposable -> emitMessage(this, mallName, disposable));
        }
        // Successful values from either request go to setState unchanged, and errors go to
        // setError.
        Disposable subscribe = request.subscribeOn(Schedulers.io())
                .subscribe(screenState -> emitState(this, screenState), th -> emitError(this, th));
        addDisposable(subscribe);
    }

    private static final ScreenState.Loaded toLoadedState(PaginatedList paginatedList) {
        return new ScreenState.Loaded(paginatedList);
    }

    /**
     * The disposable is unused; the list branch shows Empty until the page arrives.
     */
    private static final void emitEmpty(FavoriteShoppingMallViewModel favoriteShoppingMallViewModel, Disposable disposable) {
        favoriteShoppingMallViewModel.setState(ScreenState.Empty.INSTANCE);
    }

    /**
     * Keeps only the mall and its features from the loaded details.
     */
    private static final ScreenState.Details toContentState(ShoppingMallWidgetDetails shoppingMallWidgetDetails) {
        return new ScreenState.Details(shoppingMallWidgetDetails.getShoppingMall(), shoppingMallWidgetDetails.getFeatures());
    }

    /**
     * Sets a Header carrying the chosen display name while the details load.
     */
    private static final void emitMessage(FavoriteShoppingMallViewModel favoriteShoppingMallViewModel, String str, Disposable disposable) {
        favoriteShoppingMallViewModel.setState(new ScreenState.Header(str));
    }

    private static final void emitState(FavoriteShoppingMallViewModel favoriteShoppingMallViewModel, ScreenState screenState) {
        favoriteShoppingMallViewModel.setState(screenState);
    }

    private static final void emitError(FavoriteShoppingMallViewModel favoriteShoppingMallViewModel, Throwable th) {
        favoriteShoppingMallViewModel.setError(th);
    }

    /**
     * Completes markVisited(str) on the io scheduler, showing loading on subscribe, and reloads
     * the favorite mall on success; on failure setError is called through doOnError.
     */
    public final void searchMalls(String str) {
        Disposable subscribe = io.reactivex.Completable.wrap(this.shoppingMallRepository.markVisited(str))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> emitLoading(this, disposable))
                .doOnError(th -> emitSearchError(this, th))
                .subscribe(() -> reloadFavorites(this), th -> { });
        addDisposable(subscribe);
    }

    private static final void emitLoading(FavoriteShoppingMallViewModel favoriteShoppingMallViewModel, Disposable disposable) {
        favoriteShoppingMallViewModel.showLoading();
    }

    private static final void emitSearchError(FavoriteShoppingMallViewModel favoriteShoppingMallViewModel, Throwable th) {
        favoriteShoppingMallViewModel.setError(th);
    }

    /**
     * Re-runs loadFavoriteMall, which reads the configuration again.
     */
    private static final void reloadFavorites(FavoriteShoppingMallViewModel favoriteShoppingMallViewModel) {
        favoriteShoppingMallViewModel.loadFavoriteMall();
    }

    public final boolean canReceiveFile() {
        return this.userInformationManager.receiveFile();
    }

    /**
     * Each configuration change triggers a fresh load using the new values.
     */
    @Override
    protected void onConfigurationChanged() {
        ViewModelLog.LOGGER.log("VIEWMODEL UNICORN: " + FavoriteShoppingMallViewModel.class.getSimpleName() + ".onConfigurationChanged (" + hashCode() + ')');
        loadFavoriteMall();
    }
}
