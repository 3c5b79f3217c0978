/*
 * Shows a horizontally paged row of discount cards under a header, driven by a bound view model
 * whose progress LiveData moves the widget between loading, list and error states. Until
 * bindPresenter runs there is no presenter, so retry taps do nothing, like taps only notify their
 * callback, and the list launches use empty filters and order. Each loaded discount becomes a
 * DiscountListItem, and most of its handlers first notify the matching optional host callback and
 * then act, usually by starting an activity. The header button and the trailing more item both
 * open the full list with the presenter's current filters and order.
 */
package app;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.DiscountListActivity;
import o.DiscountListWidgetViewModel;
import o.DiscountListWidgetViewState;
import o.ErrorView;
import o.ItemAdapterBase;
import o.ItemsAdapter;
import o.LoadResult;
import o.LoadingView;
import o.MoreItemAdapter;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration;

public final class DiscountListWidget extends WidgetHeaderLayout {
    /**
     * Starts empty. showDiscounts replaces its contents and appends the more item, and
     * AttachStateListener reads items from it by position.
     */
    private final ItemsAdapter<ItemAdapterBase<?>> adapter;
    /**
     * Optional host callbacks, each null until its setter runs. A null one is skipped, and the
     * widget's own action still happens.
     */
    private Fn0<UnitValue> onArrowClick;
    private Fn1<? super Discount, UnitValue> onDiscountBrandClick;
    private Fn1<? super Discount, UnitValue> onDiscountClick;
    private Fn1<? super Discount, UnitValue> onDiscountLike;
    private Fn0<UnitValue> onMoreClick;
    private Fn1<? super Integer, UnitValue> onScroll;
    private Fn1<? super Discount, UnitValue> onViewAttached;
    private ContextResource measurer;
    /**
     * Assigned only in bindPresenter and null before that, so every reader checks it before use.
     */
    private DiscountListWidgetViewModel presenter;

    public DiscountListWidget(Context context) {
        // Mask 6 has bits 2 and 4 set, so the attribute set becomes null and defStyleAttr becomes
        // 0.
        this(context, null, 0, 6, null);
    }

