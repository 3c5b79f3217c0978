/*
 * Lets the user pick one brand category and returns its id to the caller. Intent extras set the
 * view model's search context and filter id, and the view model loads the categories. Each
 * ResponseWrapper it emits goes through onCategoriesResult, which shows loading, fills the
 * adapter, or shows an error with a retry that reloads. Tapping a row stores the category id in
 * selectedCategoryId, and the button returns that id as the activity result.
 */
package o;

import pl.ixvenia.datasource.model.request.search.SearchContextType;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;

public final class BrandCategoryFilterActivity extends DecoratedActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Built on first getViewModel call under a synchronized lazy, with this activity as the store
     * owner and null qualifier and parameters passed to the initializer.
     */
    private final Lazy viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new CategoriesViewModelInitializer(this, null, null));
    /**
     * Null until a row is chosen, and reset to null if the adapter reports a null category; it
     * decides the button container's visibility and is the value sent back in finishWithResult.
     */
    private String selectedCategoryId;
    private common.CategoryFilterAdapter adapter = new common.CategoryFilterAdapter();

    private final CategoriesViewModel getViewModel() {
        return (CategoriesViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public boolean usesAnimation() {
        return true;
    }

    @Override
    public boolean usesToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(pl.ixvenia.prd.R.layout.brand_category_filter_activity);
        setToolbarTitle(getString(pl.ixvenia.prd.R.string.cashback_brand_filter_toolbar));
        setupToolbar();
        BrandFilterEvents.onScreenShown();
        CategoriesViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // A missing intent, a missing extra or an extra of another type all end as null here, and
        // the null then falls back to SearchContextType.Global.
        Serializable serializableExtra = intent == null ? null : intent.getSerializableExtra("SEARCH_CONTEXT_TYPE");
        if (!(serializableExtra instanceof SearchContextType)) {
            serializableExtra = null;
        }
        SearchContextType searchContextType = (SearchContextType) serializableExtra;
        if (searchContextType == null) {
            searchContextType = SearchContextType.Global;
        }
        viewModel.setSearchContextType(searchContextType);
        CategoriesViewModel viewModel2 = getViewModel();
        Intent intent2 = getIntent();
        // The filter id may be null, either because the intent lacks the extra or because
        // createIntent was given null.
        viewModel2.setFilterId(intent2 == null ? null : intent2.getStringExtra("FILTER_ID"));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((RecyclerView) findViewById(R.id.brand_category_list)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findViewById(R.id.brand_category_list)).addItemDecoration(new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
        ((RecyclerView) findViewById(R.id.brand_category_list)).setAdapter(this.adapter);
        // Row taps go through CategorySelectedAction, which writes selectedCategoryId on this
        // activity.
        this.adapter.setOnCategorySelectedListener(new CategorySelectedAction());
        ((Button) findViewById(R.id.brand_category_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BrandCategoryFilterActivity.onApplyClick(BrandCategoryFilterActivity.this, view);
            }
        });
        // The activity is the lifecycle owner, and every emitted wrapper is handed to
        // onCategoriesResult, including the ones produced by a retry.
        getViewModel().getCategories().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                BrandCategoryFilterActivity.onCategoriesResult(BrandCategoryFilterActivity.this, (ResponseWrapper) obj);
            }
        });
        // Loading is requested only on a fresh start, so a recreation with saved state does not
        // issue a second request.
        if (bundle == null) {
            getViewModel().loadBrandCategories();
        }
    }

    /**
     * Logs the apply event first, then closes the screen with whatever selection is current.
     */
    private static final void onApplyClick(BrandCategoryFilterActivity brandCategoryFilterActivity, View view) {
        Intrinsics.checkNotNullParameter(brandCategoryFilterActivity, "");
        FilterApplyEvents.onFilterApplied();
        brandCategoryFilterActivity.finishWithResult();
    }

    /**
     * A null wrapper or null status does nothing. Status ordinals are mapped through WhenMappings:
     * LOADING is 1 and shows progress; SUCCESS is 2, replaces the list only when data is non-null,
     * and always hides progress; ERROR is 3 and shows the throwable with a retry handler.
     */
    private static final void onCategoriesResult(BrandCategoryFilterActivity brandCategoryFilterActivity, ResponseWrapper responseWrapper) {
        Intrinsics.checkNotNullParameter(brandCategoryFilterActivity, "");
        ResponseWrapper.Status status = responseWrapper == null ? null : responseWrapper.getStatus();
        if (status != null) {
            int i = WhenMappings.$SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status[status.ordinal()];
            if (i == 1) {
                brandCategoryFilterActivity.showLoading();
            } else if (i == 2) {
                CategoriesOutput categoriesOutput = (CategoriesOutput) responseWrapper.getData();
                List<Category> data = categoriesOutput == null ? null : categoriesOutput.getData();
                if (data != null) {
                    List<Category> list = data;
                    brandCategoryFilterActivity.adapter.setCategories(list);
                    // The adapter is notified explicitly after its category list is replaced, so
                    // the whole list is redrawn.
                    brandCategoryFilterActivity.adapter.notifyDataSetChanged();
                }
                brandCategoryFilterActivity.hideLoading();
            } else if (i == 3) {
                Throwable throwable = responseWrapper.getThrowable();
                brandCategoryFilterActivity.showError(throwable, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        BrandCategoryFilterActivity.onRetryClick(brandCategoryFilterActivity, view);
                    }
                });
            }
        }
    }

    /**
     * Retry calls loadBrandCategories on the same view model through a Function0 reference, and
     * the resulting statuses arrive back through the observer registered in onCreate.
     */
    private static final void onRetryClick(BrandCategoryFilterActivity brandCategoryFilterActivity, View view) {
        Intrinsics.checkNotNullParameter(brandCategoryFilterActivity, "");
        final CategoriesViewModel viewModel = brandCategoryFilterActivity.getViewModel();
        kotlin.jvm.functions.Function0 position = new LoadBrandCategoriesReference(viewModel);
        position.invoke();
    }

    // Function reference to CategoriesViewModel.loadBrandCategories().
    public static final class LoadBrandCategoriesReference extends getLinearX implements kotlin.jvm.functions.Function0 {
        LoadBrandCategoriesReference(Object obj) {
            // Passes arity 0, the view model as receiver, its class, and the method's name and JVM
            // signature to the superclass.
            super(0, obj, CategoriesViewModel.class, "loadBrandCategories", "loadBrandCategories()V", 0);
        }

        public final void loadBrandCategories() {
            ((CategoriesViewModel) this.receiver).loadBrandCategories();
        }

        @Override
        public Object invoke() {
            loadBrandCategories();
            // Function0 must return an object, so the void call is followed by Unit.
            return Unit.INSTANCE;
        }
    }

    /**
     * The container is GONE (8) while nothing is selected and VISIBLE (0) once a category id is
     * set.
     */
    private final void updateClearButtonVisibility() {
        if (this.selectedCategoryId == null) {
            ((FrameLayout) findViewById(R.id.brand_category_button_container)).setVisibility(8);
        } else {
            ((FrameLayout) findViewById(R.id.brand_category_button_container)).setVisibility(0);
        }
    }

    private final void finishWithResult() {
        // Sends RESULT_OK (-1) with the selected id under RESULT_CATEGORY, and the id is null when
        // nothing was chosen.
        setResult(-1, new Intent().putExtra("RESULT_CATEGORY", this.selectedCategoryId));
        finish();
    }

    public final class CategorySelectedAction extends getLinearY implements MotionKeyPosition, common.UnaryFunction {
        @Override
        public Object invoke(Object obj) {
            invoke((Category) obj);
            return Unit.INSTANCE;
        }

        CategorySelectedAction() {
            super(1);
        }

        public final void invoke(Category category) {
            // A null category clears the selection, and the visibility update below then hides the
            // button container.
            BrandCategoryFilterActivity.this.selectedCategoryId = category == null ? null : category.getId();
            BrandFilterEvents.onCategorySelected$default(null, 1, null);
            BrandCategoryFilterActivity.this.updateClearButtonVisibility();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Context and search type must be non-null, but the filter id may be null. The extra keys
         * match the ones onCreate reads back.
         */
        public final Intent createIntent(Context context, SearchContextType searchContextType, String str) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(searchContextType, "");
            Intent intent = new Intent(context, BrandCategoryFilterActivity.class);
            intent.putExtra("SEARCH_CONTEXT_TYPE", searchContextType);
            intent.putExtra("FILTER_ID", str);
            return intent;
        }
    }

    // Maps ResponseWrapper.Status values to the branch indices used above.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status;

        static {
            // The array is sized to the number of Status values. Any ordinal not assigned below
            // stays 0, which matches none of the branches 1 to 3 in onCategoriesResult, so such a
            // status is ignored.
            int[] is = new int[ResponseWrapper.Status.values().length];
            is[ResponseWrapper.Status.LOADING.ordinal()] = 1;
            is[ResponseWrapper.Status.SUCCESS.ordinal()] = 2;
            is[ResponseWrapper.Status.ERROR.ordinal()] = 3;
            $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status = is;
        }
    }
}
