/*
 * Shows one brand's discounts as a vertical list under a toolbar titled with the brand name.
 * createIntent packs the name and the list as extras. onCreate reads the list back, binds the
 * recycler view and hands the list to a DiscountsAdapter. getConfiguration reads the name straight
 * from the intent.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.shopdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;
import o.ToolbarConfiguration;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.prd.R;

public class BrandInMallDetailsActivity extends BaseActivity {
    /**
     * Extra keys shared by createIntent and the reads in onCreate and getConfiguration.
     */
    private static final String PARAM_BRAND_NAME = "PARAM_BRAND_NAME";
    private static final String PARAM_BRAND_DISCOUNTS = "PARAM_BRAND_DISCOUNTS";

    @BindView
    RecyclerView recyclerView;

    private List<Discount> discounts;

    public static Intent createIntent(Context context, String brandName, List<Discount> discounts) {
        Intent intent = new Intent(context, BrandInMallDetailsActivity.class);
        intent.putExtra(PARAM_BRAND_NAME, brandName);
        // The cast needs discounts to be an ArrayList of Parcelable elements, otherwise a
        // ClassCastException is thrown here.
        intent.putParcelableArrayListExtra(PARAM_BRAND_DISCOUNTS, (ArrayList<? extends Parcelable>) discounts);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before setupRecyclerView, which uses recyclerView.
        ButterKnife.bind(this);

        discounts = getIntent().getParcelableArrayListExtra(PARAM_BRAND_DISCOUNTS);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Its tag is the same string getScreenName returns.
        DiscountsAdapter adapter = new DiscountsAdapter(this, "brandsDiscounts");
        // The list is handed over exactly as read from the intent, with no null or empty check
        // here.
        adapter.setDiscounts(discounts);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return simpleConfiguration(getIntent().getStringExtra(PARAM_BRAND_NAME));
    }

    @Override
    public String getScreenName() {
        return "brandsDiscounts";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_in_mall_details;
    }
}