    public DiscountListWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

public DiscountListWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Each set bit in mask replaces an argument with its default: bit 2 turns the attribute
        // set into null and bit 4 turns defStyleAttr into 0. The marker argument is not read.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

public DiscountListWidget(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

NullChecks.checkNotNullParameter(context, "");
        // Created with an empty list and attached to the recycler view below. Cards arrive only
        // through showDiscounts.
        this.adapter = new ItemsAdapter<>(kotlin.collections.CollectionsKt.emptyList());
        // Inflates the layout into this view, so the later findViewById calls locate the recycler,
        // loading and error views among its children.
        ViewGroup.inflate(context, pl.ixvenia.prd.R.layout.view_discount_list_widget, this);
        setHeaderButtonText(pl.ixvenia.prd.R.string.dscvr_shoppingMallsMore);
        // Header button handler: it notifies onMoreClick, then opens the full discount list.
        // Filters and order each fall back to their empty value when there is no presenter or no
        // current configuration.
        final class MoreClick extends LambdaBase implements Fn1 {
            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return UnitValue.INSTANCE;
            }

            public final void onClick(View view) {
                NullChecks.checkNotNullParameter(view, "");
                Fn0<UnitValue> onMoreClick = DiscountListWidget.this.getOnMoreClick();
                if (onMoreClick != null) {
                    onMoreClick.invoke();
                }
                Context startContext = context;
                DiscountListActivity.Launcher starter = DiscountListActivity.launcher;
                DiscountListWidgetViewModel basePresenter = DiscountListWidget.getPresenter(DiscountListWidget.this);
                DiscountOrder order = null;
                DiscountListWidgetViewModel.DiscountListWidgetConfiguration params;
                DiscountFilters discountFilters;
                // currentConfiguration is read twice, once for filters and once for order, and
                // each result falls back on its own.
                if (basePresenter != null
                        && (params = basePresenter.currentConfiguration()) != null) {
                    discountFilters = params.getFilters();
                } else {
                    discountFilters = null;
                }
                DiscountFilters filters = discountFilters == null ? DiscountFilters.Companion.getEmpty() : discountFilters;
                DiscountListWidgetViewModel basePresenter2 = DiscountListWidget.getPresenter(DiscountListWidget.this);
                if (basePresenter2 != null) {
                    DiscountListWidgetViewModel.DiscountListWidgetConfiguration params2 = basePresenter2.currentConfiguration();
                    if (params2 != null) {
                        order = params2.getOrder();
                    }
                }
                // Every launch gets a new empty-list configuration built from fixed arguments, and
                // the current header text is passed along as a string.
                startContext.startActivity(starter.buildIntent(startContext, filters,
                        order == null ? DiscountOrder.Companion.getEmpty() : order,
                        new DiscountListEmptyConfiguration(0, null, 0, false, 15, null),
                        DiscountListWidget.this.getHeaderText().toString()));
            }

            MoreClick() {
                super(1);
            }
        }
        setHeaderButtonOnClickListener(new MoreClick());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Orientation 0 is horizontal and not reversed, so the cards form a single left-to-right
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(adapter);
        // Top and bottom spacing come from the same dimension, cast from float pixels down to int.
        int topSpacing = (int) recyclerView.getResources().getDimension(pl.ixvenia.prd.R.dimen.n_micro_dimen);
        int bottomSpacing = (int) recyclerView.getResources().getDimension(pl.ixvenia.prd.R.dimen.n_micro_dimen);
        recyclerView.addItemDecoration(new o.SpacingDecoration(0, topSpacing, bottomSpacing, 0, new Integer[0]));
        // The snap helper makes each fling settle on a single card, so the row scrolls page by
        // page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // Passes the position given by the scroll listener adapter on to onScroll if it is set.
        // The widget itself does nothing else on scroll.
        final class ScrollChange extends LambdaBase implements Fn1 {
            @Override
            public Object invoke(Object obj) {
                onPageChanged(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            }

            public final void onPageChanged(int position) {
                Fn1<Integer, UnitValue> listener = DiscountListWidget.this.getOnScroll();
                if (listener != null) {
                    listener.invoke(position);
                }
            }

            ScrollChange() {
                super(1);
            }
        }
        recyclerView.addOnScrollListener(new o.ScrollListenerAdapter(new ScrollChange()));
        NullChecks.checkNotNullExpressionValue(recyclerView, "");
        // This is what makes onViewAttached fire for each discount card as it is attached to the
        // window.
        addAttachListener(recyclerView);
        DiscountListWidget widget = this;
        // onItemClick acts only when the clicked item is the more item, and it returns false in
        // every case.
        adapter.onItemClickListener = (view, position) -> onItemClick(widget, context, view, position);
        // Retry handler for the error view: it asks the presenter to observe discounts again.
        // Before bindPresenter a tap does nothing.
        final class RetryClick extends LambdaBase implements Fn1 {
            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return UnitValue.INSTANCE;
            }

            public final void onClick(View view) {
                NullChecks.checkNotNullParameter(view, "");
                DiscountListWidgetViewModel listPresenter = DiscountListWidget.getPresenter(DiscountListWidget.this);
                if (listPresenter != null) {
                    listPresenter.observeDiscounts();
                }
            }

            RetryClick() {
                super(1);
            }
        }
        ((ErrorView) findViewById(R.id.errorView)).setButtonClickListener(new RetryClick());
    }

/**
 * These static accessors give ItemClickListener, AttachStateListener and the local handler classes
 * access to private state.
 */
public static final void openUrl(DiscountListWidget widget, String url) {
        widget.openUrlIfPresent(url);
    }

public static final ItemsAdapter<ItemAdapterBase<?>> getAdapter(DiscountListWidget widget) {
        return widget.adapter;
    }

public static final DiscountListWidgetViewModel getPresenter(DiscountListWidget widget) {
        return widget.presenter;
    }

public final Fn0<UnitValue> getOnMoreClick() {
        return this.onMoreClick;
    }

public final void setOnMoreClickListener(Fn0<UnitValue> listener) {
        this.onMoreClick = listener;
    }

public final Fn0<UnitValue> getOnArrowClick() {
        return this.onArrowClick;
    }

public final void setOnArrowClickListener(Fn0<UnitValue> listener) {
        this.onArrowClick = listener;
    }

/**
 * The listener is stored with a wildcard type. The unchecked cast hands it out as taking Integer,
 * which it accepts because Integer matches ? super Integer.
 */
public final Fn1<Integer, UnitValue> getOnScroll() {
        return (Fn1<Integer, UnitValue>) this.onScroll;
    }

public final void setOnScrollListener(Fn1<? super Integer, UnitValue> listener) {
        this.onScroll = listener;
    }

public final Fn1<Discount, UnitValue> getOnDiscountClick() {
        return (Fn1<Discount, UnitValue>) this.onDiscountClick;
    }

