/*
 * A FrameLayout that shows a horizontal list of categories, a loading indicator or an error view,
 * switching between them as the bound view model's LiveData emits load states. Each emitted state
 * goes to observeProgress, which hands three actions to the state's dispatch method; these call
 * showLoading, showCategories or showError. Each of those methods leaves exactly one of the three
 * children visible. A tap on a category is reported to analytics and then forwarded to the
 * optional listener, and the error view's button calls retry on the view model bound last.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.Category;
import pl.ixvenia.prd.R;

public final class CategoriesView extends FrameLayout {
    /**
     * Created once in the constructor and reused for every list update; both the click handler and
     * showCategories go through it.
     */
    private final setToolbarItem<onNotifyMessageChannelReady<?>> adapter;
    /**
     * May be null, in which case taps are still tracked but not forwarded anywhere.
     */
    private MotionKeyPosition<? super Category, Unit> itemClickListener;
    /**
     * Null until bindViewModel runs, so the retry button does nothing before the first bind.
     */
    private CategoriesViewModel viewModel;

    /**
     * Used by the error button's action, which reads the field at click time rather than when the
     * view was built.
     */
    public static final CategoriesViewModel getViewModel(CategoriesView categoriesView) {
        return categoriesView.viewModel;
    }

    /**
     * Items that are not CategoryItem instances are ignored. For a CategoryItem, the category id
     * and name go to analytics first, then the category goes to the listener if one is set. Always
     * returns false.
     */
    private static final boolean handleItemClick(CategoriesView categoriesView, View view, int i) {
        Intrinsics.checkNotNullParameter(categoriesView, "");
        onNotifyMessageChannelReady<?> item = categoriesView.adapter.getItem(i);
        if (item instanceof CategoryItem) {
            AnalyticsEvents.trackCategoryClick(((CategoryItem) item).getCategory().getId(), ((CategoryItem) item).getCategory().getName());
            MotionKeyPosition<Category, Unit> itemClickListener = categoriesView.getItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.invoke(((CategoryItem) item).getCategory());
            }
        }
        return false;
    }

    /**
     * Runs for every LiveData emission. The three local actions are passed to dispatch in the
     * order loading, success, error; success receives the category list, error receives the
     * Throwable, and each only calls the matching method on this view.
     */
    private static final void observeProgress(final CategoriesView categoriesView, LoadProgress state) {
        Intrinsics.checkNotNullParameter(categoriesView, "");
        final class LoadingAction extends getLinearY implements kotlin.jvm.functions.Function0 {
            LoadingAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                showLoading();
                return Unit.INSTANCE;
            }

            public final void showLoading() {
                categoriesView.showLoading();
            }
        }
        final class SuccessAction extends getLinearY implements MotionKeyPosition {
            SuccessAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                showCategories((List) obj);
                return Unit.INSTANCE;
            }

            public final void showCategories(List<Category> list) {
                Intrinsics.checkNotNullParameter(list, "");
                categoriesView.showCategories(list);
            }
        }
        final class ErrorAction extends getLinearY implements MotionKeyPosition {
            ErrorAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                showError((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void showError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                categoriesView.showError(th);
            }
        }
        state.dispatch(new LoadingAction(), new SuccessAction(), new ErrorAction());
    }

    public CategoriesView(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so the attribute set becomes null, the style attribute 0
        // and the listener null.
        this(context, (AttributeSet) null, 0, (MotionKeyPosition) null, 14, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public CategoriesView(Context context, AttributeSet attributeSet) {
        // Mask 12 sets bits 4 and 8, so the given attribute set is kept while the style attribute
        // and listener take their defaults.
        this(context, attributeSet, 0, (MotionKeyPosition) null, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public CategoriesView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, (MotionKeyPosition) null, 8, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // Default-argument constructor: each set bit in mask marks an omitted argument.
    public CategoriesView(Context context, AttributeSet attributeSet, int i, MotionKeyPosition itemClickListener, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so the context is always passed through as given.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? null : itemClickListener);
    }

    public final MotionKeyPosition<Category, Unit> getItemClickListener() {
        return (MotionKeyPosition<Category, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(MotionKeyPosition<? super Category, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CategoriesView(Context context, AttributeSet attributeSet, int i, MotionKeyPosition<? super Category, Unit> itemClickListener) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        this.itemClickListener = itemClickListener;
        this.adapter = new setToolbarItem<>(setTransformPivotTarget.extraCallback());
        // Inflation attaches the layout as children of this view; every findViewById lookup below
        // depends on this running first.
        LayoutInflater.from(context).inflate(R.layout.view_categories, this, true);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.id.categoriesRecycler);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not reversed, so
        // categories scroll sideways in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(ViewIds.id.categoriesRecycler);
        recyclerView2.addItemDecoration(new ItemSpacingDecoration(context, 0, R.dimen.n_min_dimen, false, false, false, null, null, 248, null));
        ((RecyclerView) findViewById(ViewIds.id.categoriesRecycler)).addOnScrollListener(new PositionChangeListener(CategoriesView$1.INSTANCE));
        // The lambda captures this view, so each tap is resolved against its own adapter through
        // handleItemClick.
        this.adapter.onItemClickListener = (view, position) -> handleItemClick(this, view, position);
        final class ButtonClickAction extends getLinearY implements MotionKeyPosition {
            ButtonClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            /**
             * Because the view model is read at click time, a model bound after construction is
             * the one that retries.
             */
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "");
                CategoriesViewModel viewModel = CategoriesView.getViewModel(CategoriesView.this);
                if (viewModel != null) {
                    viewModel.retry();
                }
            }
        }
        ((ErrorView) findViewById(ViewIds.id.categoriesError)).setButtonClickListener(new ButtonClickAction());
    }

    /**
     * Observers that the previous model's LiveData holds for this lifecycle owner are removed
     * before the new model is observed. For example, binding the same model twice leaves one
     * observer, not two. The field is updated only after observing, so the retry button targets
     * the new model once this returns.
     */
    public final void bindViewModel(LifecycleOwner lifecycleOwner, CategoriesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(viewModel, "");
        CategoriesViewModel previous = this.viewModel;
        // Null on the first bind, when there is nothing to detach.
        LiveData data = previous != null ? previous.getPersonalizedCategories() : null;
        if (data != null) {
            data.removeObservers(lifecycleOwner);
        }
        viewModel.getPersonalizedCategories().observe(lifecycleOwner, state -> observeProgress(this, state));
        Unit unit = Unit.INSTANCE;
        this.viewModel = viewModel;
    }

    /**
     * Starts the loading animation and hides the list and the error view; the adapter keeps its
     * current items.
     */
    public final void showLoading() {
        ViewVisibility.show((LoadingView) findViewById(ViewIds.id.categoriesLoading));
        ((LoadingView) findViewById(ViewIds.id.categoriesLoading)).start();
        ViewVisibility.hide((RecyclerView) findViewById(ViewIds.id.categoriesRecycler));
        ViewVisibility.hide((ErrorView) findViewById(ViewIds.id.categoriesError));
    }

    /**
     * Stops the animation, shows the list and replaces the adapter's data with one CategoryItem
     * per category, in list order. An empty list still shows the empty recycler, not the error
     * view.
     */
    public final void showCategories(List<Category> list) {
        Intrinsics.checkNotNullParameter(list, "");
        ViewVisibility.hide((LoadingView) findViewById(ViewIds.id.categoriesLoading));
        ((LoadingView) findViewById(ViewIds.id.categoriesLoading)).stop();
        ViewVisibility.show((RecyclerView) findViewById(ViewIds.id.categoriesRecycler));
        ViewVisibility.hide((ErrorView) findViewById(ViewIds.id.categoriesError));
        setToolbarItem<onNotifyMessageChannelReady<?>> adapter = this.adapter;
        ArrayList arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback((Iterable) list, 10));
        for (Category categoryItem : list) {
            arrayList.add(new CategoryItem(categoryItem));
        }
        adapter.updateDataSet(arrayList, false);
    }

    /**
     * The Throwable is only null-checked and is not displayed here. The list is hidden, but its
     * items stay in the adapter.
     */
    public final void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        ViewVisibility.hide((LoadingView) findViewById(ViewIds.id.categoriesLoading));
        ((LoadingView) findViewById(ViewIds.id.categoriesLoading)).stop();
        ViewVisibility.hide((RecyclerView) findViewById(ViewIds.id.categoriesRecycler));
        ViewVisibility.show((ErrorView) findViewById(ViewIds.id.categoriesError));
    }

    /**
     * Adapter item wrapping one Category; it supplies the row layout, creates its view holder and
     * binds the name and icon.
     */
    static final class CategoryItem extends CustomTabsSessionToken$1 {
        private final Category category;

        public final class CategoryViewHolder extends onPostMessageServiceConnected {
            public CategoryViewHolder(View view, setToolbarItem<?> adapter) {
                super(view, adapter);
            }

            public View getRootView() {
                return this.itemView;
            }
        }

        public CategoryItem(Category category2) {
            super();
            Intrinsics.checkNotNullParameter(category2, "");
            this.category = category2;
        }

        /**
         * Generic adapter entry points delegate to the typed overloads below.
         */
        @Override
        public RecyclerView.ViewHolder extraCallback(View view, setToolbarItem adapter) {
            return createViewHolder(view, adapter);
        }

        /**
         * The cast throws ClassCastException if the holder was created by another item type.
         */
        @Override
        public void extraCallbackWithResult(setToolbarItem adapter, RecyclerView.ViewHolder holder, int i, List list) {
            extraCallbackWithResult(adapter, (CategoryViewHolder) holder, i, list);
        }

        @Override
        public int onMessageChannelReady() {
            return R.layout.item_category_for_you;
        }

        public CategoryViewHolder createViewHolder(View view, setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter) {
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(adapter, "");
            return new CategoryViewHolder(view, adapter);
        }

        /**
         * Sets the category name on the row's text view, then loads the icon into the icon view
         * with a callback that clears the icon's background. The position and payload list are not
         * used.
         */
        public void extraCallbackWithResult(setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter, CategoryViewHolder holder, int i, List<Object> list) {
            Intrinsics.checkNotNullParameter(adapter, "");
            Intrinsics.checkNotNullParameter(holder, "");
            View rootView = holder.getRootView();
            // Stays null when the holder has no root view.
            View iconView = null;
            ((TextView) (rootView == null ? null : rootView.findViewById(ViewIds.id.categoryName))).setText(this.category.getName());
            View iconRoot = holder.getRootView();
            if (iconRoot != null) {
                iconView = iconRoot.findViewById(ViewIds.id.categoryIcon);
            }
            ImageLoading.load((ImageView) iconView, this.category.getIcon(), new CategoriesView$CategoryItem$1(holder));
        }

        public Category getCategory() {
            return this.category;
        }

        /**
         * Equality and hash code both come from the wrapped category alone, so two items holding
         * equal categories compare equal. Since the constructor rejects a null category, a null or
         * non-CategoryItem argument is always unequal.
         */
        @Override
        public int hashCode() {
            return this.category.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || Intrinsics.areEqual(this.category, obj instanceof CategoryItem ? ((CategoryItem) obj).category : null);
        }
    }
}
