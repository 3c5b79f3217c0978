/*
 * Hosts a pager of special-event cards with a page indicator, a loading view and a retry button,
 * all driven by a view model's items LiveData. bind observes that LiveData, and observeState
 * routes each LoadResultState to showLoading, showContent or showError, which switch which
 * children are visible. Content with a new item list rebuilds the adapter, resets the page
 * listener and sizes the indicator. Item clicks reach openItem through
 * SpecialEventsView$ItemClickReference, while lifecycle pause and resume stop and start
 * auto-scrolling.
 */
package pl.ixvenia.feature.specialevents.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;

import o.ActionButton;
import o.Checks;
import o.ConstructorMarker;
import o.ItemsLiveDataProvider;
import o.LambdaBase;
import o.LoadResultState;
import o.LoadingView;
import o.NoArgFunction;
import o.OneArgFunction;
import o.PageIndicator;
import o.PagerView;
import o.SpecialEventIntents;
import o.SpecialEventsAdapter;
import o.SpecialEventsContent;
import o.SpecialEventsListener;
import o.SpecialEventsViewModel;
import o.UnitHolder;
import o.ViewVisibility;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventItem;
import pl.ixvenia.prd.R;

public final class SpecialEventsView extends FrameLayout implements LifecycleObserver {
    /**
     * The inflated layout; its context is the one given to the adapter.
     */
    private final View root;

    /**
     * Set by bind. The retry button refreshes it, and a later bind uses it to remove the old
     * observers.
     */
    private SpecialEventsViewModel viewModel;

    /**
     * Optional receiver of routing links; when it is null, item clicks open the event screen
     * directly.
     */
    private SpecialEventsListener listener;

    /**
     * Builds a fresh adapter for the list and wires item clicks back to this view. The offscreen
     * page limit and the indicator count are then set to the adapter's count, so with 5 cards all
     * 5 stay created and the indicator gets a count of 5.
     */
    private void setupAdapter(List<ListItemExtended<SpecialEventItem>> specials, AdManagerAdRequest adRequest) {
        Context context = root.getContext();
        Checks.checkNotNullExpressionValue(context, "");
        SpecialEventsAdapter adapter = new SpecialEventsAdapter(
                context,
                specials,
                adRequest,
                new SpecialEventsView$ItemClickReference(this)
        );
        ((PagerView) findViewById(R.id.viewPager)).setAdapter(adapter);

        PagerView pagerView = (PagerView) findViewById(R.id.viewPager);
        Checks.checkNotNullExpressionValue(pagerView, "");
        setupPager(pagerView);

        ((PagerView) findViewById(R.id.viewPager)).setOffscreenPageLimit(((PagerView) findViewById(R.id.viewPager)).getCount());
        ((PageIndicator) findViewById(R.id.indicator)).setCount(((PagerView) findViewById(R.id.viewPager)).getCount());

        ((PagerView) findViewById(R.id.viewPager)).setIndicatorPageChangeListener(new PagerView.IndicatorListener() {
            // Only selection changes are used: the indicator moves to the selected page, and
            // scroll offsets are ignored.
            @Override
            public void onPageScrolled(int position, float positionOffset) {
            }

            @Override
            public void onPageSelected(int position) {
                ((PageIndicator) findViewById(R.id.indicator)).setSelection(position);
            }

        });

    }

    public final SpecialEventsListener getListener() {
        return listener;
    }

