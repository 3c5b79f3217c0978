/*
 * Shows a list of categories for a brand filter, lets the user pick one and returns it to the
 * caller as the activity result. The filter type and id arrive as intent extras built by
 * Companion.createIntent and are handed to a lazily created view model. The view model's
 * categories source is observed, so loading, success and error states drive the spinner, the list
 * adapter and an error view with a retry action. Picking a row stores selectedCategory and shows
 * the apply button container, and the apply button finishes with that category.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.FilteredCategoriesType;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;

public final class BrandCategoryFilterActivity extends o.DecoratedActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * The row picked last, or null when the listener reports none; it is both the value the apply
     * button returns and what decides whether the button container is shown.
     */
    private Category selectedCategory;
    /**
     * Built on the first getValue in synchronized mode, so every getViewModel call in this
     * activity gets the same instance, resolved for this owner with no qualifier and no
     * parameters.
     */
    private final LazyValue viewModel$delegate = LazyValues.create(LazyMode.SYNCHRONIZED, new BrandCategoryFilterActivity$ViewModelInitializer(this, null, null));
    private common.CategoryFilterAdapter adapter = new common.CategoryFilterAdapter();

    /**
     * Lets the local click listener class in onCreate write the private selection field.
     */
    public static final void access$setSelectedCategory(BrandCategoryFilterActivity activity, Category category) {
        activity.selectedCategory = category;
    }

    public static final void access$updateSelectionVisibility(BrandCategoryFilterActivity activity) {
        activity.updateSelectionVisibility();
    }

    @Override
    public boolean usesAnimation() {
        return true;
    }

    @Override
    public boolean usesToolbar() {
        return true;
    }

    private final BrandCategoryFilterViewModel getViewModel() {
        return (BrandCategoryFilterViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(pl.ixvenia.prd.R.layout.brand_category_filter_activity);
        setToolbarTitle(getString(pl.ixvenia.prd.R.string.cashback_brand_filter_toolbar));
        setupToolbar();
        o.BrandFilterEvents.onScreenShown();
        BrandCategoryFilterViewModel viewModelForType = getViewModel();
        Intent intent = getIntent();
        Object filterType = null;
        // A missing intent, a missing extra or an extra of another type all fall back to the
        // Cashback filter type below.
        Serializable serializableExtra = intent == null ? null : intent.getSerializableExtra("FILTER_TYPE");
        if (serializableExtra instanceof FilteredCategoriesType) {
            filterType = serializableExtra;
        }
        FilteredCategoriesType filteredCategoriesType = (FilteredCategoriesType) filterType;
        if (filteredCategoriesType == null) {
            filteredCategoriesType = FilteredCategoriesType.Cashback;
        }
        viewModelForType.setFilterType(filteredCategoriesType);
        BrandCategoryFilterViewModel viewModelForId = getViewModel();
        Intent intent2 = getIntent();
        // The id extra may be absent, in which case null is passed; type and id are both set
        // before the load that is started at the end of onCreate.
        viewModelForId.setFilterId(intent2 == null ? null : intent2.getStringExtra("FILTER_ID"));
        // One layout manager is shared by the list and the divider, so the divider follows the
        // list's orientation.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((RecyclerView) findViewById(FeatureR.id.brand_category_list)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findViewById(FeatureR.id.brand_category_list)).addItemDecoration(new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
        ((RecyclerView) findViewById(FeatureR.id.brand_category_list)).setAdapter(this.adapter);
        // Adapter callback for a row choice: it records the category, logs its id (null when the
        // category is null) and then refreshes the button container, in that order so the
        // visibility check sees the new value.
        final class CategoryClickListener extends LambdaBase implements OneArgFunction, common.UnaryFunction {
            @Override
            public Object invoke(Object item) {
                onCategoryClicked((Category) item);
                return UnitValue.INSTANCE;
            }

            public final void onCategoryClicked(Category category) {
                BrandCategoryFilterActivity.access$setSelectedCategory(BrandCategoryFilterActivity.this, category);
                o.BrandFilterEvents.onCategorySelected(category == null ? null : category.getId());
                BrandCategoryFilterActivity.access$updateSelectionVisibility(BrandCategoryFilterActivity.this);
            }

            CategoryClickListener() {
                super(1);
            }
        }
        this.adapter.setOnCategorySelectedListener(new CategoryClickListener());
        ((Button) findViewById(FeatureR.id.brand_category_button)).setOnClickListener(view -> onApplyClicked(this, view));
        getViewModel().getCategories().observe(this, wrapper -> onCategoriesChanged(this, wrapper));
        // Categories are requested only on a fresh start; when the activity is recreated with
        // saved state, no new request is made here.
        if (bundle == null) {
            getViewModel().loadBrandCategories();
        }
    }

    /**
     * Logs the apply event and closes the screen with the current selection as its result.
     */
    private static final void onApplyClicked(BrandCategoryFilterActivity activity, View view) {
        NullChecks.checkNotNull(activity, "");
        o.FilterApplyEvents.onFilterApplied();
        activity.finishWithResult();
    }

    /**
     * Dispatches on the response status through WhenMappings: case 1 (LOADING) shows the spinner,
     * case 2 (SUCCESS) fills the adapter and hides the spinner, and case 3 (ERROR) shows the error
     * with a retry action. A null wrapper or a null status maps to -1 and does nothing.
     */
    private static final void onCategoriesChanged(BrandCategoryFilterActivity activity, ResponseWrapper responseWrapper) {
        List<Category> categories;
        NullChecks.checkNotNull(activity, "");
        ResponseWrapper.Status status = responseWrapper == null ? null : responseWrapper.getStatus();
        int statusCase = status == null ? -1 : WhenMappings.$SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status[status.ordinal()];
        if (statusCase != 1) {
            if (statusCase != 2) {
                if (statusCase == 3) {
                    activity.showError(responseWrapper.getThrowable(), view -> onRetryClicked(activity, view));
                }
            } else {
                // On success with null output or a null list, the adapter keeps its old rows, but
                // the spinner is still hidden.
                CategoriesOutput categoriesOutput = (CategoriesOutput) responseWrapper.getData();
                if (!(categoriesOutput == null || (categories = categoriesOutput.getData()) == null)) {
                    activity.adapter.setCategories(categories);
                    activity.adapter.notifyDataSetChanged();
                }
                activity.hideLoading();
            }
        } else {
            activity.showLoading();
        }
    }

    /**
     * Retry calls loadBrandCategories on the view model through a function reference that is
     * created and invoked at once; the new statuses come back through the observer registered in
     * onCreate.
     */
    private static final void onRetryClicked(BrandCategoryFilterActivity activity, View view) {
        NullChecks.checkNotNull(activity, "");
        final class LoadCategoriesReference extends FunctionReferenceBase implements NoArgFunction {
            @Override
            public Object invoke() {
                loadBrandCategories();
                return UnitValue.INSTANCE;
            }

            public final void loadBrandCategories() {
                ((BrandCategoryFilterViewModel) receiver).loadBrandCategories();
            }

            LoadCategoriesReference(Object viewModel) {
                super(0, viewModel, BrandCategoryFilterViewModel.class, "loadBrandCategories", "loadBrandCategories()V", 0);
            }
        }
        new LoadCategoriesReference(activity.getViewModel()).invoke();
    }

    /**
     * Visibility 8 is View.GONE and 0 is View.VISIBLE, so the apply button container is shown only
     * while a category is selected.
     */
    private final void updateSelectionVisibility() {
        if (this.selectedCategory == null) {
            ((FrameLayout) findViewById(FeatureR.id.brand_category_button_container)).setVisibility(8);
        } else {
            ((FrameLayout) findViewById(FeatureR.id.brand_category_button_container)).setVisibility(0);
        }
    }

    private final void finishWithResult() {
        // -1 is Activity.RESULT_OK; the category goes under RESULT_CATEGORY and is null when
        // nothing was chosen.
        setResult(-1, new Intent().putExtra("RESULT_CATEGORY", this.selectedCategory));
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Builds the launch intent. Context and filter type are checked as non-null, filterId may
         * be null, and the FILTER_TYPE and FILTER_ID keys must match the ones read in onCreate.
         */
        public final Intent createIntent(Context context, FilteredCategoriesType filteredCategoriesType, String filterId) {
            NullChecks.checkNotNull(context, "");
            NullChecks.checkNotNull(filteredCategoriesType, "");
            Intent intent = new Intent(context, BrandCategoryFilterActivity.class);
            intent.putExtra("FILTER_TYPE", filteredCategoriesType);
            intent.putExtra("FILTER_ID", filterId);
            return intent;
        }
    }

    /**
     * Maps each Status ordinal to a fixed case number, so onCategoriesChanged does not depend on
     * the enum's declaration order; any status not listed keeps 0 and matches no branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status;

        static {
            int[] mapping = new int[ResponseWrapper.Status.values().length];
            mapping[ResponseWrapper.Status.LOADING.ordinal()] = 1;
            mapping[ResponseWrapper.Status.SUCCESS.ordinal()] = 2;
            mapping[ResponseWrapper.Status.ERROR.ordinal()] = 3;
            $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status = mapping;
        }
    }
}
