/*
 * Lets the user reorder the products of one shopping list by dragging rows, then saves the new
 * order. onCreate reads the list id from the intent, asks the view model to load it, and observes
 * products and messages. handleResult sorts incoming products by their order value and gives them
 * to the adapter. The ItemTouchHelper callback applies each drag directly to the products list,
 * and the save button sends that same list to the view model before closing. onStart and onStop
 * resume and pause the view model, which relies on onCreate having assigned viewModel first.
 */
package pl.ixvenia.feature.shoppinglist.ui.screen.sortproducts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.BaseActivity;
import common.ScreenTracker;
import common.ShoppingListEvents;
import common.ProductSortAdapter;
import common.ProductSortViewModel;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.shoppinglist.ui.view.renderer.ProductSortRenderer;
import pl.ixvenia.prd.R;

public class ProductSortActivity extends BaseActivity {

    @BindView
    RecyclerView recyclerView;

    /**
     * The adapter and list are created in the constructor, so both exist before onCreate binds the
     * adapter to the list.
     */
    private ProductSortAdapter adapter;
    /**
     * This is the list the adapter shows, the list drags mutate in place and the list save sends.
     * A successful load replaces it.
     */
    private List<ProductSLModel> products;

    private ProductSortViewModel viewModel;

    public ProductSortActivity() {
        products = new ArrayList<>();
        adapter = new ProductSortAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        ScreenTracker.trackScreenView();

        // getStringExtra returns null when the extra is absent, and that value is passed unchanged
        // to loadList.
        String shoppingListId = getIntent().getStringExtra(ProductSortActivity.EXTRA_SHOPPING_LIST_ID);
        // Progress stays visible until handleResult switches to content or to an error.
        showProgress(true);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductSortViewModel.class);
        // The id is set before the observers attach and before refresh, which is also the call the
        // retry button uses to reload.
        viewModel.loadList(shoppingListId);

        viewModel.getProductsLiveData().observe(this, this::handleResult);
        viewModel.getMessageLiveData().observe(this, this::handleMessage);
        viewModel.refresh();

        ItemTouchHelper touchHelper =
                new ItemTouchHelper(
                        new ItemTouchHelper.Callback() {
                            @Override
                            public boolean isLongPressDragEnabled() {
                                // Long-press never starts a drag here; drags start only through
                                // touchHelper.startDrag, called from the renderer listener below.
                                return false;
                            }

                            @Override
                            public int getMovementFlags(
                                    RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                                // Only up and down drags are allowed, and no swipe directions, so
                                // rows cannot be swiped away.
                                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
                            }

                            @Override
                            public boolean onMove(
                                    @NonNull RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder,
                                    RecyclerView.ViewHolder target) {
                                int fromPosition = viewHolder.getAdapterPosition();
                                int toPosition = target.getAdapterPosition();

                                // Adjacent swaps move the dragged item one step at a time, so the
                                // items in between keep their relative order. For example, a move
                                // from 1 to 3 swaps (1,2) then (2,3): the item ends at 3 and the
                                // former items 2 and 3 move up to 1 and 2.
                                if (fromPosition < toPosition) {
                                    for (int i = fromPosition; i < toPosition; i++) {
                                        Collections.swap(products, i, i + 1);
                                    }
                                } else {
                                    for (int i = fromPosition; i > toPosition; i--) {
                                        Collections.swap(products, i, i - 1);
                                    }
                                }
                                // The list already matches the new order, so the adapter only
                                // needs to animate the move.
                                adapter.notifyItemMoved(fromPosition, toPosition);

                                // Returning true accepts the move, so the helper keeps dragging
                                // from the new position.
                                return true;
                            }

                            @Override
                            public void onSwiped(
                                    @NonNull RecyclerView.ViewHolder viewHolder, int direction) {}
                        });

        touchHelper.attachToRecyclerView(recyclerView);
        ProductSortRenderer renderer = new ProductSortRenderer(ProductSLModel.class, isPolishLanguage());
        // The renderer reports a view holder through this listener, and that holder's drag begins.
        renderer.setListener((viewHolder -> touchHelper.startDrag(viewHolder)));
        adapter.setRenderer(renderer);
        // This binds the empty constructor list; a successful load replaces it.
        adapter.setItems(products);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.addItemDecoration(
                new ProductSortActivity.ItemDivider(
                        ContextCompat.getDrawable(this, R.drawable.list_item_divider)));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Draws the divider drawable under every visible child except the last, inset 20 dp from both
     * the left and right edges.
     */
    public class ItemDivider extends RecyclerView.ItemDecoration {

        private Drawable divider;

        public ItemDivider(Drawable divider) {
            this.divider = divider;
        }

        private int dpToPx(int dp) {
            // The system display density is used and the result is truncated; for example, 20 dp
            // at density 1.5 gives 30 px.
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int dividerLeft = dpToPx(20);
            int dividerRight = parent.getWidth();

            // No divider is drawn below the last child
            int lastIndex = parent.getChildCount() - 2;
            for (int i = 0; i <= lastIndex; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                int dividerTop = child.getBottom() + params.bottomMargin;
                int dividerBottom = dividerTop + divider.getIntrinsicHeight();

                // The right edge is the width minus the left inset, which gives an equal margin on
                // both sides.
                divider.setBounds(dividerLeft, dividerTop, dividerRight - dividerLeft, dividerBottom);

                divider.draw(c);
            }
        }
    }

    private void handleResult(ResponseWrapper<List<ProductSLModel>> result) {
        if (result == null) {
            return;
        }
        switch (result.getStatus()) {
            case SUCCESS:
                // The field is reassigned, so later drags and the save act on the loaded list.
                products = result.getData();

                if (products != null) {
                    Collections.sort(
                            products,
                            (o1, o2) -> {
                                // Products sort in ascending getOrder. Equal values compare as 0,
                                // and Collections.sort is stable, so ties keep their incoming
                                // order. For example, orders 5 and 2 return 1, which puts 2 first.
                                if (o1.getOrder() == o2.getOrder()) {
                                    return 0;
                                }
                                return o1.getOrder() > o2.getOrder() ? 1 : -1;
                            });
                    adapter.setItems(products);
                }
                // Content is shown even when the data is null, leaving the previous items in the
                // adapter.
                showContent(true);
                break;

            case ERROR:
                // Statuses other than SUCCESS and ERROR leave the screen as it is. Retry reloads
                // through refresh.
                showError(null, this::onRetryClicked);
        }
    }

    private void onRetryClicked(View view) {
        viewModel.refresh();
    }

    private void handleMessage(Pair<Integer, CharSequence> message) {
        // Only the text half of the pair is shown; the integer half is ignored.
        showMessage(String.valueOf(message.second), 0);
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return simpleWithTextActionButtonConfiguration("", R.string.shopping_list_save, this::onSaveClicked);
    }

    private void onSaveClicked() {
        ShoppingListEvents.trackSave();
        // The list goes out in its current dragged order, and the screen closes at once without
        // waiting for the save result.
        viewModel.saveProducts(products);
        finish();
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_product_sort;
    }

    private static final String EXTRA_SHOPPING_LIST_ID = "extra_list_id";

    @Override
    public void onStart() {
        super.onStart();
        // onCreate always runs before onStart, so viewModel is assigned by this point.
        viewModel.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.pause();
    }
}