public final void setOnDiscountClickListener(Fn1<? super Discount, UnitValue> listener) {
        this.onDiscountClick = listener;
    }

public final Fn1<Discount, UnitValue> getOnDiscountBrandClick() {
        return (Fn1<Discount, UnitValue>) this.onDiscountBrandClick;
    }

public final void setOnDiscountBrandClickListener(Fn1<? super Discount, UnitValue> listener) {
        this.onDiscountBrandClick = listener;
    }

public final Fn1<Discount, UnitValue> getOnDiscountLike() {
        return (Fn1<Discount, UnitValue>) this.onDiscountLike;
    }

public final void setOnDiscountLikeClickListener(Fn1<? super Discount, UnitValue> listener) {
        this.onDiscountLike = listener;
    }

public final Fn1<Discount, UnitValue> getOnViewAttached() {
        return (Fn1<Discount, UnitValue>) this.onViewAttached;
    }

public final void setOnViewAttachedListener(Fn1<? super Discount, UnitValue> listener) {
        this.onViewAttached = listener;
    }

private final void addAttachListener(RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(new AttachStateListener(recyclerView, this));
    }

/**
 * Receives row clicks with their adapter position. Only the more item reacts: it notifies
 * onArrowClick, then opens the full list the same way the header button does.
 */
private static final boolean onItemClick(DiscountListWidget widget, Context context, View view, int position) {
        NullChecks.checkNotNullParameter(widget, "");
        NullChecks.checkNotNullParameter(context, "");
        // The trailing "show more" item opens the full discount list
        if (widget.adapter.getItem(position) instanceof MoreItemAdapter) {
            Fn0<UnitValue> onArrowClick = widget.getOnArrowClick();
            if (onArrowClick != null) {
                onArrowClick.invoke();
            }
            DiscountListActivity.Launcher starter = DiscountListActivity.launcher;
            DiscountListWidgetViewModel basePresenter = widget.presenter;
            DiscountFilters discountFilters = null;
            // Filters and order fall back to their empty values independently, so a missing
            // presenter or configuration makes both empty.
            DiscountListWidgetViewModel.DiscountListWidgetConfiguration params = basePresenter == null ? null : basePresenter.currentConfiguration();
            if (params != null) {
                discountFilters = params.getFilters();
            }
            DiscountFilters filters = discountFilters == null ? DiscountFilters.Companion.getEmpty() : discountFilters;
            DiscountListWidgetViewModel basePresenter2 = widget.presenter;
            DiscountListWidgetViewModel.DiscountListWidgetConfiguration params2 = basePresenter2 == null ? null : basePresenter2.currentConfiguration();
            DiscountOrder order = params2 == null ? null : params2.getOrder();
            context.startActivity(starter.buildIntent(context, filters, order == null ? DiscountOrder.Companion.getEmpty() : order, new DiscountListEmptyConfiguration(0, null, 0, false, 15, null), widget.getHeaderText().toString()));
        }
        return false;
    }

/**
 * Moves progress observation from any previous presenter to the new one, then stores the new one.
 * removeObservers drops every observer that the old LiveData holds for this lifecycle owner, not
 * only the one this widget added.
 */
public final void bindPresenter(LifecycleOwner lifecycleOwner, DiscountListWidgetViewModel presenter) {
        NullChecks.checkNotNullParameter(lifecycleOwner, "");
        NullChecks.checkNotNullParameter(presenter, "");
        DiscountListWidgetViewModel previous = this.presenter;
        if (previous != null) {
            // A null progress LiveData on the previous presenter is skipped.
            LiveData result = previous.getProgress();
            if (result != null) {
                result.removeObservers(lifecycleOwner);
            }
        }
        DiscountListWidget widget = this;
        presenter.getProgress().observe(lifecycleOwner, state -> onStateChanged(widget, state));
        UnitValue unit = UnitValue.INSTANCE;
        this.presenter = presenter;
    }

/**
 * Passes the state's handle method three handlers, in the order loading, success and failure. Each
 * one calls exactly one of showLoading, showDiscounts or showError on the widget.
 */
