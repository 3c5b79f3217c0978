/*
 * Loads the widget tab of one fixed type and publishes it as a TabResult. loadTabs subscribes to
 * the interactor's tab stream, skips a tab equal to the one before it, and builds one result at a
 * time. For the Discover type with key placement enabled, it fetches a placement using the key
 * from the supplier; otherwise it pairs the tab with no placement. Results are passed to the base
 * class's setValue on the main thread. getTabs exposes the base class's loadProgress mapped to its
 * value, with consecutive equal results removed.
 */
package o;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;
import pl.ixvenia.datasource.model.core.KeyPlacement;
import pl.ixvenia.datasource.model.core.WidgetTab;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class TabRepository extends ResourceHolder<TabResult> {
    private final WidgetTabsInteractor dataSource;
    private final WidgetTab.Type tabType;
    private final PlacementSource placementSource;
    /**
     * The last subscription: loadTabs starts a new one only when this is null or disposed, so
     * repeated calls don't stack subscriptions.
     */
    private Disposable disposable;
    private final LiveData<TabResult> tabs;
    private final StringSupplier supplier;


    public TabRepository(WidgetTab.Type tabType, WidgetTabsInteractor dataSource, PlacementSource placementSource, StringSupplier supplier) {
        super();
        Preconditions.checkNotNull(tabType, "");
        Preconditions.checkNotNull(dataSource, "");
        Preconditions.checkNotNull(placementSource, "");
        Preconditions.checkNotNull(supplier, "");
        this.tabType = tabType;
        this.dataSource = dataSource;
        this.placementSource = placementSource;
        this.supplier = supplier;
        LiveData<TabResult> tabResultLiveData = Transformations.map(loadProgress(), TabRepository::toTabResult);
        Preconditions.checkNotNullValue(tabResultLiveData, "");
        // distinctUntilChanged compares successive TabResults with equals, so republishing an
        // equal result doesn't notify observers again.
        LiveData<TabResult> distincst = Transformations.distinctUntilChanged(tabResultLiveData);
        Preconditions.checkNotNullValue(distincst, "");
        tabs = distincst;
    }

    private static final TabResult toTabResult(Progress<TabResult> progress) {
        return progress.getValue();
    }

    public final LiveData<TabResult> getTabs() {
        return tabs;
    }

    public final void loadTabs() {
        Disposable disposable;
        if ((disposable = this.disposable) == null || (disposable != null && disposable.isDisposed())) {
            TabRepository receiver$0 = this;
            // concatMapSingle waits for each tab's Single before starting the next, so results
            // keep the order of the tabs; observeOn moves publish onto the main thread.
            Disposable disposable2 = Observable.wrap(dataSource.observeTab(tabType)).distinctUntilChanged().concatMapSingle(it -> TabRepository.fetchTabResult(receiver$0, it)).observeOn(Schedulers.mainThread()).subscribe(value -> TabRepository.publish(receiver$0, value));
            Preconditions.checkNotNullValue(disposable2, "");
            addDisposable(disposable2);
            Unit trace = Unit.INSTANCE;
            this.disposable = disposable2;
        }
    }

    private static final Single<TabResult> fetchTabResult(TabRepository receiver$0, WidgetTab tab) {
        Preconditions.checkNotNull(receiver$0, "");
        Preconditions.checkNotNull(tab, "");

        Single<TabResult> observable;
        // A placement is fetched only for Discover tabs while the feature flag is on; every other
        // case resolves at once to the tab with a null placement.
        if (receiver$0.tabType == WidgetTab.Type.Discover) {
            Context context = app.AppContext.getContext();
            Preconditions.checkNotNullValue(context, "");
            if (Features.isKeyPlacementEnabled(context)) {
                // The supplier's string is the placement key.
                observable = receiver$0.supplier.invoke().flatMap(it -> TabRepository.fetchPlacement(receiver$0, tab, it));
                return observable;
            }
        }

        observable = (Single.just(new TabResult(tab, (KeyPlacement) null)));
        return observable;
    }

    private static final Single<TabResult> fetchPlacement(TabRepository receiver$0, WidgetTab tab, String it) {
        Preconditions.checkNotNull(receiver$0, "");
        Preconditions.checkNotNull(tab, "");
        Preconditions.checkNotNull(it, "");

        // startWith puts a result with a null placement in front of the fetched one, and
        // lastOrError keeps the last: a placement from the fetch wins, and an empty fetch still
        // yields the placeholder. onErrorReturn turns any failure into a null-placement result, so
        // a failed fetch never ends the tab stream.
        Single<TabResult> single = receiver$0.placementSource.fetch(it).map((key) -> TabRepository.toResult(tab, key)).startWith(new TabResult(tab, (KeyPlacement) null)).lastOrError().onErrorReturn((error) -> TabRepository.toErrorResult(tab, error));
        return single;
    }

    private static final TabResult toResult(WidgetTab $tab, KeyPlacement placement) {
        Preconditions.checkNotNull($tab, "");
        Preconditions.checkNotNull(placement, "");
        return new TabResult($tab, placement);
    }

    private static final TabResult toErrorResult(WidgetTab $tab, Throwable error) {
        Preconditions.checkNotNull($tab, "");
        Preconditions.checkNotNull(error, "");
        // The error is discarded; the tab is still published, without a placement.
        return new TabResult($tab, (KeyPlacement) null);
    }

    private static final void publish(TabRepository receiver$0, final TabResult it) {
        Preconditions.checkNotNull(receiver$0, "");
        Preconditions.checkNotNullValue(it, "");
        receiver$0.setValue(it);

    }
}
