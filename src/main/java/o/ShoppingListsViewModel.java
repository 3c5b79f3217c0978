/*
 * Loads the user's shopping lists, keeps them current and publishes them as paged list items.
 * onInitialize first starts a one-time download that stores the string-keyed map in userLists and
 * pages its values. It then starts a change stream that hands that map to the repository for each
 * change, refetches, observes single entries, and publishes lists sorted default-first, with newer
 * timestamps breaking ties. Both pipelines share userLists, show loading on subscribe, report
 * errors through setError and register their subscriptions with addDisposable.
 */
package o;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.ixvenia.datasource.model.core.Widget;
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class ShoppingListsViewModel extends BaseListViewModel<List<? extends MainSLModel>> {
    private static final ConstructorAccess constructorAccess = new ConstructorAccess((DefaultConstructorMarker) null);
    private final ShoppingListRepository repository;
    /**
     * Shared by both pipelines: the download replaces it wholesale, and every change event reads
     * it and passes it to the repository.
     */
    private Map<String, MainSLModel> userLists;

    public ShoppingListsViewModel(ShoppingListRepository shoppingListRepository) {
        Intrinsics.checkNotNullParameter(shoppingListRepository, "");
        this.repository = shoppingListRepository;
        AppLogger.INSTANCE.debug("VIEWMODEL UNICORN: " + ShoppingListsViewModel.class.getSimpleName() + ".init (" + hashCode() + ")");
        this.userLists = new LinkedHashMap<>();
    }

    public final Map<String, MainSLModel> getUserLists() {
        return this.userLists;
    }

    public final void setUserLists(Map<String, MainSLModel> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.userLists = map;
    }

    static final class ConstructorAccess {
        private ConstructorAccess() {
        }

        public /* synthetic */ ConstructorAccess(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void downloadUserShoppingLists() {
        AppLogger.INSTANCE.debug("VIEWMODEL UNICORN: " + ShoppingListsViewModel.class.getSimpleName() + ".downloadUserShoppintLists (" + hashCode() + ")");
        ShoppingListsViewModel shoppingListsViewModel = this;
        // observeOn puts the map-storing and item-setting callbacks below it on the main thread.
        Disposable subscribe = this.repository.getUserShoppingLists(false)
                .observeOn(MainScheduler.get())
                .doOnSubscribe(disposable -> downloadUserShoppingLists$lambda$0(shoppingListsViewModel, disposable))
                .doOnNext(map -> downloadUserShoppingLists$lambda$1(shoppingListsViewModel, map))
                .subscribe(map -> downloadUserShoppingLists$lambda$2(shoppingListsViewModel, map),
                        th -> downloadUserShoppingLists$lambda$3(shoppingListsViewModel, th));
        Intrinsics.checkNotNullExpressionValue(subscribe, "");
        addDisposable(subscribe);
    }

    private static final void downloadUserShoppingLists$lambda$0(ShoppingListsViewModel shoppingListsViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        shoppingListsViewModel.showLoading();
    }

    /**
     * doOnNext stores the downloaded map before the subscribe callback pages it, so later
     * repository calls in the change stream read this map.
     */
    private static final void downloadUserShoppingLists$lambda$1(ShoppingListsViewModel shoppingListsViewModel, Map map) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        Intrinsics.checkNotNullExpressionValue(map, "");
        shoppingListsViewModel.setUserLists(map);
    }

    private static final void downloadUserShoppingLists$lambda$2(ShoppingListsViewModel shoppingListsViewModel, Map map) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        // Unlike the change stream, this first load is paged in map-value order, without the
        // default-first sort.
        List list = ListUtils.toList(map.values());
        Widget widget = shoppingListsViewModel.getWidget();
        // Page size comes from the widget configuration and falls back to 7 when no widget is set.
        shoppingListsViewModel.setItems(ListUtils.page(list, widget == null ? 7 : widget.getPageSize()));
    }

    /**
     * Download failures go to the shared error state, the same one the change stream uses.
     */
    private static final void downloadUserShoppingLists$lambda$3(ShoppingListsViewModel shoppingListsViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        Intrinsics.checkNotNullExpressionValue((Object) th, "");
        shoppingListsViewModel.setError(th);
    }

    public final void startObservingFirebaseData() {
        AppLogger.INSTANCE.debug("VIEWMODEL UNICORN: " + ShoppingListsViewModel.class.getSimpleName() + ".startObservingFirebaseData (" + hashCode() + ")");
        ShoppingListsViewModel shoppingListsViewModel = this;
        // concatMap handles change entries one at a time in arrival order, and flatMap merges the
        // fetchAll streams, so their strings may interleave. Each string is then turned into an
        // entry observation, again in order. All the work happens in doOnNext and doOnError; the
        // empty subscriber callbacks only consume the stream and ignore errors that were already
        // reported.
        Disposable subscribe = this.repository.observeChanges()
                .concatMap(entry -> startObservingFirebaseData$lambda$4(shoppingListsViewModel, entry))
                .doOnSubscribe(disposable -> startObservingFirebaseData$lambda$5(shoppingListsViewModel, disposable))
                .flatMap(map -> startObservingFirebaseData$lambda$6(shoppingListsViewModel, map))
                .concatMap(str -> startObservingFirebaseData$lambda$7(shoppingListsViewModel, str))
                .observeOn(MainScheduler.get())
                .doOnNext(map -> startObservingFirebaseData$lambda$8(shoppingListsViewModel, map))
                .doOnError(th -> startObservingFirebaseData$lambda$9(shoppingListsViewModel, th))
                .subscribe(map -> { }, th -> { });
        Intrinsics.checkNotNullExpressionValue(subscribe, "");
        addDisposable(subscribe);
    }

    /**
     * Hands the current userLists map and one changed entry to the repository, whose observable
     * concatMap must finish before it takes the next entry.
     */
    private static final Observable startObservingFirebaseData$lambda$4(ShoppingListsViewModel shoppingListsViewModel, Map.Entry entry) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        Intrinsics.checkNotNullParameter(entry, "");
        return shoppingListsViewModel.repository.updateEntry(shoppingListsViewModel.getUserLists(), entry);
    }

    private static final void startObservingFirebaseData$lambda$5(ShoppingListsViewModel shoppingListsViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        shoppingListsViewModel.showLoading();
    }

    /**
     * The incoming map is ignored; every map the update step emits triggers a fresh fetchAll.
     */
    private static final Observable startObservingFirebaseData$lambda$6(ShoppingListsViewModel shoppingListsViewModel, Map map) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        Intrinsics.checkNotNullParameter(map, "");
        return shoppingListsViewModel.repository.fetchAll();
    }

    private static final Observable startObservingFirebaseData$lambda$7(ShoppingListsViewModel shoppingListsViewModel, String str) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        Intrinsics.checkNotNullParameter(str, "");
        // userLists is read when each string arrives, so it returns whatever map the download or a
        // setUserLists call stored last.
        return shoppingListsViewModel.repository.observeEntry(shoppingListsViewModel.getUserLists(), str);
    }

    private static final void startObservingFirebaseData$lambda$8(ShoppingListsViewModel shoppingListsViewModel, Map map) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        // Only this path sorts: default lists come first, and ties are broken by timestamp.
        List<MainSLModel> list = shoppingListsViewModel.sortByDefault(ListUtils.toList(map.values()));
        Widget widget = shoppingListsViewModel.getWidget();
        // Same page-size rule as the download: the widget's page size, or 7 with no widget.
        shoppingListsViewModel.setItems(ListUtils.page(list, widget == null ? 7 : widget.getPageSize()));
    }

    private static final void startObservingFirebaseData$lambda$9(ShoppingListsViewModel shoppingListsViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(shoppingListsViewModel, "");
        Intrinsics.checkNotNullExpressionValue((Object) th, "");
        shoppingListsViewModel.setError(th);
    }

    @Override
    protected void onInitialize() {
        // Starts both pipelines in this order. They are not chained, so change events may arrive
        // before the download has stored userLists.
        AppLogger.INSTANCE.debug("VIEWMODEL UNICORN: " + ShoppingListsViewModel.class.getSimpleName() + ".onConfigurationChanged (" + hashCode() + ")");
        downloadUserShoppingLists();
        startObservingFirebaseData();
    }

    private final List<MainSLModel> sortByDefault(List<? extends MainSLModel> list) {
        DefaultFirstComparator defaultFirstComparator = new DefaultFirstComparator();
        // Wraps the default-first comparator so equal flags fall through to the timestamp
        // comparison; e.g. two non-default lists are ordered by their timestamps alone.
        return ListUtils.sorted(list, new TimestampComparator<>(defaultFirstComparator));
    }
}
