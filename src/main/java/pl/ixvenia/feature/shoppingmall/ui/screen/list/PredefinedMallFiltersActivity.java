/*
 * Shows the predefined mall filters in a two-column grid. onCreate binds the views and calls
 * loadFilters, which shows progress and subscribes on the IO scheduler, with the result delivered
 * on the main scheduler to onFiltersLoaded or onLoadError. A failed response or an error shows the
 * error view, whose retry button runs loadFilters again, while a successful response goes to
 * showFilters. There the list is sorted so filters with sub-filters come first, and each filter
 * without sub-filters fills a whole row.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import o.BaseActivity;
import common.IoScheduler;
import common.MainScheduler;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.response.output.ShoppingMallFilterListOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallPredefinedFilter;
import pl.ixvenia.prd.R;

public class PredefinedMallFiltersActivity extends BaseActivity {

    //<editor-fold desc="Widgets">
    @BindView
    RecyclerView filterRecyclerView;
    //</editor-fold>

    //<editor-fold desc="View listeners">
    private View.OnClickListener retryClickListener = this::onRetryClicked;
    //</editor-fold>

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        loadFilters();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.filter_malls);
    }

    private void onRetryClicked(View view) {
        loadFilters();
    }

    private void loadFilters() {
        showProgress(true);

        disposableManager.add(
                mallRepository.getShoppingMallFilters()
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(
                                this::onFiltersLoaded,
                                this::onLoadError)
        );
    }

    private void onFiltersLoaded(ShoppingMallFilterListOutput output) throws Exception {
        if (output == null || !output.isSuccessful()) {
            showError(null, retryClickListener);
        } else {
            showFilters(output.getData());
        }
    }

    /**
     * The error itself is dropped: it gets the same error view and retry as an unsuccessful
     * response.
     */
    private void onLoadError(Throwable error) throws Exception {
        showError(null, retryClickListener);
    }

    private void showFilters(List<ShoppingMallPredefinedFilter> filters) {
        // Collections.sort is stable, so filters keep their received order within the non-empty
        // group and within the empty group; for example [A empty, B with 2, C with 1] becomes [B,
        // C, A].
        Collections.sort(filters, PredefinedMallFiltersActivity::compareFilters);
        // Two spans per row, so ordinary filters take one span each and sit side by side.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions outside the list fall back to one column. A null or empty sub-filter
                // list takes both columns, so in the example B and C share a row and A gets its
                // own.
                if (position >= 0 && position < filters.size()) {
                    final ShoppingMallPredefinedFilter filter = filters.get(position);

                    if (filter != null && (filter.getFilters() == null || filter.getFilters().isEmpty())) {
                        return 2;
                    }
                }

                return 1;
            }
        });

        ShoppingMallAdvisorsAdapter adapter = new ShoppingMallAdvisorsAdapter(filters);
        filterRecyclerView.setNestedScrollingEnabled(false);
        filterRecyclerView.setLayoutManager(layoutManager);
        filterRecyclerView.setAdapter(adapter);
        showContent(true);
    }

    /**
     * Returns 1 to move a filter with an empty sub-filter list after one with entries. A null
     * sub-filter list counts as empty. It returns 0 whenever either filter is null.
     */
    private static int compareFilters(ShoppingMallPredefinedFilter filter, ShoppingMallPredefinedFilter filter2) {
        if (filter != null && filter2 != null) {
            final boolean empty = filter.getFilters() == null || filter.getFilters().isEmpty();
            final boolean empty2 = filter2.getFilters() == null || filter2.getFilters().isEmpty();
            if (empty && !empty2) {
                return 1;
            }

            if (empty2 && !empty) {
                return -1;
            }
        }

        return 0;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_predefined_mall_filters;
    }
}
