/*
 * Shows a horizontal list of suggested shopping malls with a trailing "more" entry, alongside a
 * header button, a loading view and an error view. Once bind is called, the view model's LiveData
 * state flows into onStateChanged, which picks showLoading, showShoppingMalls or showError. Each
 * of those toggles visibility so that only one of loader, list and error view is shown at a time.
 * Clicks on a mall, on the more entry and on the header button are reported to Analytics and
 * passed to the optional listeners. When no listener is set, a click starts an activity instead.
 * The error view's button reloads the bound view model, so it does nothing before bind.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.ixvenia.feature.shoppingmall.ui.screen.list.MallListWithFilterActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ShoppingMallsSuggestionsView extends FrameLayout {
    /**
     * Set only by bind and read by the error view's retry listener through getViewModel. It stays
     * null until the first bind.
     */
    private app.ShoppingMallsViewModel viewModel;
    /**
     * Optional. When null, mall clicks fall back to opening ShoppingMallActivity for the clicked
     * mall's id.
     */
    private Function1<? super ShoppingMall, Unit> itemClickListener;
    /**
     * Optional and shared by the more entry and the header button. When null, both fall back to
     * opening MallListWithFilterActivity.
     */
    private Function0<Unit> moreClickListener;
    /**
     * After a successful load it holds ShoppingMallItem entries plus one MoreItemAdapter entry.
     * onItemClick branches on these two types.
     */
    private final ItemsAdapter<ItemAdapterBase<?>> adapter;

    public ShoppingMallsSuggestionsView(Context context) {
        // Mask 30 is 2+4+8+16, so every argument except context takes its default.
        this(context, null, 0, null, null, 30, null);
    }

    public ShoppingMallsSuggestionsView(Context context, AttributeSet attributeSet) {
        // Mask 28 is 4+8+16, so attributeSet is kept while the style and both listeners are
        // defaulted.
        this(context, attributeSet, 0, null, null, 28, null);
    }

    public ShoppingMallsSuggestionsView(Context context, AttributeSet attributeSet, int i) {
        // Mask 24 is 8+16, so only the two listeners are defaulted.
        this(context, attributeSet, i, null, null, 24, null);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ShoppingMallsSuggestionsView(Context context, AttributeSet attributeSet, int i, Function1 itemClickListener, Function0 moreClickListener, int mask, DefaultConstructorMarker marker) {
        // Context has no bit of its own and is always passed through as given.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? null : itemClickListener, (mask & 16) != 0 ? null : moreClickListener);
    }

    /**
     * Static accessor that lets the retry listener class read the private field. It returns null
     * before bind.
     */
    public static final app.ShoppingMallsViewModel getViewModel(ShoppingMallsSuggestionsView shoppingMallsSuggestionsView) {
        return shoppingMallsSuggestionsView.viewModel;
    }

    public final Function1<ShoppingMall, Unit> getItemClickListener() {
        return (Function1<ShoppingMall, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function1<? super ShoppingMall, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final Function0<Unit> getMoreClickListener() {
        return this.moreClickListener;
    }

    public final void setMoreClickListener(Function0<Unit> moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * Looks up the adapter entry at position i and branches on its type. A mall entry is logged
     * and its id tracked, then it goes to itemClickListener or the ShoppingMallActivity fallback.
     * The more entry is logged and tracked, then goes to moreClickListener or the
     * MallListWithFilterActivity fallback. Entries of any other type are ignored. The method
     * returns false in every case.
     */
    private static final boolean onItemClick(ShoppingMallsSuggestionsView suggestionsView, Context context, View itemView, int i) {
        ItemAdapterBase<?> item = suggestionsView.adapter.getItem(i);
        if (item instanceof ShoppingMallItem) {
            Logger.Instance logger = Logger.Companion;
            ShoppingMallItem event = (ShoppingMallItem) item;
            logger.log("Item " + event.getShoppingMall() + " clicked");
            Analytics.trackShoppingMallClicked(event.getShoppingMall().getId());
            Function1<ShoppingMall, Unit> position = suggestionsView.getItemClickListener();
            // unit stays null only when no listener is set, and that null is what selects the
            // activity fallback below.
            Unit unit = null;
            if (position != null) {
                position.invoke(event.getShoppingMall());
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                context.startActivity(ShoppingMallActivity.createIntent(context, event.getShoppingMall().getId(), ""));
            }
        } else if (item instanceof MoreItemAdapter) {
            Logger.Companion.log("More clicked");
            Analytics.trackMoreClicked();
            Function0<Unit> position1 = suggestionsView.getMoreClickListener();
            // Same pattern as the mall branch: the filter-list activity starts only when
            // moreClickListener is null.
            Unit unit2 = null;
            if (position1 != null) {
                position1.invoke();
                unit2 = Unit.INSTANCE;
            }
            if (unit2 == null) {
                context.startActivity(MallListWithFilterActivity.createIntent(context, null, null, false));
            }
        }
        return false;
    }

    public ShoppingMallsSuggestionsView(Context context, AttributeSet attributeSet, int i, Function1<? super ShoppingMall, Unit> itemClickListener, Function0<Unit> moreClickListener) {
        super(context, attributeSet, i);
        this.itemClickListener = itemClickListener;
        this.moreClickListener = moreClickListener;
        // Starts empty. Entries arrive only through showShoppingMalls.
        this.adapter = new ItemsAdapter<>(CollectionsKt.emptyList());
        // Inflates with attachToRoot true, so the findViewById calls below find the list, header,
        // loading and error views among this view's children. Those lookups need this inflation to
        // have run first.
        LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.view_shopping_malls, this, true);
        ((RecyclerView) findViewById(R.id.shoppingMallsList)).setLayoutManager(new LinearLayoutManager(context, 0, false));
        ((RecyclerView) findViewById(R.id.shoppingMallsList)).setAdapter(this.adapter);
        ((RecyclerView) findViewById(R.id.shoppingMallsList)).addItemDecoration(new ItemSpacingDecoration(context, 0, pl.ixvenia.prd.R.dimen.n_min_dimen, false, false, false, null, null, 248, null));
        ((RecyclerView) findViewById(R.id.shoppingMallsList)).addOnScrollListener(new ScrollListenerAdapter(ScrollPositionListener.INSTANCE));
        // Set after the adapter is built. The lambda captures the constructor's context, which is
        // the context the fallback activities are started from.
        this.adapter.onItemClickListener = (itemView, position) -> onItemClick(this, context, itemView, position);
        // Acts like the more entry but reports trackHeaderButtonClicked and writes nothing to
        // Logger.
        final class HeaderButtonClickListener extends Lambda implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Analytics.trackHeaderButtonClicked();
                Function0<Unit> position = ShoppingMallsSuggestionsView.this.getMoreClickListener();
                Unit unit = null;
                if (position != null) {
                    position.invoke();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Context it = context;
                    it.startActivity(MallListWithFilterActivity.createIntent(it, null, null, false));
                }
            }

            HeaderButtonClickListener() {
                // super(1) gives the Lambda arity 1, matching the single View argument of invoke.
                super(1);
            }
        }
        ((app.WidgetHeaderLayout) findViewById(R.id.shoppingMallsHeader)).setHeaderButtonOnClickListener(new HeaderButtonClickListener());
        final class ButtonClickListener extends Lambda implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            /**
             * Retry reads the field through getViewModel and calls reload. Before bind the field
             * is null, so the click does nothing.
             */
            public final void onClick(View view) {
                app.ShoppingMallsViewModel viewModel = getViewModel(ShoppingMallsSuggestionsView.this);
                if (viewModel != null) {
                    viewModel.reload();
                }
            }

            ButtonClickListener() {
                super(1);
            }
        }
        ((ErrorView) findViewById(R.id.shoppingMallsErrorView)).setButtonClickListener(new ButtonClickListener());
    }

    /**
     * Rebinding first removes every observer that the old model's state has under this
     * lifecycleOwner, so the old model no longer drives the view through that owner. Observers
     * added with another owner stay attached. The field is assigned only after the new state is
     * observed.
     */
    public final void bind(LifecycleOwner lifecycleOwner, app.ShoppingMallsViewModel viewModel) {
        app.ShoppingMallsViewModel previousViewModel = this.viewModel;
        if (previousViewModel != null) {
            LiveData data = previousViewModel.getState();
            if (data != null) {
                data.removeObservers(lifecycleOwner);
            }
        }
        // LiveData delivers updates only while lifecycleOwner is at least STARTED, and it drops
        // the observer when the owner is destroyed.
        viewModel.getState().observe(lifecycleOwner, state -> onStateChanged(this, state));
        this.viewModel = viewModel;
    }

    /**
     * Wraps the three view methods in callbacks and lets state.handle decide which one runs for
     * the given state. Each callback calls straight back into suggestionsView.
     */
    private static final void onStateChanged(ShoppingMallsSuggestionsView suggestionsView, LoadResult<? extends List<? extends ShoppingMall>> state) {
        final class LoadingAction extends Lambda implements Function0<Unit> {
            @Override
            public Unit invoke() {
                onLoading();
                return Unit.INSTANCE;
            }

            public final void onLoading() {
                suggestionsView.showLoading();
            }

            LoadingAction() {
                // Arity 0 matches the argument-less invoke of Function0.
                super(0);
            }
        }
        final class SuccessListener extends Lambda implements Function1<List<? extends ShoppingMall>, Unit> {
            @Override
            public Unit invoke(List<? extends ShoppingMall> list) {
                onSuccess((List) list);
                return Unit.INSTANCE;
            }

            public final void onSuccess(List<ShoppingMall> malls) {
                suggestionsView.showShoppingMalls(malls);
            }

            SuccessListener() {
                super(1);
            }
        }
        final class ErrorListener extends Lambda implements Function1<Throwable, Unit> {
            @Override
            public Unit invoke(Throwable error) {
                onError(error);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable error) {
                suggestionsView.showError(error);
            }

            ErrorListener() {
                super(1);
            }
        }
        // A fresh set of callback objects is built for every state emission.
        state.handle(new LoadingAction(), new SuccessListener(), new ErrorListener());
    }

    /**
     * Loading state: the loader is shown and animating, the list and error view are hidden, and
     * the header button is hidden.
     */
    public final void showLoading() {
        ViewExtensions.show((LoadingView) findViewById(R.id.shoppingMallsLoadingView));
        ((LoadingView) findViewById(R.id.shoppingMallsLoadingView)).startLoading();
        ViewExtensions.hide((RecyclerView) findViewById(R.id.shoppingMallsList));
        ViewExtensions.hide((ErrorView) findViewById(R.id.shoppingMallsErrorView));
        ((app.WidgetHeaderLayout) findViewById(R.id.shoppingMallsHeader)).setHeaderButtonVisible(false);
    }

    /**
     * Success state: the loader is stopped and hidden, the list is shown, the error view is
     * hidden, and the header button becomes visible. Only this state shows that button. The
     * adapter contents are then rebuilt from malls.
     */
    public final void showShoppingMalls(List<ShoppingMall> malls) {
        ViewExtensions.hide((LoadingView) findViewById(R.id.shoppingMallsLoadingView));
        ((LoadingView) findViewById(R.id.shoppingMallsLoadingView)).stopLoading();
        ViewExtensions.show((RecyclerView) findViewById(R.id.shoppingMallsList));
        ViewExtensions.hide((ErrorView) findViewById(R.id.shoppingMallsErrorView));
        ((app.WidgetHeaderLayout) findViewById(R.id.shoppingMallsHeader)).setHeaderButtonVisible(true);
        ItemsAdapter<ItemAdapterBase<?>> adapter = this.adapter;
        // Because malls is a List, and so a Collection, collectionSizeOrDefault returns its size.
        // The default of 10 applies only to other iterables. With 3 malls, capacity 3 is reserved
        // and 3 ShoppingMallItem entries are added.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) malls, 10));
        for (ShoppingMall mall : malls) {
            arrayList.add(new ShoppingMallItem(mall));
        }
        adapter.updateDataSet(arrayList, false);
        // Added after updateDataSet on every success. With three malls the adapter ends with three
        // mall entries followed by this one. With an empty list it holds only this entry.
        this.adapter.addItem(MoreItemAdapter.INSTANCE);
    }

    /**
     * Error state: the loader is stopped and hidden, the list is hidden, the error view and its
     * retry button are shown, and the header button is hidden.
     */
    public final void showError(Throwable exception) {
        ViewExtensions.hide((LoadingView) findViewById(R.id.shoppingMallsLoadingView));
        ((LoadingView) findViewById(R.id.shoppingMallsLoadingView)).stopLoading();
        ViewExtensions.hide((RecyclerView) findViewById(R.id.shoppingMallsList));
        ViewExtensions.show((ErrorView) findViewById(R.id.shoppingMallsErrorView));
        ((app.WidgetHeaderLayout) findViewById(R.id.shoppingMallsHeader)).setHeaderButtonVisible(false);
    }

    /**
     * Adapter entry for one mall. equals and hashCode depend only on the wrapped ShoppingMall, so
     * entries wrapping equal malls compare equal.
     */
    static final class ShoppingMallItem extends ItemAdapterBase {
        private final ShoppingMall shoppingMall;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter itemAdapter) {
            // Delegates to createViewHolder so the holder type is ItemViewHolder. onBindViewHolder
            // relies on this when it casts.
            return createViewHolder(view, itemAdapter);
        }

        @Override
        public void onBindViewHolder(ItemsAdapter itemAdapter, RecyclerView.ViewHolder viewHolder, int i, List list) {
            bindViewHolder(itemAdapter, (ItemViewHolder) viewHolder, i, list);
        }

        public ShoppingMallItem(ShoppingMall shoppingMall) {
            super();
            this.shoppingMall = shoppingMall;
        }

        /**
         * Finds the name and logo views inside the holder's itemView. The name gets the mall name,
         * and the logo gets both the image and its fill color.
         */
        public void bindViewHolder(ItemsAdapter itemAdapter, ItemViewHolder itemViewHolder, int i, List<Object> list) {
            View nameContainer = itemViewHolder.getContainerView();
            ((TextView) (nameContainer == null ? null : nameContainer.findViewById(R.id.shoppingMallName))).setText(this.shoppingMall.getShoppingMallName());
            View logoContainer = itemViewHolder.getContainerView();
            MallImageView itemLogoView = (MallImageView) (logoContainer != null ? logoContainer.findViewById(R.id.shoppingMallLogo) : null);
            itemLogoView.setImageWithFillColor(this.shoppingMall.getLogo(), this.shoppingMall.getLogoColor());
        }

        @Override
        public int getLayoutRes() {
            return pl.ixvenia.prd.R.layout.item_shopping_mall;
        }

        public ItemViewHolder createViewHolder(View view, ItemsAdapter itemAdapter) {
            return new ItemViewHolder(view, itemAdapter);
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance is equal at once. Otherwise obj is cast only if it is a
            // ShoppingMallItem, and the malls are compared with null-safe Intrinsics.areEqual. Any
            // other obj is compared as if its mall were null.
            if (this != obj) {
                ShoppingMall shoppingMall = this.shoppingMall;
                ShoppingMallItem other = obj instanceof ShoppingMallItem ? (ShoppingMallItem) obj : null;
                if (!Intrinsics.areEqual(shoppingMall, other != null ? other.shoppingMall : null)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, since both depend only on shoppingMall.
            return this.shoppingMall.hashCode();
        }

        /**
         * Exposes itemView as the container that bindViewHolder searches for the name and logo
         * views.
         */
        public final class ItemViewHolder extends BaseViewHolder {
            public ItemViewHolder(View view, ItemsAdapter<?> itemAdapter) {
                super(view, itemAdapter);
            }

            public View getContainerView() {
                return itemView;
            }
        }

        public ShoppingMall getShoppingMall() {
            return this.shoppingMall;
        }
    }
}
