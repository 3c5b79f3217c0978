/*
 * Keeps the flyer strip in step with the bound view model. onBind creates the interstitial helper
 * and moves the result observer to the new model, and each ResultState is routed to showLoading,
 * showResult or showError, which switch between the spinner, the list and the retry header.
 * showResult also passes the result's ad settings to the helper and refills the adapter. A flyer
 * tap records tracking, then opens the flyer either directly or, when an activity and a helper are
 * set, from the ad callback, deferring the open until the window regains focus. These paths share
 * mode, viewModel, adHelper and pendingActions.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.core.platform.util.ads.AdInterstitialLifecycleHelper;
import pl.ixvenia.datasource.model.core.Flyer;
import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.prd.R;
import kotlin.Unit;

/**
 * Horizontal strip of flyer cards with an optional trailing "more" tile, bound to a
 * FlyersViewModel; flyer taps may go through an interstitial ad before the flyer screen opens.
 */
public final class FlyerListView extends app.WidgetHeaderLayout {

    /**
     * Only showError makes binding.header visible, and its button, set in the constructor, retries
     * the bound view model.
     */
    private final FlyerBinding binding;
    /**
     * Starts empty and is filled by showResult; getItem(position) on it decides what a tap or an
     * attached child refers to.
     */
    private final ItemsAdapter<ItemAdapterBase<?>> adapter = new ItemsAdapter<>(ListUtils.emptyList());

    /**
     * Read by updateMoreButton and by showResult for header button visibility and the trailing
     * more tile. It is still MORE when the constructor body runs, so the constructor always takes
     * the MORE branch of updateMoreButton.
     */
    private FlyersViewModel.LoadMoreState mode = FlyersViewModel.LoadMoreState.MORE;

    /**
     * Set by onBind; while null, header retry clicks and ad messages skip the view model.
     */
    private FlyersViewModel viewModel;

    /**
     * Created by onBind; while null, taps open the flyer directly and the ad load callback in
     * showResult does nothing.
     */
    @Nullable
    private AdInterstitialLifecycleHelper adHelper;

    /**
     * Needed to show an interstitial; when null, taps open the flyer without an ad.
     */
    @Nullable
    private Activity activity;
    
    /**
     * Holds flyer opens deferred while the window lacks focus. deferOpen clears it before adding,
     * so it holds at most one action.
     */
    private final ArrayList<Function0<Unit>> pendingActions = new ArrayList<>();

    @Nullable
    public final Activity getActivity() {
        return this.activity;
    }

    public final void setActivity(@Nullable Activity activity) {
        this.activity = activity;
    }

    /**
     * The new mode is only read by the next showResult; updateMoreButton is not run here, so the
     * header button text and listener keep what the constructor set.
     */
    public final void setMode(@NonNull FlyersViewModel.LoadMoreState mode) {
        Checks.checkNotNullParameter(mode, "");
        this.mode = mode;
    }

    public FlyerListView(@NonNull Context context) {
        // Mask 14 is 2|4|8, so attrs, defStyleAttr and activity all take their defaults: null, 0
        // and null.
        this(context, (AttributeSet) null, 0, (Activity) null, 14, (DefaultConstructorMarker) null);
        Checks.checkNotNullParameter(context, "");
    }

