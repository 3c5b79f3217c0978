/*
 * A header-layout view that shows either a horizontal list of shopping malls or, for one mall, a
 * row made of the mall tile and its feature shortcuts. bind attaches it to a
 * FavoriteShoppingMallViewModel, and that model's progress LiveData drives everything. Each
 * LoadResult is routed to resetViews, render or showError, and render picks one of four
 * ScreenState branches that toggle the loaders, list, features row, banner and header button. Taps
 * on list items, the mall tile and feature tiles first report to MallRouter, then either call back
 * into the view model or start an activity for a mall tab or a loyalty program. The view model
 * reference is shared state read by clicks and retry, and until bind runs those steps skip it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.core.FeatureType;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ProxyMode;

/**
 * Owns one adapter for its whole lifetime. Child views are looked up with findViewById on the
 * inflated layout at each use rather than kept in fields.
 */
public final class FavoriteMallWidget extends app.WidgetHeaderLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts with an empty list. showLoaded replaces its items with one MallItem per mall, and
     * showDetails clears it.
     */
    private final MallAdapter<ItemAdapterBase<?>> adapter;
    /**
     * Set only by bind and null before that. Every reader checks for null, so item taps, the
     * loyalty choice and retry do not reach a model until bind has run.
     */
    private FavoriteShoppingMallViewModel listener;
    /**
     * Optional hook run when a mall in the list is tapped, after the router event and before the
     * view model is asked to search that mall.
     */
    private kotlin.jvm.functions.Function0<?> selectShoppingMallClickListener;
    /**
     * Kept so the next showDetails can detach it from the features scroll view before attaching a
     * fresh one.
     */
    private ViewTreeObserver.OnScrollChangedListener featuresScrollListener;
    public FavoriteMallWidget(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }


    public FavoriteMallWidget(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public FavoriteMallWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


    /**
     * Setup order matters here. The adapter must exist before the recycler is given it, and the
     * layout must be inflated before any recycler lookup.
     */
    public FavoriteMallWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.adapter = new MallAdapter<>(ListUtils.emptyList());
        // Inflates the widget's layout into this view, and every findViewById call in the class
        // depends on it.
        inflate(context, pl.ixvenia.prd.R.layout.view_favorite_mall_widget, this);
        setHeaderButtonText(pl.ixvenia.prd.R.string.yrgdie_myGalleryMore);
        // The header button opens the mall list through AddMallClickListener, using the
        // constructor's Context.
        setHeaderButtonOnClickListener(new AddMallClickListener(context));
        ((RecyclerView) findViewById(R.id.mallsRecycler)).setLayoutManager(new LinearLayoutManager(context, 0, false));
        ((RecyclerView) findViewById(R.id.mallsRecycler)).setAdapter(this.adapter);
        ((RecyclerView) findViewById(R.id.mallsRecycler)).addItemDecoration(new ItemSpacingDecoration(context, 0, pl.ixvenia.prd.R.dimen.n_min_dimen, false, false, false, null, null, 248, null));
        ((RecyclerView) findViewById(R.id.mallsRecycler)).addOnScrollListener(new ScrollListenerAdapter(ScrollPageListener.INSTANCE));
        // The recycler above is horizontal (orientation 0), spaced by ItemSpacingDecoration, and
        // reports scrolling to ScrollPageListener through ScrollListenerAdapter. Item taps are
        // wired last, through createItemClick.
        this.adapter.onItemClickListener = createItemClick(context);
    }

    public final kotlin.jvm.functions.Function0<?> getSelectShoppingMallClickListener() {
        return this.selectShoppingMallClickListener;
    }

    /**
     * May be set to null to drop the hook, because onAdapterItemClick checks for null before
     * invoking it.
     */
    public final void setSelectShoppingMallClickListener(kotlin.jvm.functions.Function0<?> function0) {
        this.selectShoppingMallClickListener = function0;
    }

    /**
     * Returns a lambda that passes each item tap, with its position, to onAdapterItemClick for
     * this widget.
     */
    private final MallAdapter.OnItemClick createItemClick(Context ctx) {
        return (view, i) -> onAdapterItemClick(this, view, i);
    }

    /**
     * Only MallItem entries react. For such an entry the tap is reported to MallRouter with the
     * mall id, then the optional hook runs, then the bound view model searches by that id. An item
     * of any other type does nothing. The method returns false in every case.
     */
    private static final boolean onAdapterItemClick(final FavoriteMallWidget widget, View view, int position) {
        ItemAdapterBase<?> item = widget.adapter.getItem(position);
        if (item instanceof MallItem) {
            MallRouter.INSTANCE.onMallSelected(((MallItem) item).getMall().getId());
            kotlin.jvm.functions.Function0<?> function0 = widget.getSelectShoppingMallClickListener();
            if (function0 != null) {
                function0.invoke();
            }
            FavoriteShoppingMallViewModel mallListener = widget.listener;
            if (mallListener != null) {
                mallListener.searchMalls(((MallItem) item).getMall().getId());
            }
        }
        return false;
    }

    /**
     * Switches the widget to a new view model. The previous model's progress observers for this
     * owner are removed first, so after a rebind with the same owner only the new model's progress
     * drives the widget. Binding the same model twice removes its observer and then adds one
     * again, which leaves a single observer.
     */
    public final void bind(LifecycleOwner owner, FavoriteShoppingMallViewModel newListener) {
        FavoriteShoppingMallViewModel mallListener = this.listener;
        LiveData progress = mallListener != null ? mallListener.getProgress() : null;
        if (progress != null) {
            progress.removeObservers(owner);
        }
        newListener.getProgress().observe(owner, progressState -> observeProgress(this, progressState));
        VoidResult unit = VoidResult.INSTANCE;
        this.listener = newListener;
    }

    /**
     * Turns one LoadResult into a widget call. The three local callbacks wrap resetViews, render
     * and showError, and LoadResult.handle decides which of them runs.
     */
    private static final void observeProgress(final FavoriteMallWidget widget, LoadResult<ScreenState> progressState) {
        final class ResetAction extends ArityFunction implements kotlin.jvm.functions.Function0 {
            ResetAction() {
                super(0);
            }

            public final void onReset() {
                widget.resetViews();
            }

            @Override
            public Object invoke() {
                onReset();
                return VoidResult.INSTANCE;
            }
        }
        final class StateAction extends ArityFunction implements Callback1 {
            StateAction() {
                super(1);
            }

            public final void onState(ScreenState screenState) {
                widget.render(screenState);
            }

            @Override
            public Object invoke(Object obj) {
                onState((ScreenState) obj);
                return VoidResult.INSTANCE;
            }
        }
        final class ErrorAction extends ArityFunction implements Callback1 {
            ErrorAction() {
                super(1);
            }

            public final void onError(Throwable th) {
                widget.showError(th);
            }

            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return VoidResult.INSTANCE;
            }
        }
        progressState.handle(new ResetAction(), new StateAction(), new ErrorAction());
    }

    /**
     * Hides both loaders, the features row, the banner, the list and the header button, leaving
     * only the header text. The loaders are hidden but not stopped, whereas resetPlaceholders also
     * stops them. showEmpty and showHeader start from this blank state.
     */
    public final void resetViews() {
        LoadingView loadingView = (LoadingView) findViewById(R.id.emptyLoader);
        ViewUtils.hide(loadingView);
        LoadingView loadingView2 = (LoadingView) findViewById(R.id.headerLoader);
        ViewUtils.hide(loadingView2);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.featuresContainer);
        ViewUtils.hide(linearLayout);
        app.InformationBannerView emptyStateView = (app.InformationBannerView) findViewById(R.id.emptyStateView);
        ViewUtils.hide(emptyStateView);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mallsRecycler);
        ViewUtils.hide(recyclerView);
        setHeaderButtonVisible(false);
    }

    /**
     * Dispatches on the ScreenState subtype. Any other subtype, or null, fails every instanceof
     * check and leaves the views unchanged.
     */
    public final void render(ScreenState state) {
        if (state instanceof ScreenState.Empty) {
            showEmpty();
        } else if (state instanceof ScreenState.Loaded) {
            showLoaded((ScreenState.Loaded) state);
        } else if (state instanceof ScreenState.Header) {
            showHeader((ScreenState.Header) state);
        } else if (state instanceof ScreenState.Details) {
            showDetails((ScreenState.Details) state);
        }
    }

    /**
     * Switches to the single-mall view. The list is hidden and emptied, and the features row is
     * rebuilt with the mall tile first and then one tile per feature, in the given order.
     */
    private final void showDetails(ScreenState.Details state) {
        setBottomMargin((int) getResources().getDimension(pl.ixvenia.prd.R.dimen.n_bigger_dimen));
        resetPlaceholders();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mallsRecycler);
        ViewUtils.hide(recyclerView);
        // The list is emptied here, and the features row is stripped of its old tiles just after,
        // so a repeated Details state does not append a second set of tiles.
        this.adapter.clear();
        ((LinearLayout) findViewById(R.id.featuresContainer)).removeAllViews();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.featuresContainer);
        ViewUtils.show(linearLayout);
        ViewTreeObserver viewTreeObserver = ((HorizontalScrollView) findViewById(R.id.featuresScroll)).getViewTreeObserver();
        // Only one scroll listener may stay attached, so the previous one is removed first. The
        // isAlive check is needed because removing a listener from a dead ViewTreeObserver throws
        // IllegalStateException.
        if (this.featuresScrollListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnScrollChangedListener(this.featuresScrollListener);
        }
        // Reports a page change only when the scroll direction changes. Trace from rest at x=0:
        // scrolling to 40 gives direction 2, which differs from lastDirection 0, so it reports 2
        // and stores 40. Moving on to 80, or back to 60, still compares against 40 and stays 2, so
        // nothing is reported. Dropping below 40 reports 1. A callback with no movement zeroes
        // both direction fields, so the next move reports again.
        this.featuresScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            // Position at the last reported change, not at the last callback.
            private int lastScrollX;

            // 1 = scrolling back, 2 = scrolling forward, 0 = not moving
            private int direction;

            // Last direction reported, where 0 means none since the scroll last stood still.
            private int lastDirection;

            @Override
            public void onScrollChanged() {
                if (((HorizontalScrollView) FavoriteMallWidget.this.findViewById(R.id.featuresScroll)).getScrollX() < this.lastScrollX) {
                    this.direction = 1;
                } else if (((HorizontalScrollView) FavoriteMallWidget.this.findViewById(R.id.featuresScroll)).getScrollX() > this.lastScrollX) {
                    this.direction = 2;
                } else {
                    this.direction = 0;
                    this.lastDirection = 0;
                }
                int i = this.direction;
                if (i != this.lastDirection && i != 0) {
                    this.lastDirection = i;
                    this.lastScrollX = ((HorizontalScrollView) FavoriteMallWidget.this.findViewById(R.id.featuresScroll)).getScrollX();
                    // mask 2: the second argument takes its default value
                    MallRouter.INSTANCE.onPageChanged(this.lastDirection, false);
                }
            }
        };
        viewTreeObserver.addOnScrollChangedListener(this.featuresScrollListener);
        // The header shows the mall's name, and the header button becomes visible, unlike in the
        // Header and Empty states.
        setHeaderText(state.getMall().getShoppingMallName());
        setHeaderButtonVisible(true);
        // The mall tile must be added before the feature tiles so that it sits first in the row.
        addMallItem(state.getMall());
        addFeatureItems(state.getMall(), state.getFeatures());
    }

    /**
     * Loading state for the header. Everything is hidden, then only the header loader is started
     * and shown, and a null title falls back to the default gallery title string.
     */
    private final void showHeader(ScreenState.Header state) {
        resetViews();
        // Uses the same larger bottom margin as Details, while Loaded and Empty use 0.
        setBottomMargin((int) getResources().getDimension(pl.ixvenia.prd.R.dimen.n_bigger_dimen));
        ((LoadingView) findViewById(R.id.headerLoader)).start();
        LoadingView loadingView = (LoadingView) findViewById(R.id.headerLoader);
        ViewUtils.show(loadingView);
        String title = state.getTitle();
        if (title == null) {
            String string = getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryTitle);
            title = string;
        }
        setHeaderText(title);
        setHeaderButtonVisible(false);
    }

    /**
     * Shows the mall list. The loaders are hidden and stopped, the banner and recycler are shown,
     * and the adapter's items are replaced by one MallItem per mall in iteration order. An empty
     * malls iterable leaves the adapter with no items.
     */
    private final void showLoaded(ScreenState.Loaded state) {
        setBottomMargin(0);
        showEmptyState();
        resetPlaceholders();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mallsRecycler);
        ViewUtils.show(recyclerView);
        setHeaderText(getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryTitle));
        setHeaderButtonVisible(true);
        MallAdapter<ItemAdapterBase<?>> mallAdapter = this.adapter;
        Iterable<ShoppingMall> malls = state.getMalls();
        // Each ShoppingMall is wrapped in a MallItem, which supplies the row layout and binds the
        // name and logo.
        ArrayList arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(malls, 10));
        for (ShoppingMall mall : malls) {
            arrayList.add(new MallItem(mall));
        }
        mallAdapter.setItems(arrayList);
    }

    /**
     * Empty state: the widget is cleared, then the banner and the started empty loader are shown.
     * The header button stays hidden, so the banner is the only action left.
     */
    private final void showEmpty() {
        resetViews();
        setBottomMargin(0);
        showEmptyState();
        LoadingView loadingView = (LoadingView) findViewById(R.id.emptyLoader);
        ViewUtils.show(loadingView);
        ((LoadingView) findViewById(R.id.emptyLoader)).start();
        setHeaderText(getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryTitle));
        setHeaderButtonVisible(false);
    }

    /**
     * Sets up the banner for the no-malls case with its animation, message and button text. The
     * button listener is cleared and a whole-view listener is set, the reverse of showError, so a
     * banner reused between the two states does not keep the other state's handler.
     */
    private final void showEmptyState() {
        app.InformationBannerView emptyStateView = (app.InformationBannerView) findViewById(R.id.emptyStateView);
        ViewUtils.show(emptyStateView);
        emptyStateView.setAnimationFilePath("animations/favorite_shopping_mall_empty_state_animation.json");
        String string = emptyStateView.getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryInformation);
        emptyStateView.setMessage(string);
        String string2 = emptyStateView.getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryEmptyCTA);
        emptyStateView.setButtonText(string2);
        emptyStateView.setButtonClickListener(null);
        emptyStateView.setWholeViewClickListener(new EmptyStateClickListener(emptyStateView));
    }

    /**
     * Builds the first tile of the features row. Inflating with the container as parent but
     * attachToRoot false gives the view the container's layout params without attaching it, and
     * addView then attaches it once. A tap reports the header click and opens the mall's occasions
     * tab.
     */
    private final void addMallItem(final ShoppingMall mall) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View inflate = inflater.inflate(pl.ixvenia.prd.R.layout.item_favorite_mall, (LinearLayout) findViewById(R.id.featuresContainer), false);
        int dimension = (int) getResources().getDimension(pl.ixvenia.prd.R.dimen.n_micro_dimen);
        ViewUtils.setPadding(inflate, dimension, 0, dimension, 0);
        ((TextView) inflate.findViewById(R.id.featureName)).setText(mall.getShoppingMallName());
        ((MallImageView) inflate.findViewById(R.id.featureImage)).setImageWithFillColor(mall.getLogo(), mall.getLogoColor());
        inflate.setOnClickListener(view -> openMall(mall, this, view));
        ((LinearLayout) findViewById(R.id.featuresContainer)).addView(inflate);
    }

    /**
     * A null mall id is still reported to MallRouter, but openOccasions then starts nothing.
     */
    private static final void openMall(ShoppingMall mall, FavoriteMallWidget widget, View view) {
        MallRouter.INSTANCE.onMallHeaderClicked(mall.getId());
        widget.openOccasions(mall.getId());
    }

    /**
     * Adds one tile per feature in list order, and an empty list leaves only the mall tile. A type
     * other than CARD, SHOP and DISCOUNT still gets an inflated, padded tile, but no icon, label
     * or click listener.
     */
    private final void addFeatureItems(final ShoppingMall mall, List<? extends FeatureType> features) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (FeatureType featureType : features) {
            View inflate = inflater.inflate(pl.ixvenia.prd.R.layout.item_favorite_mall, (LinearLayout) findViewById(R.id.featuresContainer), false);
            int dimension = (int) getResources().getDimension(pl.ixvenia.prd.R.dimen.n_micro_dimen);
            ViewUtils.setPadding(inflate, dimension, 0, dimension, 0);
            switch (featureType) {
                case CARD:
                    String string = getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryCard);
                    bindFeature(inflate, pl.ixvenia.prd.R.drawable.ic_card_shopping_mall, string);
                    break;
                case SHOP:
                    String string2 = getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryShops);
                    bindFeature(inflate, pl.ixvenia.prd.R.drawable.ic_shop_shopping_mall, string2);
                    break;
                case DISCOUNT:
                    String string3 = getResources().getString(pl.ixvenia.prd.R.string.yrgdie_myGalleryDiscounts);
                    bindFeature(inflate, pl.ixvenia.prd.R.drawable.ic_discount_shopping_mall, string3);
                    break;
                default:
                    break;
            }
            // Clicks are wired in a second switch, so a new FeatureType needs a case both here and
            // in bindFeatureClick.
            bindFeatureClick(inflate, mall, featureType);
            ((LinearLayout) findViewById(R.id.featuresContainer)).addView(inflate);
        }
    }

    /**
     * Feature icons are drawables passed with a null fill color, while the mall tile passes the
     * mall's logo color.
     */
    private final void bindFeature(View view, int icon, String label) {
        ((MallImageView) view.findViewById(R.id.featureImage)).setImageWithFillColor(icon, null);
        ((TextView) view.findViewById(R.id.featureName)).setText(label);
    }

    /**
     * Error state: the error is reported, both loaders are stopped and the list is hidden, then
     * the banner becomes a retry prompt. The retry button asks the bound view model to load the
     * favorite mall again, and with no model bound it does nothing.
     */
    public final void showError(Throwable error) {
        ErrorReporter.INSTANCE.report(error);
        resetPlaceholders();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mallsRecycler);
        ViewUtils.hide(recyclerView);
        setHeaderButtonVisible(false);
        app.InformationBannerView emptyStateView = (app.InformationBannerView) findViewById(R.id.emptyStateView);
        ViewUtils.show(emptyStateView);
        emptyStateView.setIcon(ContextCompat.getDrawable(emptyStateView.getContext(), pl.ixvenia.prd.R.drawable.ico_error));
        String string = emptyStateView.getResources().getString(pl.ixvenia.prd.R.string.yrgdie_errorText);
        emptyStateView.setMessage(string);
        String string2 = emptyStateView.getResources().getString(pl.ixvenia.prd.R.string.yrgdie_errorButton);
        emptyStateView.setButtonText(string2);
        // The whole-view listener is cleared so that only the button retries.
        emptyStateView.setWholeViewClickListener(null);
        final class RetryAction extends ArityFunction implements app.UnaryFunction {
            RetryAction() {
                super(1);
            }

            public final void onRetryClick(View view) {
                FavoriteShoppingMallViewModel listener = FavoriteMallWidget.this.listener;
                if (listener != null) {
                    listener.loadFavoriteMall();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onRetryClick((View) obj);
                return VoidResult.INSTANCE;
            }
        }
        emptyStateView.setButtonClickListener(new RetryAction());
    }

    /**
     * Wires the tap for one feature tile. Each lambda captures the mall, so a tile always opens
     * screens for the mall it was built for, and other types get no listener.
     */
    private final void bindFeatureClick(View view, final ShoppingMall mall, FeatureType feature) {
        switch (feature) {
            case CARD:
                view.setOnClickListener(view2 -> onCardClick(mall, this, view2));
                return;
            case SHOP:
                view.setOnClickListener(view2 -> onShopClick(mall, this, view2));
                return;
            case DISCOUNT:
                view.setOnClickListener(view2 -> onDiscountClick(mall, this, view2));
                return;
            default:
                return;
        }
    }

    /**
     * A card tap is reported with the mall id, but the screen it opens uses the mall's loyalty
     * program id.
     */
    private static final void onCardClick(ShoppingMall mall, FavoriteMallWidget widget, View view) {
        MallRouter.INSTANCE.onAddCardClicked(mall.getId());
        widget.openLoyaltyProgram(mall.getLoyaltyProgramId());
    }

    private static final void onShopClick(ShoppingMall mall, FavoriteMallWidget widget, View view) {
        MallRouter.INSTANCE.onMallShopClicked(mall.getId());
        widget.openShops(mall.getId());
    }

    /**
     * Discounts open the same OCCASIONS tab that the mall tile opens.
     */
    private static final void onDiscountClick(ShoppingMall mall, FavoriteMallWidget widget, View view) {
        MallRouter.INSTANCE.onMallDiscountClicked(mall.getId());
        widget.openOccasionsPage(mall.getId());
    }

    /**
     * openOccasions, openShops and openOccasionsPage each ignore a null id, so a mall without an
     * id produces only the router event.
     */
    private final void openOccasions(String mallId) {
        if (mallId != null) {
            Intent intent = ShoppingMallActivity.createIntentForTab(getContext(), mallId, ShoppingMallTab.OCCASIONS);
            getContext().startActivity(intent);
        }
    }

    /**
     * Chooses between two screens for a non-null program id. If the bound view model's
     * canReceiveFile returns true, the IntroType.Loyalty intro is started for a result, with
     * request code 6373, from the Activity that ViewUtils.getActivity finds; nothing starts when
     * none is found. Otherwise, including when no model is bound, the loyalty card router opens in
     * REGISTER mode through the view's Context.
     */
    private final void openLoyaltyProgram(String loyaltyProgramId) {
        boolean z;
        if (loyaltyProgramId != null) {
            FavoriteShoppingMallViewModel mallListener = this.listener;
            if (mallListener != null) {
                z = mallListener.canReceiveFile();
            } else {
                z = false;
            }
            if (z) {
                Activity activity = ViewUtils.getActivity(this);
                if (activity != null) {
                    IntroActivity.Companion builder = IntroActivity.Companion;
                    Context context = getContext();
                    // startActivityForResult is an Activity method, which is why this branch needs
                    // the Activity rather than the view's Context.
                    activity.startActivityForResult(builder.createIntent(context, IntroType.Loyalty, null, loyaltyProgramId), 6373);
                    return;
                }
                return;
            }
            Context context2 = getContext();
            app.LoyaltyCardRouterActivity.Companion factory = app.LoyaltyCardRouterActivity.Companion;
            Context context3 = getContext();
            context2.startActivity(factory.createIntent(context3, loyaltyProgramId, ProxyMode.REGISTER));
        }
    }

    private final void openShops(String mallId) {
        if (mallId != null) {
            Intent intent = ShoppingMallActivity.createIntentForTab(getContext(), mallId, ShoppingMallTab.SHOPS);
            getContext().startActivity(intent);
        }
    }

    private final void openOccasionsPage(String mallId) {
        if (mallId != null) {
            Intent intent = ShoppingMallActivity.createIntentForTab(getContext(), mallId, ShoppingMallTab.OCCASIONS);
            getContext().startActivity(intent);
        }
    }

    /**
     * Hides and also stops both loaders, unlike resetViews, which only hides them. The list,
     * banner and features row are left as they are.
     */
    private final void resetPlaceholders() {
        LoadingView loadingView = (LoadingView) findViewById(R.id.emptyLoader);
        ViewUtils.hide(loadingView);
        ((LoadingView) findViewById(R.id.emptyLoader)).stop();
        LoadingView loadingView2 = (LoadingView) findViewById(R.id.headerLoader);
        ViewUtils.hide(loadingView2);
        ((LoadingView) findViewById(R.id.headerLoader)).stop();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * One row of the mall list. equals and hashCode depend only on the wrapped mall, so two items
     * for equal malls compare equal.
     */
    static final class MallItem extends ItemAdapterBase {
        private final ShoppingMall mall;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter mallAdapter) {
            return createViewHolder(view, (MallAdapter) mallAdapter);
        }

        @Override
        public void onBindViewHolder(ItemsAdapter mallAdapter, RecyclerView.ViewHolder viewHolder, int i, List list) {
            bind((MallAdapter) mallAdapter, (MallViewHolder) viewHolder, i, (List<Object>) list);
        }


        public MallItem(ShoppingMall mall) {
            super();
            this.mall = mall;
        }

        public ShoppingMall getMall() {
            return this.mall;
        }

        @Override
        public int getLayoutRes() {
            return pl.ixvenia.prd.R.layout.item_favorite_shopping_mall_with_plus;
        }

        public MallViewHolder createViewHolder(View layoutView, MallAdapter adapter) {
            return new MallViewHolder(layoutView, adapter);
        }

        /**
         * Fills the row's name from the mall and sets its logo together with the mall's logo
         * color.
         */
        public void bind(MallAdapter adapter, MallViewHolder viewHolder, int position, List<Object> payloads) {
            View itemView = viewHolder.getItemView();
            ((TextView) (itemView == null ? null : itemView.findViewById(R.id.mallName))).setText(this.mall.getShoppingMallName());
            View logoItemView = viewHolder.getItemView();
            ((MallImageView) (logoItemView != null ? logoItemView.findViewById(R.id.mallLogo) : null)).setImageWithFillColor(this.mall.getLogo(), this.mall.getLogoColor());
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once. Otherwise the other object's mall is compared
            // through Checks.equal, and an object that is not a MallItem is compared as null.
            if (this != other) {
                MallItem otherItem = other instanceof MallItem ? (MallItem) other : null;
                if (!Checks.equal(this.mall, otherItem != null ? otherItem.mall : null)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.mall.hashCode();
        }

        /**
         * Exposes the holder's itemView so bind can look up the row's views.
         */
        public final class MallViewHolder extends onPostMessageServiceConnected {
            public MallViewHolder(View itemView, MallAdapter<?> adapter) {
                super(itemView, adapter);
            }

            public View getItemView() {
                return itemView;
            }
        }
    }
}