private static final void onStateChanged(DiscountListWidget widget, LoadResult<DiscountListWidgetViewState> state) {
        NullChecks.checkNotNullParameter(widget, "");
        final class Loading extends LambdaBase implements Fn0 {
            @Override
            public Object invoke() {
                onLoading();
                return UnitValue.INSTANCE;
            }

            public final void onLoading() {
                widget.showLoading();
            }

            Loading() {
                super(0);
            }
        }
        final class Success extends LambdaBase implements Fn1 {
            @Override
            public Object invoke(Object obj) {
                onSuccess((DiscountListWidgetViewState) obj);
                return UnitValue.INSTANCE;
            }

            public final void onSuccess(DiscountListWidgetViewState data) {
                NullChecks.checkNotNullParameter(data, "");
                // A guest sees no like button and is sent straight to a discount that allows it.
                widget.showDiscounts(data.getDiscountList(), !data.isGuestAccount(), data.isGuestAccount(), data.isHowItWorksVisible());
            }

            Success() {
                super(1);
            }
        }
        final class Failure extends LambdaBase implements Fn1 {
            @Override
            public Object invoke(Object obj) {
                onFailure((Throwable) obj);
                return UnitValue.INSTANCE;
            }

            public final void onFailure(Throwable th) {
                NullChecks.checkNotNullParameter(th, "");
                widget.showError(th);
            }

            Failure() {
                super(1);
            }
        }
        state.handle(new Loading(), new Success(), new Failure());
    }

/**
 * Each of the three display methods shows exactly one of the loading, list and error views. Here
 * the spinner also starts, and the header button is hidden, so the more action cannot be used
 * while loading.
 */
public final void showLoading() {
        ViewVisibility.show((LoadingView) findViewById(R.id.loadingView));
        ((LoadingView) findViewById(R.id.loadingView)).start();
        ViewVisibility.hide((RecyclerView) findViewById(R.id.recyclerView));
        ViewVisibility.hide((ErrorView) findViewById(R.id.errorView));
        setHeaderButtonVisible(false);
    }

/**
 * Rebuilds every card from list, replaces the adapter contents with them, then appends the more
 * item. For example, 3 discounts give 4 adapter items with the more item last, and an empty list
 * gives only the more item.
 */
