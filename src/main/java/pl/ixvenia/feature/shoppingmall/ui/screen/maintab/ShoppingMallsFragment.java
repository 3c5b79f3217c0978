/*
 * Loads and shows the mall tab. loadMalls starts three sources: discounts limited to shopping mall
 * special events, the user's location, and the mall list. Each one stores its result in a field
 * through doOnNext, and once the merged stream completes, onComplete rebuilds the adapter from
 * those fields. Loading runs when the tab is visible and either the shouldReload flag is set or
 * the session user has changed. Event bus ObserveEvents update loaded malls in place and set that
 * flag, and every subscription goes into disposables, which onDestroy clears.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.maintab;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.BaseFragment;
import common.DisposableHolder;
import io.reactivex.disposables.Disposable;
import common.EventBus;
import o.FilterFactory;
import o.FragmentUiUtils;
import o.getMaxCardElevation;
import common.LocationHelper;
import o.LocationResult;
import o.Logger;
import o.ItemLovedStringMapper;
import common.MainScheduler;
import common.ObserveEvent;
import common.ScreenTracker;
import o.getContentPaddingTop;
import common.DefaultToolbarHandler;
import common.DefaultProgressErrorHandler;
import common.SchedulerProvider;
import o.Lazy;
import o.ServiceLocator;
import io.reactivex.Observer;
import pl.ixvenia.core.platform.interactor.UserInformationManager;

import pl.ixvenia.core.platform.view.adapters.MallTabAdapter;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.request.ShoppingMallsInput;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.SpecialEventType;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

public class ShoppingMallsFragment extends BaseFragment {
    /**
     * The service and session manager are resolved through getValue when the fragment is
     * constructed, while the other two holders are read through getValue only at the point of use.
     */
    private GoodieService goodieService = ServiceLocator.get(GoodieService.class).getValue();
    private UserInformationManager userSession = ServiceLocator.get(UserInformationManager.class).getValue();
    private Lazy<ItemLovedStringMapper> lovedItemHandlerHolder = ServiceLocator.get(ItemLovedStringMapper.class);
    private Lazy<EventBus> eventBusHolder = ServiceLocator.get(EventBus.class);
    /**
     * Collects RX subscriptions to dispose them later.
     */
    private DisposableHolder disposables = new DisposableHolder();
    /**
     * Starts true so the first visible resume loads. loadMalls clears it, and a matching
     * ObserveEvent sets it again, so the next visibility change or resume reloads.
     */
    private boolean shouldReload = true;
    /**
     * The user the malls were last loaded for, which onResume compares with the session to reload
     * after a user switch.
     */
    private String userId;
    /**
     * This field and mallsOutput are written by the doOnNext callbacks and read in onComplete, and
     * they keep their previous values if a source emits nothing.
     */
    private DiscountListOutput discountListOutput;
    private ShoppingMallsOutput mallsOutput;
    private MallTabAdapter mallTabAdapter;
    private Unbinder unbinder;
    private LocationHelper locationHelper;
    /**
     * Stays null when no location was obtained, in which case every mall gets a distance of -1.0
     * and the alphabetical sort is used.
     */
    private Location userLocation;
    /**
     * Handed to the adapter so its loved-state changes come back here as messages.
     */
    private ItemLovedStateListener lovedStateListener = event -> ShoppingMallsFragment.this.onItemLovedChanged(event);

    /**
     * The mapper supplies both the message resource and its display duration for the event.
     */
    private void onItemLovedChanged(ItemLovedChangeEvent event) {
        FragmentUiUtils.showMessage(this, lovedItemHandlerHolder.getValue().toStringRes(event),
                lovedItemHandlerHolder.getValue().getDuration(event));
    }

    @BindView(R.id.malls_recycler_view)
    RecyclerView mallsRecyclerView;

    public ShoppingMallsFragment() {
        super(new DefaultProgressErrorHandler(), new DefaultToolbarHandler(), R.layout.fragment_shopping_malls);
    }

    public static ShoppingMallsFragment newInstance() {
        return new ShoppingMallsFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        if (isVisible) {
            ScreenTracker.trackScreenView();
            // mallTabAdapter is only created in onViewCreated, so visibility changes that arrive
            // before the view exists skip loading and leave it to onResume.
            if (shouldReload && goodieService != null && mallTabAdapter != null) {
                loadMalls();
            }
        }
        super.setUserVisibleHint(isVisible);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because requestUserLocation needs it during every load. It is released in
        // onDestroy.
        locationHelper = new LocationHelper(getContext());
        // Handle marking a mall as observed/not observed.
        disposables.add(eventBusHolder.getValue().observe(ObserveEvent.class)
                        .subscribeOn(SchedulerProvider.io())
                        .observeOn(MainScheduler.get())
                        .subscribe(o -> {
                            ObserveEvent event = (ObserveEvent) o;
                            // Events that arrive before any malls have loaded are ignored, since
                            // the first load fetches current data anyway.
                            if (mallTabAdapter != null && mallsOutput != null) {
                                // Find the mall with the same ID and update its observed state.
                                for (int i = 0; i < mallsOutput.getData().size(); i++) {
                                    ShoppingMall mall = (ShoppingMall) mallsOutput.getData().get(i);
                                    if (event.getId().equals(mall.getId())) {
                                        mall.setObserved(event.isObserved());
                                        shouldReload = true;
                                        // Stops at the first mall with a matching id.
                                        break;
                                    }
                                }
                            }
                        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            ScreenTracker.trackScreenView();
        }
        if (getView() != null) {
            // The root view takes focus so that it receives key events, and the back key is
            // reported through onBackKey.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(ShoppingMallsFragment::onBackKey);
        }
        // Reloads when visible and either no user is recorded yet, the session user differs, or
        // the flag is set. For example, on the first resume userId is null, so TextUtils.isEmpty
        // is true and the load runs.
        if (getUserVisibleHint() && (TextUtils.isEmpty(userId) || !userId.equals(userSession.getUserId()) || shouldReload)) {
            userId = userSession.getUserId();
            loadMalls();
        }
    }

    /**
     * Returns false so that the back press still gets its default handling after it is tracked.
     */
    private static boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            ScreenTracker.trackBack();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setupRecycler();
    }

    @Override
    public void onDestroyView() {
        // Only clears the bound recycler view reference. The adapter and the loaded data stay in
        // the fragment's fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void setupRecycler() {
        // A new adapter is made each time the view is created, replacing any earlier one.
        mallTabAdapter = new MallTabAdapter(getActivity(), "malls", lovedStateListener);
        mallsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mallsRecyclerView.setAdapter(mallTabAdapter);
    }

    private void loadMalls() {
        // Cleared before the requests start, so an ObserveEvent that arrives during this load sets
        // it again and forces another reload later.
        shouldReload = false;
        showLoading(true);
        FilterInput discountEventTypeFilter = FilterFactory.discountFilter(DiscountListType.SpecialEventType, SpecialEventType.ShoppingMallEvent.toString());
        List<getContentPaddingTop<?>> emitters = new ArrayList<>();
        getContentPaddingTop<DiscountListOutput> discountListSource = goodieService.getDiscountsList(20, "", discountEventTypeFilter)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.get())
                .doOnNext(this::onDiscountsLoaded);
        // Built from requestUserLocation, so the location request starts only when this source is
        // subscribed.
        getContentPaddingTop<LocationResult> locationSource = getContentPaddingTop
                .<LocationResult>create(this::requestUserLocation)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.get())
                .doOnNext(this::onLocationReceived);
        getContentPaddingTop<ShoppingMallsOutput> mallsSource = goodieService.getShoppingMalls(new ShoppingMallsInput())
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.get())
                .doOnNext(this::onMallsLoaded);
        emitters.add(discountListSource);
        emitters.add(locationSource);
        emitters.add(mallsSource);
        // flatMap merges the three sources, and onComplete runs only after all of them finish, so
        // the order in which results arrive does not matter. An error from any source goes to
        // onError instead, and the list is not rebuilt.
        getContentPaddingTop.fromIterable(emitters)
                .flatMap(o -> o)
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                        Logger.log("onCompleted");
                        // Cleared first so that reloads and retries do not append duplicate
                        // sections.
                        mallTabAdapter.clearItems();
                        if (discountListOutput != null && discountListOutput.isSuccessful()) {
                            mallTabAdapter.addDiscountSection(getString(R.string.mall_tab_see_all), discountListOutput.getData());
                        }
                        if (mallsOutput != null && mallsOutput.isSuccessful()) {
                            for (ShoppingMall mall : mallsOutput.getData()) {
                                if (userLocation != null) {
                                    // Distances are recomputed on every load from the mall's shop
                                    // coordinates and the latest user location.
                                    mall.setDistanceInMeters(LocationHelper.distanceInMeters(
                                            mall.getShopListItem().getLatitude(),
                                            mall.getShopListItem().getLongitude(),
                                            userLocation.getLatitude(),
                                            userLocation.getLongitude()));
                                } else {
                                    mall.setDistanceInMeters(-1.0);
                                }
                            }
                            // Runs after the distances are set, so the distance comparator sees
                            // this load's values.
                            sortMalls();
                            mallTabAdapter.addMalls(getString(R.string.mall_tab_see_all), mallsOutput.getData());
                        }
                        mallTabAdapter.notifyDataSetChanged();
                        showContent(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("getData", e);
                        // The retry action calls loadMalls again, which re-requests all three
                        // sources.
                        showError(e, v -> retry());
                    }

                    private void retry() {
                        loadMalls();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in disposables so that onDestroy cancels a load that is still in
                        // progress.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {}
                });
    }

    private void onDiscountsLoaded(DiscountListOutput discountListOutput) throws Exception {
        this.discountListOutput = discountListOutput;
        Logger.log("getDiscountsList:");
    }

    /**
     * Runs when the location source is subscribed. The helper's callback hands the location to
     * deliverLocation.
     */
    private void requestUserLocation(getMaxCardElevation<LocationResult> source) throws Exception {
        locationHelper.requestLocation(location -> ShoppingMallsFragment.deliverLocation(source, location));
    }

    private static void deliverLocation(getMaxCardElevation<LocationResult> source, Location location) {
        source.onNavigationEvent(new LocationResult(location));
        source.onNavigationEvent();
    }

    private void onLocationReceived(LocationResult locationResult) throws Exception {
        // Only this load's location is kept. It replaces any earlier value, including one from a
        // previous load.
        userLocation = (Location) locationResult.getLocation();
        Logger.log("userLocation: ");
    }

    private void onMallsLoaded(ShoppingMallsOutput mallsOutput) throws Exception {
        this.mallsOutput = mallsOutput;
        Logger.log("getShoppingMalls:");
    }

    /**
     * Collections.sort is stable, so the favorite sort runs last and keeps the earlier order
     * inside each group. For example, with malls C and A as favorites and B not, the alphabetical
     * pass gives A, B, C, and the favorite pass then keeps A before C within their group.
     */
    private void sortMalls() {
        if (mallsOutput != null && mallsOutput.getData() != null) {
            if (userLocation == null) {
                // Sort alphabetically.
                Collections.sort(mallsOutput.getData(), ShoppingMall.alphabeticalComparator);
            } else {
                // Sort by distance to user.
                Collections.sort(mallsOutput.getData(), ShoppingMall.distanceComparator);
            }
            // Sort by favorite status.
            Collections.sort(mallsOutput.getData(), ShoppingMall.favoriteComparator);
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the helper and adapter are released, so no pending
        // callback reaches them afterwards.
        disposables.clear();
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.release();
        }
        // Null when the view was never created, because setupRecycler is what builds it.
        if (mallTabAdapter != null) {
            mallTabAdapter.release();
        }
    }
}
