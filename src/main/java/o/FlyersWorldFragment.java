/*
 * Shows flyers and brands in two RecyclerViews backed by a FlyersViewModel. onViewCreated attaches
 * the adapters, registers LiveData observers and calls loadFlyers, and each flyers state is
 * dispatched to back-navigation, data and error handlers. Tapping a flyer item first shows an
 * interstitial through the lazily built ad helper, then opens the flyer at once or stores it in
 * pendingActions until onResume. The binding, scroll tracker and ad helper depend on the current
 * view, so they may be used only after onCreateView.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import app.EventObserver;
import app.FlyerItemDelegate;
import app.ListingConfig;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import pl.ixvenia.core.platform.util.ads.AdInterstitialLifecycleHelper;
import pl.ixvenia.datasource.model.core.ListItemExtended;

public final class FlyersWorldFragment extends BaseFragment {
    public static final FlyersWorldFragment.Companion Companion = new FlyersWorldFragment.Companion(null);
    /**
     * Set in onCreateView and null before that. Every reader except access$getBinding throws an
     * uninitialized-property exception when it is null.
     */
    private FlyersWorldBinding binding;
    /**
     * Lazily resolved FlyersViewModel, built by FlyersViewModelInit on the first getValue.
     */
    private final Lazy viewModel;
    /**
     * Lazily resolved SceneViewModel, used only by openFlyer to report the selected flyer.
     */
    private final Lazy sceneViewModel;
    // Flyer openings postponed until the fragment is resumed again
    private final ArrayList<kotlin.jvm.functions.Function0<Unit>> pendingActions;
    /**
     * Attached to brandsList in setupLists. It renders flyers through FlyerItemDelegate, and flyer
     * clicks go to AdLoadCallback.
     */
    private final Lazy brandsAdapter;
    /**
     * Attached to flyersRV. It renders FlyerHeaderDelegate and BrandDelegate items, and brand
     * clicks go to BrandSelectHandler.
     */
    private final Lazy flyersAdapter;
    /**
     * Not final because onViewCreated replaces it with a new Lazy for each view, and the tracker
     * wraps that view's brandsRV.
     */
    private Lazy scrollTracker;
    /**
     * Kept so the same initializer can be wrapped again for each new view.
     */
    private final kotlin.jvm.functions.Function0 scrollTrackerInitializer;
    /**
     * Replaced for each view like scrollTracker, since the helper receives the view lifecycle when
     * it is created.
     */
    private Lazy adHelper;
    private final kotlin.jvm.functions.Function0 adHelperInitializer;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a fragment through the no-argument constructor, without setting any arguments.
         */
        public final FlyersWorldFragment newInstance() {
            return new FlyersWorldFragment();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public FlyersWorldFragment() {
        super(null, null, pl.ixvenia.prd.R.layout.fragment_flyers_world, 3, null);
        // Both view models use SYNCHRONIZED lazies, while the adapters, tracker and helper use
        // getCenterY.extraCallback without a mode.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModel = getCenterY.onMessageChannelReady(mode,
                new FlyersViewModelInit(this, null, null));
        this.sceneViewModel = getCenterY.onMessageChannelReady(mode,
                new SceneViewModelInit(this, null, null));
        this.pendingActions = new ArrayList<>();
        // Builds the adapter later set on brandsRV: one FlyerItemDelegate whose click callback is
        // an AdLoadCallback for this fragment.
        final class BrandsAdapterInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final RendererAdapter create() {
                RendererAdapter adapter = new RendererAdapter();
                FlyersWorldFragment fragment = FlyersWorldFragment.this;
                AdLoadCallback callback = new AdLoadCallback(fragment);
                adapter.addRenderer(new FlyerItemDelegate(35, false, null, callback, 6, null));
                return adapter;
            }

            BrandsAdapterInitializer() {
                super(0);
            }
        }
        this.brandsAdapter = getCenterY.extraCallback(new BrandsAdapterInitializer());
        // Builds the adapter set on flyersRV, with a header renderer and a brand renderer wired to
        // BrandSelectHandler.
        final class FlyersAdapterInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final RendererAdapter create() {
                RendererAdapter adapter = new RendererAdapter();
                FlyersWorldFragment fragment = FlyersWorldFragment.this;
                ItemRenderer[] delegates = new ItemRenderer[2];
                delegates[0] = new FlyerHeaderDelegate();
                BrandSelectHandler handler = new BrandSelectHandler(fragment);
                delegates[1] = new BrandDelegate(handler);
                adapter.addRenderers(delegates);
                return adapter;
            }

            FlyersAdapterInitializer() {
                super(0);
            }
        }
        this.flyersAdapter = getCenterY.extraCallback(new FlyersAdapterInitializer());
        final class ScrollTrackerInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            /**
             * Reads the binding at first use, so the tracker must not be requested before
             * onCreateView has stored it.
             */
            public final ScrollTracker create() {
                FlyersWorldBinding currentBinding = FlyersWorldFragment.access$getBinding(FlyersWorldFragment.this);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentBinding = null;
                }
                RecyclerView recyclerView = currentBinding.brandsRV;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "");
                return new ScrollTracker(recyclerView);
            }

            ScrollTrackerInitializer() {
                super(0);
            }
        }
        this.scrollTrackerInitializer = new ScrollTrackerInitializer();
        this.scrollTracker = getCenterY.extraCallback(this.scrollTrackerInitializer);
        final class AdHelperInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            /**
             * getViewLifecycleOwner throws when the fragment has no view, so the helper can only
             * be built after onCreateView. Shown events go to MessageHandler, and close events go
             * to InterstitialAdEvents through InterstitialCloseReference.
             */
            public final AdInterstitialLifecycleHelper create() {
                Lifecycle lifecycle = FlyersWorldFragment.this.getViewLifecycleOwner().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "");
                MessageHandler onShown = new MessageHandler(FlyersWorldFragment.this);
                InterstitialCloseReference onClose = new InterstitialCloseReference(InterstitialAdEvents.INSTANCE);
                return new AdInterstitialLifecycleHelper(lifecycle, null, onShown, onClose, 2, null);
            }

            AdHelperInitializer() {
                super(0);
            }
        }
        this.adHelperInitializer = new AdHelperInitializer();
        this.adHelper = getCenterY.extraCallback(this.adHelperInitializer);
    }

    /**
     * Static bridges that let the package's handler classes reach this fragment's private members.
     * Each one only forwards to the matching private method or field.
     */
    public static final RendererAdapter access$getFlyersAdapter(FlyersWorldFragment flyersWorldFragment) {
        return flyersWorldFragment.getFlyersAdapter();
    }

    public static final void access$bindAdRequest(FlyersWorldFragment flyersWorldFragment, AdRequestParams adRequestParams) {
        flyersWorldFragment.bindAdRequest(adRequestParams);
    }

    public static final FlyersViewModel access$getViewModel(FlyersWorldFragment flyersWorldFragment) {
        return flyersWorldFragment.getViewModel();
    }

    public static final void access$queueOpen(FlyersWorldFragment flyersWorldFragment, FlyerBanner flyerBanner) {
        flyersWorldFragment.queueOpen(flyerBanner);
    }

    public static final FlyersWorldBinding access$getBinding(FlyersWorldFragment flyersWorldFragment) {
        return flyersWorldFragment.binding;
    }

    public static final void access$openFlyer(FlyersWorldFragment flyersWorldFragment, FlyerBanner flyerBanner) {
        flyersWorldFragment.openFlyer(flyerBanner);
    }

    public static final RendererAdapter access$getBrandsAdapter(FlyersWorldFragment flyersWorldFragment) {
        return flyersWorldFragment.getBrandsAdapter();
    }

    public static final AdInterstitialLifecycleHelper access$getAdHelper(FlyersWorldFragment flyersWorldFragment) {
        return flyersWorldFragment.getAdHelper();
    }

    /**
     * Casts the Lazy's value, and the first call triggers FlyersViewModelInit.create.
     */
    private final FlyersViewModel getViewModel() {
        return (FlyersViewModel) this.viewModel.getValue();
    }

    private final SceneViewModel<Object> getSceneViewModel() {
        return (SceneViewModel) this.sceneViewModel.getValue();
    }

    private final RendererAdapter getBrandsAdapter() {
        return (RendererAdapter) this.brandsAdapter.getValue();
    }

    private final RendererAdapter getFlyersAdapter() {
        return (RendererAdapter) this.flyersAdapter.getValue();
    }

    /**
     * Builds the tracker on the first call after each onViewCreated, reading the binding at that
     * point.
     */
    private final ScrollTracker getScrollTracker() {
        return (ScrollTracker) this.scrollTracker.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent set to false because the fragment framework adds the
        // returned root to the container itself.
        FlyersWorldBinding inflate = FlyersWorldBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        FlyersWorldBinding flyersWorldBinding = this.binding;
        if (flyersWorldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            flyersWorldBinding = null;
        }
        return flyersWorldBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Fresh Lazies replace those from the constructor or an earlier view. The tracker and ad
        // helper are then rebuilt for this view's RecyclerView and lifecycle instead of reusing
        // instances tied to a destroyed view.
        this.scrollTracker = getCenterY.extraCallback(this.scrollTrackerInitializer);
        this.adHelper = getCenterY.extraCallback(this.adHelperInitializer);
        AnalyticsHelper.trackScreenView();
        // Lists and observers are set up before loadFlyers is called, so the adapters are attached
        // to their RecyclerViews before any flyers state is bound.
        setupLists();
        observeData();
        getViewModel().loadFlyers();
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        ListingConfig.Companion companion = ListingConfig.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        // Uses the global search entry toolbar, configured with the flyers listing config built
        // from the context.
        return BaseFragment.globalSearchEntryToolbarConfiguration$default(this, companion.forFlyers(requireContext), null, 2, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        FlyersWorldBinding flyersWorldBinding = this.binding;
        if (flyersWorldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            flyersWorldBinding = null;
        }
        // Added on every resume and removed in onPause, so the tracker is registered at most once
        // while the fragment is resumed.
        flyersWorldBinding.brandsRV.addOnScrollListener(getScrollTracker());
        // retry is called on each resume, not only after an error.
        getViewModel().retry();
        // Runs last, after the listener is attached and retry is requested, so a flyer queued
        // while the view lacked focus opens on return.
        runPendingActions();
    }

    @Override
    public void onPause() {
        FlyersWorldBinding flyersWorldBinding = this.binding;
        if (flyersWorldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            flyersWorldBinding = null;
        }
        // Removed before super.onPause, mirroring onResume. Within one view the Lazy yields the
        // same tracker, so this removal matches the earlier add.
        flyersWorldBinding.brandsRV.removeOnScrollListener(getScrollTracker());
        super.onPause();
    }

    private final void observeData() {
        LiveData shouldOpenWorld = getViewModel().getShouldOpenWorld();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        shouldOpenWorld.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Comparing with TRUE ignores both false and null values.
                if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
                    Fragment fragment = FlyersWorldFragment.this;
                    NavigationHelper.Companion companion = NavigationHelper.navigator;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "");
                    // Starts the activity from NavigationHelper's intent, built with the
                    // "FlyersWorld" string. The observer does not reset the LiveData value
                    // afterwards.
                    fragment.startActivity(companion.createIntent(requireContext, "FlyersWorld"));
                }
            }
        });
        LiveData flyers = getViewModel().getFlyers();
        LifecycleOwner flyersLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(flyersLifecycleOwner, "");
        // Each flyers state is handed to FlyersUiState.bind with new navigate-back, data and error
        // handlers, and bind decides which of them run.
        flyers.observe(flyersLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                ((FlyersUiState) value)
                        .bind(new NavigateBackHandler(FlyersWorldFragment.this),
                        new DataHandler(FlyersWorldFragment.this),
                        new ErrorHandler(FlyersWorldFragment.this));
            }
        });
        // Shows each message as a Snackbar on the current view. If there is no view, or
        // createSnackbar$default returns null, the message is dropped.
        final class SnackbarMessageHandler extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object value) {
                show((String) value);
                return Unit.INSTANCE;
            }

            public final void show(String message) {
                Intrinsics.checkNotNullParameter(message, "");
                View view = FlyersWorldFragment.this.getView();
                if (view != null) {
                    Snackbar snackbar = SnackbarUtils.createSnackbar$default(view, message, 4000, 0, 4, null);
                    if (snackbar != null) {
                        snackbar.show();
                    }
                }
            }

            SnackbarMessageHandler() {
                super(1);
            }
        }
        // Observed through EventObserver wrapping the snackbar handler, on the view lifecycle like
        // the other two observers.
        getViewModel().getMessage()
                .observe(getViewLifecycleOwner(), new EventObserver<>(new SnackbarMessageHandler()));
    }

    private final void setupLists() {
        FlyersWorldBinding flyersWorldBinding = this.binding;
        if (flyersWorldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            flyersWorldBinding = null;
        }
        // flyersRV gets the header and brand adapter, and brandsRV gets the flyer-item adapter
        // with medium_margin spacing.
        flyersWorldBinding.flyersRV.setAdapter(getFlyersAdapter());
        FlyersWorldBinding flyersWorldBinding2 = this.binding;
        if (flyersWorldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            flyersWorldBinding2 = null;
        }
        RecyclerView recyclerView = flyersWorldBinding2.brandsRV;
        recyclerView.setAdapter(getBrandsAdapter());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        // A decoration is added on each call, and setupLists runs once per onViewCreated, so each
        // new RecyclerView gets one.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(requireContext, 0,
                pl.ixvenia.prd.R.dimen.medium_margin, false, false, false, null, null, 192, null));
    }

    /**
     * Starts loading an interstitial for the selection. Null params become a null configuration
     * and request for withAdConfig, and the handler requires both to be non-null.
     */
    private final void bindAdRequest(AdRequestParams adRequestParams) {
        final class AdRequestHandler extends getLinearY implements MotionKeyTimeCycle {
            @Override
            public Object invoke(Object first, Object second) {
                load((ListItemExtended.AdConfiguration) first, (AdManagerAdRequest) second);
                return Unit.INSTANCE;
            }

            public final void load(ListItemExtended.AdConfiguration configuration,
                    AdManagerAdRequest request) {
                Intrinsics.checkNotNullParameter(configuration, "");
                Intrinsics.checkNotNullParameter(request, "");
                AdInterstitialLifecycleHelper helper = FlyersWorldFragment.access$getAdHelper(FlyersWorldFragment.this);
                Context context = FlyersWorldFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                // Uses the view-bound ad helper, creating it on first use, with the
                // configuration's id and unit id and the given request. requireContext throws when
                // the fragment is detached.
                helper.loadAd(context, configuration.getId(), configuration.getUnitId(), request);
            }

            AdRequestHandler() {
                super(2);
            }
        }
        AdRequestKt.withAdConfig(adRequestParams == null ? null : adRequestParams.getConfiguration(),
                adRequestParams != null ? adRequestParams.getRequest() : null, new AdRequestHandler());
    }

    /**
     * Each opening records two analytics events and starts FlyerSliderActivity in ONE_FLYER mode
     * for the flyer's id. It then reports a FlyerSelected to the scene view model.
     */
    private final void openFlyer(FlyerBanner flyerBanner) {
        AnalyticsHelper.trackFlyer(flyerBanner.getData(), "flyersWorld");
        AnalyticsHelper.INSTANCE.trackOpen(flyerBanner.getData());
        startActivity(FlyerSliderActivity.newIntent(
                getContext(), SliderMode.ONE_FLYER, flyerBanner.getData().getId()));
        getSceneViewModel().navigateToFlyer(new FlyerSelected(flyerBanner.getData()));
    }

    /**
     * Clearing first keeps only the latest request. Tapping flyer A and then B while the view
     * lacks focus leaves one pending action, which opens B on the next onResume.
     */
    private final void queueOpen(FlyerBanner flyerBanner) {
        this.pendingActions.clear();
        final class PendingOpen extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * The banner is captured from queueOpen's parameter and read only when the action
             * runs.
             */
            public final void run() {
                FlyersWorldFragment.access$openFlyer(FlyersWorldFragment.this, flyerBanner);
            }

            PendingOpen() {
                super(0);
            }
        }
        this.pendingActions.add(new PendingOpen());
    }

    /**
     * Invokes every queued action in order, then clears the list so none runs twice. queueOpen
     * keeps at most one entry.
     */
    private final void runPendingActions() {
        for (kotlin.jvm.functions.Function0<Unit> action : this.pendingActions) {
            action.invoke();
        }
        this.pendingActions.clear();
    }

    /**
     * Built on first use after each onViewCreated by AdHelperInitializer, so it is tied to the
     * current view lifecycle.
     */
    private final AdInterstitialLifecycleHelper getAdHelper() {
        return (AdInterstitialLifecycleHelper) this.adHelper.getValue();
    }
}