public final void showDiscounts(List<Discount> list, boolean likeVisible, boolean fastRedirect, boolean showIntro) {
        NullChecks.checkNotNullParameter(list, "");
        ViewVisibility.hide((LoadingView) findViewById(R.id.loadingView));
        ((LoadingView) findViewById(R.id.loadingView)).stop();
        ViewVisibility.show((RecyclerView) findViewById(R.id.recyclerView));
        ViewVisibility.hide((ErrorView) findViewById(R.id.errorView));
        setHeaderButtonVisible(true);
        ItemsAdapter itemAdapter = this.adapter;
        Iterable<Discount> iterable = list;
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Discount discount : iterable) {
            // The last flag is true only when fastRedirect is set and the discount itself allows
            // fast guest redirect. For example, fastRedirect true with getFastGuestRedirect false
            // gives false.
            DiscountListItem discountItem = new DiscountListItem(discount, false, likeVisible, fastRedirect && discount.getFastGuestRedirect());
            // One ItemClickListener per card is shared by the card tap and the card's button, so
            // both take the same intro, URL or offer-details route.
            Fn3 itemClickListener = new ItemClickListener(fastRedirect, this, showIntro);
            // Card tap: it notifies onDiscountClick first, then hands the same view, position and
            // discount to the shared route.
            final class ItemClick extends LambdaBase implements Fn3 {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    onClick((View) obj, ((Number) obj2).intValue(), (Discount) obj3);
                    return UnitValue.INSTANCE;
                }

                public final void onClick(View view, int i, Discount discount) {
                    NullChecks.checkNotNullParameter(view, "");
                    NullChecks.checkNotNullParameter(discount, "");
                    Fn1<Discount, UnitValue> onDiscountClick = DiscountListWidget.this.getOnDiscountClick();
                    if (onDiscountClick != null) {
                        onDiscountClick.invoke(discount);
                    }
                    itemClickListener.invoke(view, Integer.valueOf(i), discount);
                }

                ItemClick() {
                    super(3);
                }
            }
            discountItem.setDiscountClickListener(new ItemClick());
            // Like tap: it notifies onDiscountLike, then asks the presenter to set the opposite of
            // the current liked state. A liked discount sends false. Without a presenter, only the
            // callback runs.
            final class LikeClick extends LambdaBase implements Fn3 {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    onClick((View) obj, ((Number) obj2).intValue(), (Discount) obj3);
                    return UnitValue.INSTANCE;
                }

                public final void onClick(View view, int i, Discount discount) {
                    NullChecks.checkNotNullParameter(view, "");
                    NullChecks.checkNotNullParameter(discount, "");
                    Fn1<Discount, UnitValue> onDiscountLike = DiscountListWidget.this.getOnDiscountLike();
                    if (onDiscountLike != null) {
                        onDiscountLike.invoke(discount);
                    }
                    DiscountListWidgetViewModel listPresenter = DiscountListWidget.getPresenter(DiscountListWidget.this);
                    if (listPresenter != null) {
                        listPresenter.updateFilter(discount.getId(), !discount.isLiked());
                    }
                }

                LikeClick() {
                    super(3);
                }
            }
            discountItem.setLikeClickListener(new LikeClick());
            // Brand tap: it notifies onDiscountBrandClick, then opens the brand screen for the
            // discount's brand id with false as the last argument.
            final class BrandClick extends LambdaBase implements Fn3 {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    onClick((View) obj, ((Number) obj2).intValue(), (Discount) obj3);
                    return UnitValue.INSTANCE;
                }

                public final void onClick(View view, int i, Discount discount) {
                    NullChecks.checkNotNullParameter(view, "");
                    NullChecks.checkNotNullParameter(discount, "");
                    Fn1<Discount, UnitValue> onDiscountBrandClick = DiscountListWidget.this.getOnDiscountBrandClick();
                    if (onDiscountBrandClick != null) {
                        onDiscountBrandClick.invoke(discount);
                    }
                    Context context = DiscountListWidget.this.getContext();
                    BrandActivity.Companion starter = BrandActivity.Companion;
                    Context context2 = DiscountListWidget.this.getContext();
                    NullChecks.checkNotNullExpressionValue(context2, "");
                    context.startActivity(starter.newIntent(context2, discount.getBrandId(), false));
                }

                BrandClick() {
                    super(3);
                }
            }
            discountItem.setBrandClickListener(new BrandClick());
            // The button skips onDiscountClick and goes straight to the shared route.
            discountItem.setButtonClickListener(itemClickListener);
            final class CashbackClick extends LambdaBase implements Fn3 {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    onClick((View) obj, ((Number) obj2).intValue(), (Discount) obj3);
                    return UnitValue.INSTANCE;
                }

                /**
                 * The cashback details' event is sent before the cashback brand screen launches. The
                 * special cashback id is passed as null when the discount has none.
                 */
                public final void onClick(View view, int i, Discount discount) {
                    NullChecks.checkNotNullParameter(view, "");
                    NullChecks.checkNotNullParameter(discount, "");
                    analytics.CashbackTracker.openBrandCashbackDetails();
                    Context context = DiscountListWidget.this.getContext();
                    Context context2 = DiscountListWidget.this.getContext();
                    String brandId = discount.getBrandId();
                    String brandName = discount.getBrandName();
                    SpecialCashback specialCashback = discount.getSpecialCashback();
                    context.startActivity(o.BrandDetailActivity.createIntent(context2, brandId, brandName, specialCashback == null ? null : specialCashback.getId()));
                }

                CashbackClick() {
                    super(3);
                }
            }
            discountItem.setCashbackChipClickListener(new CashbackClick());
            arrayList.add(discountItem);
        }
        // The more item is added after updateDataSet, so after every call it sits in the last
        // position.
        itemAdapter.updateDataSet((List) arrayList, false);
        // A trailing item links to the full list
        this.adapter.addItem(MoreItemAdapter.INSTANCE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ContextResource measurer = this.measurer;
        if (measurer != null) {
            Context context = getContext();
            NullChecks.checkNotNullExpressionValue(context, "");
            measurer.release(context);
        }
    }

/**
 * Opens the link only for a non-null, non-empty string. For example, null or "" does nothing,
 * while " " has length 1 and is still parsed and opened.
 */
private final void openUrlIfPresent(String str) {
        boolean present = false;
        if (str != null && str.length() != 0) {
            present = true;
        }
        if (present) {
            o.AppUtils.openLink(getContext(), Uri.parse(str));
        }
    }

/**
 * Shows only the error view with its retry button, stops the spinner, and hides the list and the
 * header button. The throwable is only null-checked and is not shown.
 */
public final void showError(Throwable th) {
        NullChecks.checkNotNullParameter(th, "");
        ViewVisibility.hide((LoadingView) findViewById(R.id.loadingView));
        ((LoadingView) findViewById(R.id.loadingView)).stop();
        ViewVisibility.hide((RecyclerView) findViewById(R.id.recyclerView));
        ViewVisibility.show((ErrorView) findViewById(R.id.errorView));
        setHeaderButtonVisible(false);
    }
}