    /**
     * Replaces any listener given to the constructor; setting null makes clicks fall back to
     * starting the event screen.
     */
    public final void setRouterCaller(SpecialEventsListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on ON_PAUSE once this view observes a lifecycle, so the pager does not auto-scroll
     * while the screen is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void stopAllAutoActions() {
        ((PagerView) findViewById(R.id.viewPager)).stopAutoScroll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void startAllAutoActions() {
        ((PagerView) findViewById(R.id.viewPager)).startAutoScroll();
    }

    /**
     * Can be called again with another view model. The old model's observers for this owner are
     * removed first, so only states from the newest model reach this view; observers added under
     * other owners stay.
     */
    public final void bind(LifecycleOwner lifecycleOwner, SpecialEventsViewModel viewModel) {
        Checks.checkNotNullParameter(lifecycleOwner, "");
        Checks.checkNotNullParameter(viewModel, "");
        ItemsLiveDataProvider specialEventsViewModel = this.viewModel;

        // Detach the previous view model's observers before observing the new one
        if (specialEventsViewModel != null) {
            LiveData itemsLiveData = specialEventsViewModel.getItemsLiveData();
            if (itemsLiveData != null) {
                itemsLiveData.removeObservers(lifecycleOwner);
            }
        }
        // LiveData hands the latest state to a new observer once the owner is active, so a bind
        // made after data has loaded shows it at once.
        viewModel.getItemsLiveData().observe(lifecycleOwner, (Observer<LoadResultState>) (state) -> observeState(SpecialEventsView.this, state));
        this.viewModel = viewModel;
    }

    /**
     * Hides loading and retry and shows the pager and indicator, then rebuilds the adapter only
     * when the item list differs from the one already shown.
     */
    public final void showContent(SpecialEventsContent content) {
        Checks.checkNotNullParameter(content, "");
        ViewVisibility.hide((LoadingView) findViewById(R.id.loadingView));
        ((LoadingView) findViewById(R.id.loadingView)).stop();
        ViewVisibility.hide((ActionButton) findViewById(R.id.actionButton));
        ViewVisibility.show((PagerView) findViewById(R.id.viewPager));
        ViewVisibility.show((PageIndicator) findViewById(R.id.indicator));
        List<ListItemExtended<SpecialEventItem>> items = content.getItems();
        // When Checks.areEqual reports that the items match the last shown list, list becomes null
        // and the adapter and pager position stay as they are. For example, a refresh that returns
        // the same items changes nothing, while a changed list runs setupAdapter with the new ad
        // request.
        List<ListItemExtended<SpecialEventItem>> list = !Checks.areEqual(items, specialEventItems) ? items :  null;
        if (list != null) {
            // Stored before setupAdapter, so the next content state is compared against this list.
            specialEventItems = list;
            setupAdapter(list, content.getAdRequest());
        }
    }

    /**
     * Starts the loading view and hides every other child, so the content and the retry button
     * disappear during a load.
     */
    public final void showLoading() {
        ViewVisibility.show((LoadingView) findViewById(R.id.loadingView));
        ((LoadingView) findViewById(R.id.loadingView)).start();
        ViewVisibility.hide((PagerView) findViewById(R.id.viewPager));
        ViewVisibility.hide((PageIndicator) findViewById(R.id.indicator));
        ViewVisibility.hide((ActionButton) findViewById(R.id.actionButton));
    }

    /**
     * The throwable is only null-checked and not shown; the view switches to the retry button,
     * whose click asks the view model to refresh.
     */
    public final void showError(Throwable throwable) {
        Checks.checkNotNullParameter(throwable, "");
        ViewVisibility.hide((LoadingView) findViewById(R.id.loadingView));
        ((LoadingView) findViewById(R.id.loadingView)).stop();
        ViewVisibility.hide((PagerView) findViewById(R.id.viewPager));
        ViewVisibility.hide((PageIndicator) findViewById(R.id.indicator));
        ViewVisibility.show((ActionButton) findViewById(R.id.actionButton));

    }

    /**
     * handle receives one callback for each case, and each callback wraps this view and calls the
     * matching show method.
     */
    private static void observeState(SpecialEventsView view, LoadResultState state) {
        Checks.checkNotNullParameter(view, "");
        state.handle(new OnLoading(view), new OnSuccess(view), new OnError(view));
    }

    /**
     * Kept so that setupPager can detach the listener added for the previous adapter before it
     * adds a new one.
     */
    private SpecialEventsView$PageChangeListener pageChangeListener;

    private final void setupPager(ViewPager pager) {
        // Without this removal, each new list would add another listener, and one scroll would be
        // reported once for each listener.
        pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new SpecialEventsView$PageChangeListener();
        pager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * An item with a routing URL, when a listener is set, is passed to navigate and nothing else
     * happens.
     */
    private final void openItem(SpecialEventItem specialEvent) {
        String appLink = specialEvent.getRoutingUrl();
        if (appLink != null) {
            SpecialEventsListener it = getListener();
            if (it != null) {
                it.navigate(appLink);
                return;
            }
        }
        // No routing link or no listener: open the event screen directly
        Context $this$with$iv = getContext();
        // The intent is built from the item id alone and is started from the view's context.
        SpecialEventIntents.Factory intentFactory = SpecialEventIntents.intentFactory;
        Context context = getContext();
        Checks.checkNotNullExpressionValue(context, "");
        $this$with$iv.startActivity(intentFactory.createIntent(context, specialEvent.getId()));
    }

    /**
     * The last list passed to setupAdapter; it stays null until the first content state arrives.
     */
    private List<ListItemExtended<SpecialEventItem>> specialEventItems;

    /**
     * Static entry point used by SpecialEventsView$ItemClickReference, which holds this view as
     * its receiver.
     */
    public static final void onItemClick(SpecialEventsView $this, SpecialEventItem specialEvent) {
        $this.openItem(specialEvent);
    }

    public SpecialEventsView(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so attrs, defStyleAttr and listener take their defaults:
        // null, 0 and null.
        this(context, null, 0, null, 14, null);
    }

    public SpecialEventsView(Context context, AttributeSet attrs) {
        // Mask 12 keeps attrs and defaults defStyleAttr to 0 and listener to null.
        this(context, attrs, 0, null, 12, null);
    }

    public SpecialEventsView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Mask 8 defaults only the listener, to null.
        this(context, attrs, defStyleAttr, null, 8, null);
    }

    // Default-argument bridge: bits of $mask select which arguments take their defaults
    public SpecialEventsView(Context context, AttributeSet attrs, int defStyleAttr, SpecialEventsListener listener, int $mask, ConstructorMarker $constructor_marker) {

        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr, ($mask & 8) != 0 ? null : listener);
    }

    /**
     * Inflates the layout and attaches it to this frame, so every child id looked up with
     * findViewById exists from here on. The retry button is wired here because it needs no data.
     */
    public SpecialEventsView(Context context, AttributeSet attrs, int defStyleAttr, SpecialEventsListener listener) {
        super(context, attrs, defStyleAttr);

        Checks.checkNotNullParameter(context, "");
        this.listener = listener;
        this.root = LayoutInflater.from(context).inflate(R.layout.view_special_events, this, true);

        ((ActionButton) findViewById(R.id.actionButton)).setButtonClickListener(new SpecialEventsView.ButtonClickHandler());
    }

    /**
     * Retry handler: it does nothing until bind has stored a view model, and after that it calls
     * refresh on it.
     */
    private final class ButtonClickHandler extends LambdaBase implements OneArgFunction {
        @Override
        public Object invoke(Object o1) {
            onClick((View) o1);
            return UnitHolder.INSTANCE;
        }

        public final void onClick(View v) {
            Checks.checkNotNullParameter(v, "");
            SpecialEventsViewModel vm = SpecialEventsView.this.viewModel;
            if (vm != null) {
                vm.refresh();
            }
        }

        ButtonClickHandler() {
            super(1);
        }
    }


    /**
     * Error branch for handle: it casts the value to Throwable and shows the retry state.
     */
    private static final class OnError extends LambdaBase implements OneArgFunction {
        private final SpecialEventsView view;

        @Override
        public Object invoke(Object o1) {
            handleError((Throwable) o1);
            return UnitHolder.INSTANCE;
        }

        public final void handleError(Throwable it) {
            Checks.checkNotNullParameter(it, "");
            view.showError(it);
        }

        OnError(SpecialEventsView view) {
            super(1);
            this.view = view;
        }
    }


    /**
     * Success branch for handle: it casts the value to SpecialEventsContent and passes it to
     * showContent.
     */
    private static final class OnSuccess extends LambdaBase implements OneArgFunction {
        private final SpecialEventsView view;

        @Override
        public Object invoke(Object o1) {
            SpecialEventsContent content = (SpecialEventsContent) o1;
            handleSuccess(content);
            return UnitHolder.INSTANCE;
        }

        public final void handleSuccess(SpecialEventsContent it) {
            Checks.checkNotNullParameter(it, "");
            view.showContent(it);
        }

        OnSuccess(SpecialEventsView view) {
            super(1);
            this.view = view;
        }
    }


    /**
     * The loading branch carries no value, so it is a no-argument function that only calls
     * showLoading.
     */
    private static final class OnLoading extends LambdaBase implements NoArgFunction {
        private final SpecialEventsView view;

        @Override
        public Object invoke() {
            showLoading();
            return UnitHolder.INSTANCE;
        }

        public final void showLoading() {
            view.showLoading();
        }

        OnLoading(SpecialEventsView view) {
            super(0);
            this.view = view;
        }
    }
}
