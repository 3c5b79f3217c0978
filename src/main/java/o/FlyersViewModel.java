/*
 * Loads the flyers widget's flyers, pairs them with an interstitial ad result and republishes the
 * outcome as two LiveData views. loadFlyers reads the filter from the widget config and picks the
 * repository request. It shows loading on subscription, waits for the ad load for each flyer list,
 * and stores the pair as the base class's state or passes failures to handleError. The constructor
 * wires the base class's state, error and loading streams into result (loading, success or error)
 * and into flyers, whose data is filtered by the brand chosen with selectBrand. loadFlyers runs
 * again on retry and on a configuration change.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.FlyerRepository;

import pl.ixvenia.datasource.model.core.Flyer;
import pl.ixvenia.datasource.model.core.Widget;
import pl.ixvenia.datasource.model.core.ads.PlacementType;

public final class FlyersViewModel extends BaseViewModel<FlyersAndTransition<? extends List<? extends Flyer>,
        ? extends AdResult>> {
    public static final Companion Companion = new Companion(null);
    private final FlyerRepository repository;
    private final AdUnitLoader transitionBuilder;
    private final MutableLiveData<Event<String>> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldOpenWorld = new MutableLiveData<>();
    private final MediatorLiveData<FlyersUiState> flyers = new MediatorLiveData<>();
    private final MediatorLiveData<ResultState> result = new MediatorLiveData<>();
    private String selectedBrandName;
    private String selectedBrandLogo;

    public FlyersViewModel(FlyerRepository repository, AdUnitLoader transitionBuilder) {
        this.repository = repository;
        this.transitionBuilder = transitionBuilder;
        // The emitted state is ignored here; publishSelection reads it from getState() itself, so
        // the same code also serves selectBrand.
        this.flyers.addSource(getState(), state -> publishSelection());
        this.flyers.addSource(getError(), error -> this.flyers.setValue(new FlyersUiState.Error(error)));
        // Only a true loading value changes result; false leaves result for the state or error
        // source to replace.
        this.result.addSource(getLoading(), loading -> {
            if (Boolean.TRUE.equals(loading)) {
                this.result.setValue(ResultState.Loading.INSTANCE);
            }
        });
        this.result.addSource(getState(), state -> this.result.setValue(new ResultState.Success<>(state)));
        this.result.addSource(getError(), error -> this.result.setValue(new ResultState.ErrorState(error)));
        // The class name and hashCode tag each log line, so lines from different instances can be
        // told apart.
        Logger.Companion.log("VIEWMODEL UNICORN: " + FlyersViewModel.class.getSimpleName() + ".init (" + hashCode() + ")");
    }

    public enum FlyersFilter {
        BRAND,
        DISCOVER;
    }

    public final FlyersFilter getFilter() {
        Widget widget = getWidget();
        String str = null;
        // A missing widget or config, or a config without filter_type, falls back to DISCOVER.
        Map<String, String> config = widget != null ? widget.getConfig() : null;
        if (config != null) {
            str = config.get("filter_type");
        }
        if (str == null) {
            str = FlyersFilter.DISCOVER.name();
        }
        // valueOf needs the exact constant name, so a lower-case value such as "brand" throws
        // IllegalArgumentException.
        return FlyersFilter.valueOf(str);
    }

    public final void loadFlyers() {
        Logger.Companion.log("VIEWMODEL UNICORN: " + FlyersViewModel.class.getSimpleName() + ".getFlyers (" + hashCode() + ")");
        FlyersFilter filter = getFilter();
        getContentPaddingTop<List<Flyer>> flyers;
        switch (filter) {
            case DISCOVER:
                flyers = getLatestFavouriteFlyers();
                break;
            case BRAND:
                flyers = getBrandFlyers();
                break;
            default:
                // Not reached with the two values FlyersFilter has.
                throw new NoWhenBranchMatchedException();
        }
        // doOnSubscribe shows loading before anything is emitted, and flatMap starts a separate ad
        // load for each emitted flyer list. Each call starts a new subscription alongside any
        // earlier one, and each is handed to addDisposable.
        CardViewApi17Impl disposable = flyers.observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe(d -> onLoadStart(this, d))
                .flatMap(list -> loadTransition(this, list))
                .subscribe(result -> onLoadSuccess(this, result), e -> onLoadError(this, e));
        addDisposable(disposable);
    }

    public final void retry() {
        loadFlyers();
    }

    /** The widget's load: in progress, the flyers with their interstitial, or the error. */
    public final LiveData<ResultState> getResult() {
        return this.result;
    }

    public final LiveData<Event<String>> getMessage() {
        return this.message;
    }

    public final void showMessage(String message) {
        this.message.setValue(new Event<>(message));
    }

    /** Whether the flyers world screen is to be opened; nothing here asks for it. */
    public final LiveData<Boolean> getShouldOpenWorld() {
        return this.shouldOpenWorld;
    }

    /** The flyers world's list: the loaded flyers (or the selected brand's), or the load error. */
    public final LiveData<FlyersUiState> getFlyers() {
        return this.flyers;
    }

    /** Narrows the flyers world to the flyers of the brand of this name, headed by its name and logo. */
    public final void selectBrand(String brandName, String brandLogo) {
        this.selectedBrandName = brandName;
        this.selectedBrandLogo = brandLogo;
        publishSelection();
    }

    private void publishSelection() {
        FlyersAndTransition<? extends List<? extends Flyer>, ? extends AdResult> state = getState().getValue();
        List<FlyerBanner> banners = new ArrayList<>();
        if (state != null && state.getFlyers() != null) {
            for (Flyer flyer : state.getFlyers()) {
                // A null selection keeps every flyer; otherwise only flyers whose brand name
                // equals it are kept, so a flyer with a null brand name is left out.
                if (selectedBrandName == null || selectedBrandName.equals(flyer.getBrandName())) {
                    banners.add(new FlyerBanner(flyer));
                }
            }
        }
        // Published even when no state has arrived yet, which gives an empty banner list rather
        // than no value.
        this.flyers.setValue(new FlyersUiState.Data(new FlyerSelection(null, selectedBrandName, selectedBrandLogo, banners)));
    }

    public final void loadFlyersFor(String templateName) {
        // The ad result is not used; the subscription only loads the ad for this template and is
        // kept through addDisposable.
        CardViewApi17Impl subscribe = transitionBuilder.loadAd(PlacementType.Interstitial, templateName).build().subscribe();
        addDisposable(subscribe);
    }

    private getContentPaddingTop<List<Flyer>> getLatestFavouriteFlyers() {
        Logger.Companion.log("VIEWMODEL UNICORN: " + FlyersViewModel.class.getSimpleName() + ".getLatestFavouriteFlyers (" + hashCode() + ")");
        // The repository request is built from the widget that widgetStream supplies.
        getContentPaddingTop<List<Flyer>> flyers = widgetStream().ICustomTabsCallback(widget -> loadLatestFavourites(this, widget));
        return flyers;
    }

    private static final ObservableSource loadLatestFavourites(FlyersViewModel flyersViewModel, Widget widget) {
        // Discover requests as many flyers as the widget's page size, from page 0 (the default).
        return flyersViewModel.repository.getFlyers(widget.getPageSize(), 0);
    }

    private getContentPaddingTop<List<Flyer>> getBrandFlyers() {
        Logger.Companion.log("VIEWMODEL UNICORN: " + FlyersViewModel.class.getSimpleName() + ".getBrandFlyers (" + hashCode() + ")");
        getContentPaddingTop<List<Flyer>> flyers = widgetStream().ICustomTabsCallback(widget -> loadBrandFlyers(this, widget));
        return flyers;
    }

    private static final ObservableSource loadBrandFlyers(FlyersViewModel flyersViewModel, Widget widget) {
        // The brand filter asks for a fixed 4 flyers from page 0, whatever the widget's page size.
        return flyersViewModel.repository.getFlyers(4, 0);
    }

    private static final void onLoadError(FlyersViewModel flyersViewModel, Throwable th) {
        flyersViewModel.handleError(th);
    }

    private static final void onLoadStart(FlyersViewModel flyersViewModel, CardViewApi17Impl disposable) {
        // Runs when the chain is subscribed, so result shows Loading before any flyers arrive.
        flyersViewModel.showLoading();
    }

    /**
     * Each flyer list is held back until the interstitial load emits; an error there ends the
     * chain in onLoadError, just like a flyer load error.
     */
    private static final ObservableSource<FlyersAndTransition<List<? extends Flyer>, AdResult>> loadTransition(
            FlyersViewModel flyersViewModel, List<? extends Flyer> list) {
        // The second argument is left at its default, null.
        return flyersViewModel.transitionBuilder.loadAd(PlacementType.Interstitial, null)
                .build().map(transition -> combine(list, transition));
    }

    private static final FlyersAndTransition<List<? extends Flyer>, AdResult> combine(List<? extends Flyer> list,
            AdResult transition) {
        return new FlyersAndTransition<>(list, transition);
    }

    private static final void onLoadSuccess(FlyersViewModel flyersViewModel,
            FlyersAndTransition<List<? extends Flyer>, AdResult> flyersAndTransition) {
        flyersViewModel.publishFlyers(flyersAndTransition);
    }

    private void publishFlyers(FlyersAndTransition<List<? extends Flyer>, AdResult> flyersAndTransition) {
        // The raw cast fits the concrete pair into the base class's wildcard-typed state; setting
        // it feeds both mediators through their state sources.
        setState((FlyersAndTransition) flyersAndTransition);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public enum LoadMoreState {
        MORE,
        NO_MORE
    }

    @Override
    protected void onConfigurationChanged() {
        Logger.Companion.log("VIEWMODEL UNICORN: " + FlyersViewModel.class.getSimpleName() + ".onConfigurationChanged (" + hashCode() + ")");
        // A configuration change reloads everything, including a new ad load, rather than reusing
        // the current state.
        loadFlyers();
    }
}
