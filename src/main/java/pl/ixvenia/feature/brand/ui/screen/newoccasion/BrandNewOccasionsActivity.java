/*
 * Shows the new discounts of a list of brands, grouped by brand. The brand ids come from the
 * launching intent. loadBrands fetches each brand's details in id order, addDiscountGroup keeps
 * only the discounts flagged newest, and onComplete hands the collected groups to the recycler
 * view. discountGroups is shared by these steps and is cleared at the start of every load, so a
 * retry after an error starts from empty.
 */
package pl.ixvenia.feature.brand.ui.screen.newoccasion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import o.AndroidSchedulers;
import o.BaseActivity;
import io.reactivex.Flowable;
import o.Schedulers;
import o.Subscriber;
import o.Subscription;
import o.ToolbarConfiguration;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.output.BrandDetailsOutput;
import pl.ixvenia.prd.R;

public class BrandNewOccasionsActivity extends BaseActivity {

    /**
     * Intent key under which newIntent stores the brand id list and from which onCreate reads it
     * back.
     */
    private static final String EXTRA_BRAND_ID_LIST = "extra_brand_id_list";

    @BindView(R.id.new_occasions_recycler_view)
    RecyclerView mainRecyclerView;


    /**
     * Builds the intent that starts this screen; pass the ids in the order the groups should
     * appear.
     */
    public static Intent newIntent(Context context, ArrayList<String> brandIds) {
        Intent intent = new Intent(context, BrandNewOccasionsActivity.class);
        intent.putStringArrayListExtra(EXTRA_BRAND_ID_LIST, brandIds);
        return intent;
    }

    private List<AggregatedDiscountsAdapter.DiscountGroup> discountGroups = new ArrayList<>();
    private ArrayList<String> brandIds;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Binding comes first because onComplete later uses mainRecyclerView. If the launch has no
        // extra, brandIds stays null and loadBrands shows an error instead of loading.
        brandIds = getIntent().getStringArrayListExtra(EXTRA_BRAND_ID_LIST);
        loadBrands();
    }


    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.brand_new_occasions);
    }

    @Override
    public String getScreenName() {
        return "brandsNewOccasions";
    }

    private void loadBrands() {
        if (brandIds != null) {
            setProgressVisible(true);
            discountGroups.clear();
            List<Flowable<BrandDetailsOutput>> flowables = new ArrayList<>();
            for (String brandId : brandIds) {
                // Each brand's request is turned into a Flowable with the BUFFER strategy, which
                // holds items instead of dropping them while downstream lags.
                flowables.add(io.reactivex.Observable.wrap(goodieService.getBrandDetails(brandId)).toFlowable(io.reactivex.BackpressureStrategy.BUFFER));
            }
            // Brands are loaded one after another so groups keep the order of the ids
            Flowable
                    .concat(Flowable.fromIterable(flowables))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BrandDetailsOutput>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            subscriptions.add(s);
                        }

                        @Override
                        public void onNext(BrandDetailsOutput brandDetailsOutput) {
                            addDiscountGroup(brandDetailsOutput);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The retry action reruns loadBrands, which clears any groups gathered
                            // before the failure.
                            showError(t, this::retry);
                        }

                        @Override
                        public void onComplete() {
                            // The adapter is built only after every brand has arrived, so the
                            // whole list appears in one step.
                            AggregatedDiscountsAdapter adapter =
                                    new AggregatedDiscountsAdapter(BrandNewOccasionsActivity.this, getScreenName());
                            adapter.setItems(discountGroups);
                            mainRecyclerView.setLayoutManager(new LinearLayoutManager(BrandNewOccasionsActivity.this));
                            mainRecyclerView.setAdapter(adapter);
                            showContent(true);
                        }

                        private void retry(View it) {
                            loadBrands();
                        }

                        private void addDiscountGroup(BrandDetailsOutput response) {
                            // Null or unsuccessful responses are skipped without ending the
                            // stream, and a brand with no newest discount adds no group. For
                            // example, ids a, b, c where b has no newest discount give two groups,
                            // a then c.
                            if (response != null && response.isSuccessful()) {
                                List<Discount> discountList = new ArrayList<>();
                                for (Discount discount : response.getDiscounts()) {
                                    if (discount.isNewest()) {
                                        discountList.add(discount);
                                    }
                                }
                                if (!discountList.isEmpty()) {
                                    discountGroups.add(new AggregatedDiscountsAdapter.DiscountGroup(discountList, response.getId()));
                                }
                            }
                        }
                    });
        } else {
            // This retry also calls loadBrands, which takes this same branch again while brandIds
            // is null.
            showError(null, view -> onRetryClick(view));
        }
    }

    private void onRetryClick(View v) {
        loadBrands();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_new_occasions;
    }
}
