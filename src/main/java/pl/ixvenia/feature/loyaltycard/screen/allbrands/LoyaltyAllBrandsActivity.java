/*
 * Shows every brand of one loyalty program in a three-column grid. The program id comes in the
 * launching intent built by createIntent. onCreate stores it and passes it to loadBrands, which
 * requests the brand list filtered by that id on the I/O scheduler and handles the reply on the
 * main thread. A successful reply with non-null data fills the grid and shows the content. A null
 * or unsuccessful reply, or a request error, shows the error view with a retry listener that runs
 * loadBrands again with the stored id.
 */
package pl.ixvenia.feature.loyaltycard.screen.allbrands;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.BackgroundSchedulers;
import o.BaseActivity;
import o.ToolbarConfiguration;
import common.UiSchedulers;

import java.util.List;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.output.BrandsOutput;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.adapter.BrandsLoyaltyAdapter;
import pl.ixvenia.prd.R;

public class LoyaltyAllBrandsActivity extends BaseActivity {

    @BindView(R.id.loyalty_all_brands_main_rv) RecyclerView mainRv;

    /**
     * Read from the intent in onCreate and kept so that a retry can reload the same program's
     * brands.
     */
    private String programId;

    /**
     * Shared by both failure paths, so the error view's retry button repeats the last request.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadBrands(programId);
        }
    };

    /**
     * The extra key written here must match the key read in onCreate. A null program id is stored
     * as a null extra.
     */
    public static Intent createIntent(Context context, String programId) {
        Intent intent = new Intent(context, LoyaltyAllBrandsActivity.class);
        intent.putExtra("extra_program_id", programId);
        return intent;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_loyalty_all_brands;
    }

    @Override public String getAnalyticsScreenName() {
        return "loyaltyAllBrands";
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before any load, because showBrands writes to mainRv.
        ButterKnife.bind(this);

        programId = getIntent().getStringExtra("extra_program_id");

        loadBrands(programId);
    }

    @Override public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.loyalty_landing_page_brands_title);
    }

    private void loadBrands(String programId) {
        // The loading state stays visible until onBrandsLoaded or onLoadError switches to content
        // or to the error view.
        showLoading(true);

        // A single filter of the LoyaltyProgramId type restricts the brand list to the given
        // program.
        FilterInput filters = new FilterInput();
        filters.addFilter(new FilterType(DiscountListType.LoyaltyProgramId.toString(), programId));

        // Adding the subscription to the shared subscriptions collection ties the request to the
        // activity's subscription handling.
        subscriptions.add(
                apiService
                        .getBrandList(99, "", filters)
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(this::onBrandsLoaded, this::onLoadError)
        );
    }

    private void onBrandsLoaded(BrandsOutput output) throws Exception {
        // Checks for a null reply first, so isSuccessful and getData are never called on null. An
        // empty but non-null list still counts as success.
        if (output != null && output.isSuccessful() && output.getData() != null) {
            showBrands(output.getData());
            showContent(true);
        } else {
            showError(null, retryClickListener);
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        showError(throwable, retryClickListener);
    }

    private void showBrands(List<Brand> data) {
        // Each successful load builds a new adapter, so a retry replaces the grid's contents
        // instead of adding to them.
        BrandsLoyaltyAdapter adapter = new BrandsLoyaltyAdapter("loyaltyAllBrands");
        adapter.setBrands(data);

        // With nested scrolling off, the grid does not pass its scroll events to a scrolling
        // parent.
        mainRv.setNestedScrollingEnabled(false);
        mainRv.setLayoutManager(new GridLayoutManager(this, 3));
        mainRv.setAdapter(adapter);
    }

}
