/*
 * Shows one mall's saved offers. If there are any, they appear as a vertical list of discounts;
 * otherwise an info panel appears with a title naming the mall and a description carrying a heart
 * icon. All data comes from the intent built by createIntent, and onCreate reads it before
 * subscribing to DiscountSavedEvent. updateContent is the one place that picks the visible panel
 * and rebuilds the list. onDiscountEvent drops unsaved offers from the shared discounts list and
 * calls updateContent again, so removing the last offer switches the screen to the info panel.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.savedoffers;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import o.BaseActivity;
import o.CategoryFilterItem;
import o.DiscountSavedEvent;
import o.IoScheduler;
import o.MainScheduler;
import o.ToolbarConfiguration;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.prd.R;

public class SavedOffersActivity extends BaseActivity {
    /**
     * Extra keys shared by createIntent and the reads in onCreate and getConfiguration; renaming
     * one side alone makes the read return null.
     */
    private static final String EXTRA_DISCOUNT_LIST = "extra_discount_list";
    private static final String EXTRA_CATEGORY_LIST = "extra_category_list";
    private static final String EXTRA_MALL_NAME = "extra_mall_name";

    /**
     * Bound fields stay non-private because SavedOffersActivity_ViewBinding assigns them directly
     * from the same package.
     */
    @BindView
    View infoContainerView;
    @BindView
    TextView infoTitleTv;
    @BindView
    TextView infoDescriptionTv;
    @BindView
    View mainContentView;
    @BindView
    RecyclerView mainRecyclerView;

    private ArrayList<Category> categories = new ArrayList<>();
    private ArrayList<Discount> discounts;
    private String mallName;
    private DiscountsAdapter adapter;

    /**
     * The casts need both lists to be ArrayList instances of Parcelable elements, otherwise a
     * ClassCastException is thrown here.
     */
    public static Intent createIntent(Context context, List<Discount> discounts, List<Category> categories, String mallName) {
        Intent intent = new Intent(context, SavedOffersActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_DISCOUNT_LIST, (ArrayList<? extends Parcelable>) discounts);
        intent.putParcelableArrayListExtra(EXTRA_CATEGORY_LIST, (ArrayList<? extends Parcelable>) categories);
        intent.putExtra(EXTRA_MALL_NAME, mallName);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the activity's layout, so it must run before
        // updateContent writes to them.
        ButterKnife.bind(this);

        discounts = getIntent().getParcelableArrayListExtra(EXTRA_DISCOUNT_LIST);
        categories = getIntent().getParcelableArrayListExtra(EXTRA_CATEGORY_LIST);
        mallName = getIntent().getStringExtra(EXTRA_MALL_NAME);

        // Events are delivered through MainScheduler.get() because onDiscountEvent ends in
        // updateContent, which changes views; the subscription is kept in disposables.
        disposables.add(motionScene.observe(DiscountSavedEvent.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(this::onDiscountEvent));

        updateContent();
    }

    /**
     * Events of an offer being saved are ignored. An unsaved offer drops every discount whose id matches
     * the event id and rebuilds the screen once for each match.
     */
    private void onDiscountEvent(Object o) throws Exception {
        DiscountSavedEvent event = (DiscountSavedEvent) o;
        if (event.isSaved()) {
            return;
        }

        // Removing through the iterator lets the list shrink while it is walked without a
        // ConcurrentModificationException; for example, discounts [a, b, a] with an unsaved event
        // for a leave [b].
        Iterator<Discount> iterator = discounts.iterator();
        while (iterator.hasNext()) {
            Discount discount = iterator.next();
            if (discount.getId().equals(event.getDiscountId())) {
                iterator.remove();
                updateContent();
            }
        }
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // The mall name from the intent is inserted into the screen title (asked for before onCreate reads it).
        return simpleConfiguration(getString(R.string.shopping_mall_saved_offers, getIntent().getStringExtra(EXTRA_MALL_NAME)));
    }

    /**
     * Null or empty discounts show the info panel and anything else shows the list; both
     * visibilities are set on every call, so it can run again and again as discounts shrink.
     */
    private void updateContent() {
        if (discounts == null || discounts.isEmpty()) {
            infoContainerView.setVisibility(View.VISIBLE);
            mainContentView.setVisibility(View.GONE);
            infoTitleTv.setText(String.format(Locale.getDefault(), getString(R.string.shopping_mall_no_offers_title), mallName));
            String noOffersPart = getString(R.string.shopping_mall_no_offers_description);
            SpannableString text = new SpannableString(noOffersPart);
            // The "@" placeholder in the description is shown as a heart icon
            int toReplaceIndex = noOffersPart.indexOf("@");
            // A fresh mutated copy of the heart drawable is used so that setting its bounds does
            // not alter the drawable shared by other users of the same resource.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.heart_pink_icon).getConstantState()
                .newDrawable().mutate();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span covers just one character, the first @ found, and the icon's bottom sits on
            // the text baseline.
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), toReplaceIndex, toReplaceIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            infoDescriptionTv.setText(text);
        } else {
            infoContainerView.setVisibility(View.GONE);
            mainContentView.setVisibility(View.VISIBLE);

            // Collects the categories used by at least one discount, starting with a synthetic
            // entry titled by R.string.category_all. Duplicates are skipped through contains, so
            // Category.equals decides; for example, discounts with [Food, Kids] and [Food] give
            // [all, Food, Kids].
            ArrayList<Category> tempCategories = new ArrayList<>();
            tempCategories.add(new Category("00000000-0000-0000-0000-000000000001",
                "00000000-0000-0000-0000-000000000001", getString(R.string.category_all), false));

            for (Discount discount : discounts) {
                List<Category> discountCategories = discount.getCategories();
                if (discountCategories != null) {
                    for (Category category : discountCategories) {
                        if (!tempCategories.contains(category)) {
                            tempCategories.add(category);
                        }
                    }
                }
            }

            // Remove unused categories from full collection
            Iterator<Category> iterator = categories.iterator();
            // The intent's order is kept and only entries absent from tempCategories go, so [Food,
            // Sport, Kids] becomes [Food, Kids]; the field itself is trimmed, so later calls can
            // only drop more.
            while (iterator.hasNext()) {
                Category category = iterator.next();
                if (!tempCategories.contains(category)) {
                    iterator.remove();
                }
            }

            List<CategoryFilterItem> categoryFilterItems = new ArrayList<>();
            // Only the category at index 0 gets the three-argument constructor with true; indexOf
            // uses equals and returns the first equal element.
            for (Category category : categories) {
                CategoryFilterItem categoryFilterItem;
                if (categories.indexOf(category) == 0) {
                    categoryFilterItem = new CategoryFilterItem(category.getId(), category.getName(), true);

                } else {
                    categoryFilterItem = new CategoryFilterItem(category.getId(), category.getName());
                }
                categoryFilterItem.setCategory(category);
                categoryFilterItems.add(categoryFilterItem);
            }

            // A new adapter is created and attached on each call, which is how the list shows
            // removals made by onDiscountEvent; its tag matches getScreenName.
            adapter = new DiscountsAdapter(this, "savedMallOffers");
            adapter.setDiscounts(discounts);
            adapter.setCompact(true);
            adapter.setHasHeader(this, true);
            mainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mainRecyclerView.setAdapter(adapter);
            mainRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public String getScreenName() {
        return "savedMallOffers";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_saved_offers;
    }
}