    public FlyerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 12 is 4|8: the given attrs are kept, defStyleAttr becomes 0 and activity becomes
        // null.
        this(context, attrs, 0, (Activity) null, 12, (DefaultConstructorMarker) null);
        Checks.checkNotNullParameter(context, "");
    }

    public FlyerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Mask 8 replaces only activity, with null.
        this(context, attrs, defStyleAttr, (Activity) null, 8, (DefaultConstructorMarker) null);
        Checks.checkNotNullParameter(context, "");
    }

    // Bits of mask select the defaults for attrs (2), defStyleAttr (4) and activity (8).
    public FlyerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable Activity activity, int mask, @Nullable DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? null : activity);
    }

    public FlyerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable Activity activity) {
        super(context, attrs, defStyleAttr);
        Checks.checkNotNullParameter(context, "");
        this.activity = activity;
        final FlyerBinding binding = FlyerBinding.inflate(LayoutInflater.from(context), this);
        Checks.checkNotNullExpressionValue(binding, "");
        // Assigned before the RecyclerView setup below, which reads the binding, and before the
        // child listener, which reads this.binding at callback time.
        this.binding = binding;
        // Orientation 0 is RecyclerView.HORIZONTAL, not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(context, 0, R.dimen.n_min_dimen, false, false, false, null, null, 248, (DefaultConstructorMarker)null));
        // FlyerTapHandler receives an int position and reports it through
        // AnalyticsTracker.trackFlyerTap.
        this.binding.recyclerView.addOnScrollListener((new ScrollListenerAdapter(FlyerTapHandler.INSTANCE)));
        final RecyclerView recyclerView = binding.recyclerView;
        Checks.checkNotNullExpressionValue(recyclerView, "");
        attachChildListener(recyclerView);
        // Each tap is resolved by onItemClick from this view, the clicked view and the adapter
        // position.
        this.adapter.onItemClickListener = (v, position) -> onItemClick(this, v, position);
        this.setHeaderText(R.string.dscvr_flyersTitle);
        // Runs while mode still holds its initial MORE, so the header button is shown with the
        // more text and opens the flyers world screen.
        this.updateMoreButton();
        final class HeaderButtonClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                onHeaderButtonClick((View)p1);
                return Unit.INSTANCE;
            }

            public final void onHeaderButtonClick(@NonNull View it) {
                Checks.checkNotNullParameter(it, "");
                // Read at click time, so the model bound most recently by onBind is retried;
                // before any bind the click does nothing.
                final FlyersViewModel viewModel = FlyerListView.this.viewModel;
                if (viewModel != null) {
                    viewModel.retry();
                }

            }

            HeaderButtonClick() {
                super(1);
            }
        }
        this.binding.header.setButtonClickListener(new HeaderButtonClick());
    }

    /**
     * Only FlyerItem and MoreItemAdapter rows react, and any other item is ignored. A flyer tap is
     * logged, tracked by id with FlyerTracker and reported to AnalyticsHelper before it opens.
     * Returns false on every path.
     */
    private static final boolean onItemClick(final FlyerListView listView, View v, int position) {
        Checks.checkNotNullParameter(listView, "");
        final ItemAdapterBase<?> item = listView.adapter.getItem(position);
        if (item instanceof FlyerItem) {
            final FlyerItem flyerItem = (FlyerItem)item;
            Logger.Companion.log("Item " + flyerItem.getFlyer() + " clicked");
            FlyerTracker.trackClick(flyerItem.getFlyer().getId());
            AnalyticsHelper.INSTANCE.trackOpen(flyerItem.getFlyer());
            final Activity activity = listView.getActivity();
            // Stays null unless the ad path is taken, which makes the check below open the flyer
            // at once. For example, an activity set with adHelper still null leaves it null, so
            // startFlyer runs directly.
            Unit showInterstitial = null;
            if (activity != null) {
                final AdInterstitialLifecycleHelper helper = listView.adHelper;
                if (helper != null) {
                    // With an ad helper the flyer is opened from the interstitial callback.
                    final class OpenFlyerAction extends Lambda implements common.Callback {
                        @Override
                        public Object invoke() {
                            openFlyer();
                            return Unit.INSTANCE;
                        }

                        public final void openFlyer() {
                            // Runs after the ad step; if the window has not regained focus yet,
                            // the open waits in pendingActions until onWindowFocusChanged(true).
                            if (listView.hasWindowFocus()) {
                                listView.startFlyer(flyerItem);
                            } else {
                                listView.deferOpen(flyerItem);
                            }

                        }

                        OpenFlyerAction() {
                            super(0);
                        }
                    }
                    helper.showAd(activity, new OpenFlyerAction());
                    showInterstitial = Unit.INSTANCE;
                }
            }

            if (showInterstitial == null) {
                listView.startFlyer(flyerItem);
            }
        } else if (item instanceof MoreItemAdapter) {
            Logger.Companion.log("More clicked");
            AnalyticsTracker.trackMoreClicked();
            listView.openMore();
        }

        return false;
    }

    /**
     * Called only from the constructor. In MORE mode, the header button shows the more text and
     * its click records analytics and opens the same screen as the more tile; otherwise the button
     * is hidden.
     */
    private final void updateMoreButton() {
        if (this.mode == FlyersViewModel.LoadMoreState.MORE) {
            this.setHeaderButtonVisible(true);
            this.setHeaderButtonText(R.string.dscvr_flyersMore);
            final class MoreClick extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    onMoreClick((View)p1);
                    return Unit.INSTANCE;
                }

                public final void onMoreClick(@NonNull View it) {
                    Checks.checkNotNullParameter(it, "");
                    AnalyticsTracker.trackMoreHeaderClicked();
                    FlyerListView.this.openMore();
                }

                MoreClick() {
                    super(1);
                }
            }
            this.setHeaderButtonOnClickListener(new MoreClick());
        } else {
            this.setHeaderButtonVisible(false);
        }

    }

    /**
     * The direct tap path, the ad callback and deferred actions all come here, so each of them
     * opens the same single-flyer screen.
     */
    private final void startFlyer(FlyerItem item) {
        // Opens the flyer alone (ONE_FLYER) in the flyer viewer.
        this.getContext().startActivity(FlyerSliderActivity.newIntent(this.getContext(), SliderMode.ONE_FLYER, item.getFlyer().getId()));
    }

    /**
     * Opens FlyersWorldFragment in FragmentContainerActivity with no arguments; the more tile and
     * the header more button both reach it.
     */
    private final void openMore() {
        Context context = this.getContext();
        Context intentContext = this.getContext();
        Checks.checkNotNullExpressionValue(intentContext, "");
        context.startActivity(FragmentContainerActivity.Companion.newIntent(intentContext, FlyersWorldFragment.class, null));
    }

    /**
     * Each bind replaces adHelper with one tied to the new owner's lifecycle. It then drops the
     * observers this owner holds on the previous model's result before observing the new one. The
     * viewModel field is assigned last.
     */
    public final void onBind(@NonNull LifecycleOwner owner, @NonNull FlyersViewModel viewModel) {
        Checks.checkNotNullParameter(owner, "");
        Checks.checkNotNullParameter(viewModel, "");
        this.initAdHelper(owner);
        FlyersViewModel previous = this.viewModel;
        if (previous != null) {
            LiveData data = previous.getResult();
            if (data != null) {
                data.removeObservers(owner);
            }
        }
        // Every emission is dispatched by observeProgress into showLoading, showResult or
        // showError.
        viewModel.getResult().observe(owner, progress -> observeProgress(this, (ResultState) progress));
        this.viewModel = viewModel;
    }

    /**
     * Builds one callback per ResultState case and lets handle pick which one runs. The success
     * callback receives the flyers together with their ad information.
     */
    private static final void observeProgress(final FlyerListView listView, ResultState progress) {
        Checks.checkNotNullParameter(listView, "");
        final class LoadingAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onLoading();
                return Unit.INSTANCE;
            }

            public final void onLoading() {
                listView.showLoading();
            }

            LoadingAction() {
                super(0);
            }
        }
        final class SuccessAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                onSuccess((FlyersAndTransition)p1);
                return Unit.INSTANCE;
            }

            public final void onSuccess(@NonNull FlyersAndTransition<? extends List<Flyer>, AdResult> it) {
                Checks.checkNotNullParameter(it, "");
                listView.showResult(it);
            }

            SuccessAction() {
                super(1);
            }
        }
        final class ErrorAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                onError((Throwable)p1);
                return Unit.INSTANCE;
            }

            public final void onError(@NonNull Throwable e) {
                Checks.checkNotNullParameter(e, "");
                listView.showError(e);
            }

            ErrorAction() {
                super(1);
            }
        }
        progress.handle(new LoadingAction(), new SuccessAction(), new ErrorAction());
    }

    /**
     * Loading state: the spinner is shown and started, while the list, binding.header and the
     * layout's header button are hidden.
     */
    public final void showLoading() {
        ViewExtensions.show(this.binding.progressView);
        this.binding.progressView.start();
        ViewExtensions.hide(this.binding.recyclerView);
        ViewExtensions.hide(this.binding.header);
        this.setHeaderButtonVisible(false);
    }

    /**
     * Ad loading is requested before the list is refilled. For three flyers in MORE mode, the
     * adapter receives three FlyerItems and then the more tile; for an empty list in MORE mode,
     * only the tile is added after the update.
     */
    public final void showResult(@NonNull final FlyersAndTransition<? extends List<Flyer>, AdResult> result) {
        Checks.checkNotNullParameter(result, "");
        final class LoadAdAction extends Lambda implements MotionKeyTimeCycle {
            @Override
            public Object invoke(Object p1, Object p2) {
                return this.loadAd((ListItemExtended.AdConfiguration) p1,(AdManagerAdRequest) p2);
            }

            @Nullable
            public final Unit loadAd(@NonNull ListItemExtended.AdConfiguration configuration,@NonNull AdManagerAdRequest request) {
                Checks.checkNotNullParameter(configuration, "");
                Checks.checkNotNullParameter(request, "");
                Unit result;
                Context context;
                // Returns null and loads nothing when onBind has not yet created a helper.
                // Otherwise the helper gets the view's context, the configuration's id and unit
                // id, and the request.
                AdInterstitialLifecycleHelper helper = FlyerListView.this.adHelper;
                if (helper != null) {
                    context = FlyerListView.this.getContext();
                    Checks.checkNotNullExpressionValue(context, "");
                    helper.loadAd(context, configuration.getId(), configuration.getUnitId(), request);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }

                return result;
            }

            LoadAdAction() {
                super(2);
            }
        }
        // withAdConfig receives the configuration, the request and the loader callback above.
        AdRequestKt.withAdConfig(result.getAdInfo().getConfiguration(), result.getAdInfo().getRequest(), new LoadAdAction());
        List flyers = result.getFlyers();
        ViewExtensions.hide(this.binding.progressView);
        this.binding.progressView.stop();
        ViewExtensions.show(this.binding.recyclerView);
        ViewExtensions.hide(this.binding.header);
        // After a result, the header button is visible only in MORE mode, the same condition that
        // appends the more tile.
        this.setHeaderButtonVisible(this.mode == FlyersViewModel.LoadMoreState.MORE);
        ItemsAdapter<ItemAdapterBase<?>> adapter =
                this.adapter;

        ArrayList<FlyerItem> list;
        list = new ArrayList<>(ListUtils.collectionSizeOrDefault(flyers, 10));
        // Each Flyer is wrapped in its own FlyerItem, in list order.
        for (Object flyer : flyers) {
            FlyerItem flyerItem = new FlyerItem((Flyer) flyer);
            list.add(flyerItem);
        }

        adapter.updateDataSet(
                (List) list, false
        );

        // Added after updateDataSet, so the tile comes after the flyer rows.
        if (this.mode == FlyersViewModel.LoadMoreState.MORE) {
            this.adapter.addItem((ItemAdapterBase)MoreItemAdapter.INSTANCE);
        }
    }

    /**
     * Error state: the spinner is stopped and hidden, the list is hidden, and binding.header is
     * shown with its retry button while the layout's header button is hidden. The Throwable itself
     * is not used.
     */
    public final void showError(@NonNull Throwable e) {
        Checks.checkNotNullParameter(e, "");
        ViewExtensions.hide(this.binding.progressView);
        this.binding.progressView.stop();
        ViewExtensions.hide(this.binding.recyclerView);
        ViewExtensions.show(this.binding.header);
        this.setHeaderButtonVisible(false);
    }

    /**
     * Called on every onBind, so adHelper belongs to the lifecycle of the owner passed most
     * recently.
     */
    private final void initAdHelper(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        Checks.checkNotNullExpressionValue(lifecycle, "");
        final class AdLogAction extends Lambda implements MotionKeyPosition {
            @Override
            public Object invoke(Object p1) {
                onLog((String)p1);
                return Unit.INSTANCE;
            }

            public final void onLog(@NonNull String message) {
                Checks.checkNotNullParameter(message, "");
                InterstitialAdEvents.INSTANCE.onAdShown(message);
                // Read at callback time, so the message goes to the current view model; it is
                // skipped before any bind.
                FlyersViewModel viewModel = FlyerListView.this.viewModel;
                if (viewModel != null) {
                    viewModel.showMessage(message);
                }

            }

            AdLogAction() {
                super(1);
            }
        }
        final AdLogAction onLog = new AdLogAction();
        final AdCloseReference onClose = new AdCloseReference(InterstitialAdEvents.INSTANCE);
        // Mask 2 leaves the second constructor argument at its default; log and close callbacks
        // route to InterstitialAdEvents.
        this.adHelper = new AdInterstitialLifecycleHelper(lifecycle, (common.Callback)null, (common.ResultListener)onLog, (common.ResultListener)onClose, 2, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    /**
     * Counts a view in FlyerTracker each time a flyer card's view is attached to the window. The
     * more tile and detach events are ignored.
     */
    private final void attachChildListener(final RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener)(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                Checks.checkNotNullParameter(view, "");
                int position = FlyerListView.this.binding.recyclerView.getChildAdapterPosition(view);
                ItemAdapterBase<?> item = FlyerListView.this.adapter.getItem(position);
                FlyerListView.FlyerItem flyerItem = item instanceof FlyerListView.FlyerItem ? (FlyerListView.FlyerItem)item : null;
                if (flyerItem != null) {
                    FlyerTracker.trackView(flyerItem.getFlyer().getId());
                }

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Checks.checkNotNullParameter(view, "");
            }
        }));
    }

    /**
     * Clearing first means a newer deferred tap replaces an older one instead of both opening.
     */
    private final void deferOpen(final FlyerItem item) {
        this.pendingActions.clear();
        final class DeferredOpenAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                FlyerListView.this.startFlyer(item);
            }

            DeferredOpenAction() {
                super(0);
            }
        }
        this.pendingActions.add(new DeferredOpenAction());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Actions run in insertion order, then the list is cleared so each runs once; losing focus
        // does nothing here.
        if (hasWindowFocus) {
            // Run the actions deferred while the window had no focus.
            Iterable actions = (Iterable)this.pendingActions;

            for (Object action : actions) {
                ((Function0)action).invoke();
            }

            ArrayList pending = this.pendingActions;
            pending.clear();
        }

    }

    /**
     * Row model for one flyer; equality and hash code depend only on the flyer, so items built
     * from equal flyers compare equal.
     */
    static final class FlyerItem extends ItemAdapterBase {
        @NonNull
        private final Flyer flyer;

        @NonNull
        public Flyer getFlyer() {
            return this.flyer;
        }

        public FlyerItem(@NonNull Flyer flyer) {
            super();
            Checks.checkNotNullParameter(flyer, "");
            this.flyer = flyer;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_flyer2;
        }

        @NonNull
        public FlyerViewHolder createViewHolder(@NonNull View view, @NonNull ItemsAdapter adapter) {
            Checks.checkNotNullParameter(view, "");
            Checks.checkNotNullParameter(adapter, "");
            return new FlyerViewHolder(view, adapter);
        }

        /**
         * Position and payloads are ignored; on every bind, the card view found by id in the row
         * receives this item's flyer.
         */
        public void bindFlyer(@NonNull ItemsAdapter adapter,@NonNull FlyerViewHolder holder, int position,@NonNull List<Object> payloads) {
            Checks.checkNotNullParameter(adapter, "");
            Checks.checkNotNullParameter(holder, "");
            app.FlyerInfoView mFlyerCardView = holder.getItemView().findViewById(ModuleR.id.newUnratedRating);
            mFlyerCardView.setFlyer(flyer);
        }

        @Override
        public void onBindViewHolder(ItemsAdapter item, RecyclerView.ViewHolder holder, int pos, List list) {
            bindFlyer(item, (FlyerViewHolder) holder, pos, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter item) {
            return createViewHolder(view, item);
        }

        /**
         * Inner class, so each holder is tied to the FlyerItem that created it.
         */
        public final class FlyerViewHolder extends BaseViewHolder {

            @NonNull
            public View getItemView() {
                return itemView;
            }

            public FlyerViewHolder( @NonNull View view, @NonNull ItemsAdapter<?> item) {
                super(view, item);
                Checks.checkNotNullParameter(FlyerItem.this, "");
                Checks.checkNotNullParameter(view, "");
                Checks.checkNotNullParameter(item, "");
            }
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            Flyer flyer = this.flyer;
            // Anything that is not a FlyerItem, including null, is compared as a null flyer.
            FlyerItem flyerItem = other instanceof FlyerItem ? (FlyerItem) other : null;
            return Checks.areEqual(flyer, flyerItem != null ? flyerItem.flyer : null);
        }

        @Override
        public int hashCode() {
            return this.flyer.hashCode();
        }
    }
}
