/*
 * Home-screen widget that shows shopping lists in a horizontal RecyclerView under a header with a
 * "more" button. The view model given to observeController publishes ResponseWrapper states
 * through LiveData. onStateChanged routes each state to showLoading, showItems or showError, which
 * switch between the shimmer, the list and the error footer. Local callback classes reach the
 * widget's private members through the static accessors. The header button opens the home screen
 * on its shopping-list tab, item clicks open a list or the new-list screen, and the footer retry
 * button asks the stored controller to fetch again.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.prd.R;

public final class ShoppingListWidget extends app.WidgetHeaderLayout {
    /**
     * Created in the three-argument constructor before the layout is inflated and kept for the
     * widget's lifetime; showItems replaces its contents and handleItemClick reads items from it
     * by position.
     */
    private WidgetAdapter<ItemAdapterBase<?>> adapter;
    /**
     * Null until observeController runs; it is the model whose LiveData is observed and whose
     * fetch the retry button calls.
     */
    private ShoppingListViewModel controller;

    public ShoppingListWidget(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor substitutes a null attribute set and
        // a default style of 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public ShoppingListWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the default style becomes
        // 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public ShoppingListWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        this.adapter = new WidgetAdapter<>(setTransformPivotTarget.extraCallback());
        // Inflates into this view, so the findViewById lookups below and in the show methods
        // resolve to this layout's recycler, shimmer and footer.
        ViewGroup.inflate(context, R.layout.view_shopping_list_widget, this);
        setHeaderText(R.string.yrgdie_shoppingListsTitle);
        setHeaderButtonText(R.string.yrgdie_shoppingListsMore);
        RecyclerView recyclerView = (RecyclerView) findViewById(WidgetR.id.shoppingListRecycler);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not reversed, so the
        // cards scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(this.adapter);
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.n_micro_dimen);
        int dimensionPixelSize2 = recyclerView.getResources().getDimensionPixelSize(R.dimen.n_micro_dimen);
        // Both sizes come from the same dimension resource; they fill the second and third spacing
        // arguments, while the first and fourth are 0.
        recyclerView.addItemDecoration(new SpacingDecoration(0, dimensionPixelSize, dimensionPixelSize2, 0, new Integer[0]));
        // The listener is the shared ScrollPositionListener singleton, so every widget instance
        // reports scrolls through the same tracking call.
        recyclerView.addOnScrollListener(new ScrollListenerAdapter(ScrollPositionListener.INSTANCE));
        // Must follow the inflate and adapter setup, because the listeners are attached to the
        // adapter and to views found in the inflated layout.
        setupListeners();
    }

    public ShoppingListWidget(Context context, AttributeSet attributeSet, int i, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i2 replaces attributeSet with null and bit 4 replaces i with 0; for example, i2
        // = 4 keeps attributeSet and passes style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * These static accessors let the local callback classes reach private members of the widget
     * they were created for.
     */
    public static final void showItems(ShoppingListWidget shoppingListWidget, List list) {
        shoppingListWidget.showItems(list);
    }

    public static final void showLoading(ShoppingListWidget shoppingListWidget) {
        shoppingListWidget.showLoading();
    }

    public static final void showError(ShoppingListWidget shoppingListWidget, Throwable th) {
        shoppingListWidget.showError(th);
    }

    public static final ShoppingListViewModel getController(ShoppingListWidget shoppingListWidget) {
        return shoppingListWidget.controller;
    }

    private final void setupListeners() {
        final class MoreButtonClickListener extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "");
                // Tracking runs before navigation, so the click is recorded even if startActivity
                // then fails.
                WidgetTracking.INSTANCE.trackMoreClick();
                Context context = ShoppingListWidget.this.getContext();
                Context context2 = ShoppingListWidget.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "");
                // Both contexts are the same getContext value; the intent targets HomeActivity
                // with the shopping-list tab selected.
                context.startActivity(HomeActivity.createIntent(context2, HomeTab.SHOPPING_LIST));
            }

            MoreButtonClickListener() {
                super(1);
            }
        }
        setHeaderButtonOnClickListener(new MoreButtonClickListener());
        ShoppingListWidget shoppingListWidget = this;
        // The widget is passed explicitly because handleItemClick is static; the position i
        // indexes the adapter's current items.
        this.adapter.onItemClickListener = (view, i) -> handleItemClick(shoppingListWidget, view, i);
        int footerId = WidgetR.id.shoppingListFooter;
        ((app.InformationBannerView) findViewById(footerId)).setWholeViewClickListener(null);
        final class RetryButtonClickListener extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "");
                ShoppingListViewModel shoppingListViewModel = ShoppingListWidget.getController(ShoppingListWidget.this);
                // Before observeController has stored a controller this is null, and the retry
                // click does nothing.
                if (shoppingListViewModel != null) {
                    shoppingListViewModel.fetchShoppingLists();
                }
            }

            RetryButtonClickListener() {
                super(1);
            }
        }
        ((app.InformationBannerView) findViewById(footerId)).setButtonClickListener(new RetryButtonClickListener());
    }

    /**
     * Only ShoppingListAdapter and EmptyState react to clicks, and any other item type is ignored.
     * Shopping list items open the detail screen by firebase id. The empty state opens its own
     * screen.
     */
    private static final boolean handleItemClick(ShoppingListWidget shoppingListWidget, View view, int i) {
        Intrinsics.checkNotNullParameter(shoppingListWidget, "");
        ItemAdapterBase<?> item = shoppingListWidget.adapter.getItem(i);
        if (item instanceof ShoppingListAdapter) {
            WidgetTracking.INSTANCE.trackItemClick();
            Context context = shoppingListWidget.getContext();
            Context context2 = shoppingListWidget.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "");
            // A null firebase id makes checkNotNullExpressionValue throw NullPointerException, so
            // no activity is started for that item.
            String firebaseId = ((ShoppingListAdapter) item).getModel().getFirebaseId();
            Intrinsics.checkNotNullExpressionValue(firebaseId, "");
            context.startActivity(ShoppingListActivity.createIntent(context2, firebaseId));
        } else if (item instanceof EmptyListItem) {
            WidgetTracking.INSTANCE.trackEmptyClick();
            Context context3 = shoppingListWidget.getContext();
            Context context4 = shoppingListWidget.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "");
            context3.startActivity(AddNewShoppingListActivity.createIntent(context4));
        }
        // Every branch, including ignored item types, returns false.
        return false;
    }

    public final void observeController(LifecycleOwner lifecycleOwner, ShoppingListViewModel shoppingListViewModel) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(shoppingListViewModel, "");
        // Detaching the previous controller's LiveData first keeps an old model from still driving
        // this widget after a swap; removeObservers drops every observer bound to this owner on
        // that LiveData, not only the widget's own.
        ShoppingListViewModel shoppingListViewModel2 = this.controller;
        if (shoppingListViewModel2 != null) {
            LiveData liveData = shoppingListViewModel2.getShoppingLists();
            if (liveData != null) {
                liveData.removeObservers(lifecycleOwner);
            }
        }
        ShoppingListWidget shoppingListWidget = this;
        // If the same model is passed twice, the removal above clears the first observer, so only
        // this one remains.
        shoppingListViewModel.getShoppingLists().observe(lifecycleOwner, resultState -> onStateChanged(shoppingListWidget, resultState));
        Unit unit = Unit.INSTANCE;
        // The field is stored only after observing, and from here on the retry button fetches
        // through the new model.
        this.controller = shoppingListViewModel;
    }

    private static final void onStateChanged(ShoppingListWidget shoppingListWidget, ResponseWrapper<? extends List<? extends MainSLModel>> resultState) {
        // The three local classes wrap the show methods as loading, success and error callbacks;
        // which one runs is decided by the wrapper's handle method.
        Intrinsics.checkNotNullParameter(shoppingListWidget, "");
        final class LoadingCallback extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                onLoading();
                return Unit.INSTANCE;
            }

            public final void onLoading() {
                ShoppingListWidget.showLoading(shoppingListWidget);
            }

            LoadingCallback() {
                super(0);
            }
        }
        final class SuccessCallback extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object obj) {
                onSuccess((List) obj);
                return Unit.INSTANCE;
            }

            public final void onSuccess(List<? extends MainSLModel> list) {
                // A null success list throws here, before any view changes.
                Intrinsics.checkNotNullParameter(list, "");
                ShoppingListWidget.showItems(shoppingListWidget, list);
            }

            SuccessCallback() {
                super(1);
            }
        }
        final class ErrorCallback extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                ShoppingListWidget.showError(shoppingListWidget, th);
            }

            ErrorCallback() {
                super(1);
            }
        }
        resultState.handle(new LoadingCallback(), new SuccessCallback(), new ErrorCallback());
    }

    private final void showLoading() {
        // Loading shows and starts the shimmer and hides both the list and the footer; the header
        // button keeps whatever visibility it had.
        ViewUtils.show((ShimmerView) findViewById(WidgetR.id.shoppingListShimmer));
        ((ShimmerView) findViewById(WidgetR.id.shoppingListShimmer)).startShimmer();
        ViewUtils.hide((RecyclerView) findViewById(WidgetR.id.shoppingListRecycler));
        ViewUtils.hide((app.InformationBannerView) findViewById(WidgetR.id.shoppingListFooter));
    }

    private final void showItems(List<? extends MainSLModel> list) {
        ViewUtils.hide((ShimmerView) findViewById(WidgetR.id.shoppingListShimmer));
        ((ShimmerView) findViewById(WidgetR.id.shoppingListShimmer)).stopShimmer();
        // Makes the header button visible again after showError hid it.
        setHeaderButtonVisible(true);
        ViewUtils.hide((app.InformationBannerView) findViewById(WidgetR.id.shoppingListFooter));
        ViewUtils.show((RecyclerView) findViewById(WidgetR.id.shoppingListRecycler));
        WidgetAdapter<ItemAdapterBase<?>> widgetAdapter = this.adapter;
        Iterable<? extends MainSLModel> iterable = list;
        // Each model becomes one ShoppingListAdapter item, in the order of the list.
        ArrayList arrayList = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) iterable, 10));
        for (MainSLModel mainSLModel : iterable) {
            // Opens the screen for adding products to this list.
            final class OpenListAction extends getLinearY implements Invokable0 {
                @Override
                public Object invoke() {
                    open();
                    return Unit.INSTANCE;
                }

                public final void open() {
                    // mainSLModel is captured separately for each loop iteration, so each card
                    // opens the add-products screen for its own list's firebase id and name.
                    ShoppingListWidget.this.getContext().startActivity(AddProductsToShoppingListActivity.createIntent(ShoppingListWidget.this.getContext(), mainSLModel.getFirebaseId(), mainSLModel.getName()));
                }

                OpenListAction() {
                    super(0);
                }
            }
            arrayList.add(new ShoppingListAdapter(mainSLModel, new OpenListAction()));
        }
        // The mapped items replace the adapter's list, and then the empty state item is set;
        // handleItemClick's EmptyListItem branch handles clicks on that item.
        widgetAdapter.submitList(arrayList);
        this.adapter.setEmptyState(EmptyListItem.INSTANCE);
    }

    private final void showError(Throwable th) {
        ViewUtils.hide((ShimmerView) findViewById(WidgetR.id.shoppingListShimmer));
        ((ShimmerView) findViewById(WidgetR.id.shoppingListShimmer)).stopShimmer();
        // Hiding the header button on error leaves the footer's retry button as the only action.
        setHeaderButtonVisible(false);
        ViewUtils.hide((RecyclerView) findViewById(WidgetR.id.shoppingListRecycler));
        ViewUtils.show((app.InformationBannerView) findViewById(WidgetR.id.shoppingListFooter));
    }
}
