/*
 * Screen for picking brands in a grid. onCreate builds the adapter, wires clicks and starts
 * observing view model state, then measures the header to size the parallax listener and the top
 * spacing. handleState drives the UI: LOADING shows progress, ERROR shows the error view, and
 * SUCCESS either finishes with RESULT_OK or fills or extends the list, scrolls to a position and
 * fades the loading container. Brand taps, clear-all, refresh and search results all go back to
 * the view model, whose new state returns through handleState. Grid span count and spacing come
 * from screen width and are set once, on the first successful state.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.datasource.model.response.PersonalizationBrand;
import pl.nortatec.layoutmanager.TopScrollGridLayoutManager;
import kotlin.Unit;

public final class SelectBrandsActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in setupAdapter during onCreate; every later read throws an uninitialized-property
     * exception if it is still null.
     */
    private SelectBrandsAdapter brandAdapter;
    /**
     * Running vertical scroll clamped to 0..twice the header height; it drives the header's
     * parallax.
     */
    private int scrollOffset;
    /**
     * SYNCHRONIZED lazy resolves the view model once, on first getValue, even if several threads
     * ask.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SelectBrandsActivity$ViewModelInitializer(this, null, null));
    /**
     * Kept as a field so onDestroy can remove the same instance setupAdapter added.
     */
    private final SelectBrandsActivity$ScrollListener scrollListener = new SelectBrandsActivity$ScrollListener();

    private final void animateContent(BrandsUiState brandsUiState) {
        FrameLayout loadingContainer = (FrameLayout) findViewById(R.id.loadingContainer);
        Intrinsics.checkNotNullExpressionValue(loadingContainer, "");
        // The fade takes 300 ms and follows isContentVisible.
        ViewAnimations.fade(loadingContainer, brandsUiState.isContentVisible(), 300L);
    }

    private final void finishWithResult() {
        // Back press and a finishing state both end here: mark finished, set RESULT_OK (-1), then
        // close.
        SelectionResult.markFinished(true);
        setResult(-1);
        finish();
    }

    private final void setupClickListeners() {
        SelectBrandsActivity activity = this;
        ((SearchButtonView) findViewById(R.id.searchButton)).setOnClickListener(view -> onSearchClick(activity, view));
        final class RefreshHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onRefreshClicked();
                return Unit.INSTANCE;
            }

            public final void onRefreshClicked() {
                // The reload's outcome arrives through the state observer, not as a return value.
                getViewModel().loadBrands();
            }

            RefreshHandler() {
                super(0);
            }
        }
        ((ErrorView) findViewById(R.id.errorView)).setOnRefreshClickListener((Function0<?>) new RefreshHandler());
        ((DoneButtonView) findViewById(R.id.doneButton)).setOnClickListener(view -> onDoneClick(activity, view));
    }

    private static final void onDoneClick(SelectBrandsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        SelectionTracker.trackDoneTap();
        activity.getViewModel().clearSelection();
    }

    private final OnboardingBrandsViewModel getViewModel() {
        return (OnboardingBrandsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsHelper.applyEdgeToEdge(getWindow());
        setupAdapter();
        setupClickListeners();
        observeViewModel();
        // Must run after setContentView in the base class so the header view exists to measure.
        float toolbarHeight = measureToolbarHeight();
        // Example: a 200 px header gives a 400 px range, so the header moves up by at most 200 px
        // as alpha falls to 0.
        addParallaxScrollListener(2 * toolbarHeight);
        addTopSpacing(toolbarHeight);
    }

    private final float measureToolbarHeight() {
        ((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.contentLayout)).measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        return ((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.contentLayout)).getMeasuredHeight();
    }

    private final void addTopSpacing(final float toolbarHeight) {
        ((RecyclerView) findViewById(R.id.brandsList)).addItemDecoration(new SelectBrandsActivity$TopSpacingDecoration(toolbarHeight));
    }

    // Shifts and fades the header while the list scrolls.
    private final void addParallaxScrollListener(final float toolbarHeight) {
        ((RecyclerView) findViewById(R.id.brandsList)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "");
                SelectBrandsActivity selectBrandsActivity = SelectBrandsActivity.this;
                selectBrandsActivity.scrollOffset = selectBrandsActivity.scrollOffset + dy;
                SelectBrandsActivity activity = SelectBrandsActivity.this;
                // Clamping keeps alpha within 0..1 and stops overscroll above the top from pushing
                // the header down; with range 400 and offset 100, translationY is -50 and alpha
                // 0.75.
                activity.scrollOffset = RangeUtils.clamp(activity.scrollOffset, 0, (int) toolbarHeight);
                ((androidx.constraintlayout.widget.ConstraintLayout) SelectBrandsActivity.this.findViewById(R.id.contentLayout)).setTranslationY((-SelectBrandsActivity.this.scrollOffset) / 2.0f);
                ((androidx.constraintlayout.widget.ConstraintLayout) SelectBrandsActivity.this.findViewById(R.id.contentLayout)).setAlpha((toolbarHeight - SelectBrandsActivity.this.scrollOffset) / toolbarHeight);
            }
        });
    }

    private static final Lifecycle lifecycleOf(SelectBrandsActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        return activity.getLifecycle();
    }

    private final void observeViewModel() {
        SelectBrandsActivity activity = this;
        // Each emitted state goes to handleState; the first lambda supplies this activity's
        // lifecycle to observe.
        getViewModel().getState().observe(() -> lifecycleOf(activity), state -> handleState(activity, state));
    }

    private final void setupAdapter() {
        SelectBrandsAdapter brandAdapter = new SelectBrandsAdapter();
        final class BrandClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object personalizationBrand) {
                onBrandClicked((PersonalizationBrand) personalizationBrand);
                return Unit.INSTANCE;
            }

            public final void onBrandClicked(PersonalizationBrand personalizationBrand) {
                Intrinsics.checkNotNullParameter(personalizationBrand, "");
                // Tracking happens before toggleBrand, so the logged count and selected flag
                // describe the state before the toggle.
                trackBrand(personalizationBrand);
                getViewModel().toggleBrand(personalizationBrand);
            }

            BrandClickHandler() {
                super(1);
            }
        }
        // The three row item classes registered here are the ones createLayoutManager and
        // addHorizontalSpacing compare against.
        brandAdapter.addItem(new BrandRowItem(new BrandClickHandler()));
        final class ClearSelectionHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onActionClicked();
                return Unit.INSTANCE;
            }

            public final void onActionClicked() {
                BrandTracker.INSTANCE.trackClearAll();
                getViewModel().clearSelection();
            }

            ClearSelectionHandler() {
                super(0);
            }
        }
        brandAdapter.addItem(new ActionRowItem(new ClearSelectionHandler()));
        brandAdapter.addItem(new SectionRowItem());
        Unit unit = Unit.INSTANCE;
        // Later reads of brandAdapter depend on this assignment having happened in onCreate.
        this.brandAdapter = brandAdapter;
        ((RecyclerView) findViewById(R.id.brandsList)).addOnScrollListener(this.scrollListener);
    }

    private final void trackBrand(PersonalizationBrand brand) {
        // Logs brand id, favourite flag, current selected count and whether this brand is
        // selected, all read at call time.
        BrandTracker.INSTANCE.trackBrandClick(brand.getId(), brand.isFavourite(), getViewModel().getSelectedCount(), getViewModel().isSelected(brand.getId()));
    }

    private static final void onSearchClick(SelectBrandsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        Tracker.trackSearchTap();
        // Request code 0 is the one onActivityResult accepts.
        activity.startActivityForResult(NetflixSearchActivity.Companion.newIntent(activity), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentUiUtils.release(this);
        ((RecyclerView) findViewById(R.id.brandsList)).removeOnScrollListener(this.scrollListener);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "personalization";
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_select_brands;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            return new Intent(context, SelectBrandsActivity.class);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first.
        BrandPreloader.warmup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applies the fade animations to the transition as this screen is paused.
        overridePendingTransition(pl.ixvenia.prd.R.anim.animation_fade_in, pl.ixvenia.prd.R.anim.animation_fade_out);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always closes through finishWithResult with RESULT_OK.
        finishWithResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a search launched with request code 0 that returned RESULT_OK (-1) with data is
        // handled.
        if (requestCode != 0 || resultCode != -1 || data == null) {
            return;
        }
        handleSearchResult(data);
    }

    private final void handleSearchResult(Intent data) {
        Parcelable parcelableExtra = data.getParcelableExtra("BUNDLE_SEARCHED_BRAND_SELECTED");
        // Throws if the result lacks a brand under this key.
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "");
        PersonalizationBrand personalizationBrand = (PersonalizationBrand) parcelableExtra;
        // Selecting before tracking means the logged count and flag include this brand, unlike a
        // grid tap.
        getViewModel().selectBrand(personalizationBrand);
        trackBrand(personalizationBrand);
    }

    private static final void handleState(SelectBrandsActivity activity, BrandsUiState state) {
        Intrinsics.checkNotNullParameter(activity, "");
        app.LoadStatus status = state.getStatus();
        // Any other status leaves the screen unchanged.
        switch (status) {
            case SUCCESS:
                activity.setProgressVisible(false);
                activity.hideErrorView();
                // Checked before rendering, so a finishing state never updates the list.
                if (state.shouldFinish()) {
                    activity.finishWithResult();
                    return;
                }
                // updateBrands runs before animateContent, so shouldUpdateFooter sees the loading
                // container's visibility before the fade.
                activity.updateBrands(state.getBrands(), state.isReplace(), state.isContentVisible());
                Intrinsics.checkNotNullExpressionValue(state, "");
                activity.scrollToSelected(state);
                activity.animateContent(state);
                break;
            case ERROR:
                activity.setProgressVisible(false);
                activity.showErrorView();
                break;
            case LOADING:
                activity.setProgressVisible(true);
                break;
            default:
                break;
        }
    }

    private final void updateBrands(List<? extends common.ListItem> brands, boolean isReplace, boolean isContentVisible) {
        SelectBrandsAdapter brandAdapter = null;
        // No adapter yet means the first successful state: attach the adapter and build spacing
        // and layout manager once, so decorations are not stacked on later states.
        if (((RecyclerView) findViewById(R.id.brandsList)).getAdapter() == null) {
            SelectBrandsAdapter listAdapter = this.brandAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                listAdapter = null;
            }
            ((RecyclerView) findViewById(R.id.brandsList)).setAdapter(listAdapter);
            SelectBrandsAdapter currentAdapter = this.brandAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                brandAdapter = currentAdapter;
            }
            brandAdapter.setItems(brands);
            int maxSpanCount = calculateMaxSpanCount();
            addHorizontalSpacing(calculateSpacing(maxSpanCount));
            ((RecyclerView) findViewById(R.id.brandsList)).setLayoutManager(createLayoutManager(maxSpanCount));
            return;
        }
        // Later states either replace all items or append to them.
        if (isReplace) {
            SelectBrandsAdapter currentAdapter = this.brandAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                brandAdapter = currentAdapter;
            }
            brandAdapter.setItems(brands);
            return;
        }
        SelectBrandsAdapter currentAdapter = this.brandAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentAdapter = null;
        }
        currentAdapter.addItems(brands);
        // The last item is refreshed only when the loading container's visibility disagrees with
        // isContentVisible, meaning the fade is about to change it.
        if (shouldUpdateFooter(isContentVisible)) {
            SelectBrandsAdapter changedAdapter = this.brandAdapter;
            if (changedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            SelectBrandsAdapter countAdapter = this.brandAdapter;
            if (countAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                brandAdapter = countAdapter;
            }
            // Position itemCount - 1 is the last row.
            changedAdapter.notifyItemChanged(brandAdapter.getItemCount() - 1);
        }
    }

    private final TopScrollGridLayoutManager createLayoutManager(final int maxSpanCount) {
        // Uses the header's laid-out height from getHeight, not the measured height used
        // elsewhere.
        TopScrollGridLayoutManager topScrollGridLayoutManager = new TopScrollGridLayoutManager(this, maxSpanCount, ((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.contentLayout)).getHeight());
        topScrollGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                SelectBrandsAdapter brandAdapter = SelectBrandsActivity.this.brandAdapter;
                if (brandAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    brandAdapter = null;
                }
                Class<?> itemClass = brandAdapter.getItemClass(position);
                // Section and action rows span the whole row; brand rows take one column, so with
                // 3 spans a brand row holds 3 brands.
                return (Intrinsics.areEqual(itemClass, SectionRowItem.class) || Intrinsics.areEqual(itemClass, ActionRowItem.class)) ? maxSpanCount : 1;
            }
        });
        return topScrollGridLayoutManager;
    }

    private final void scrollToSelected(BrandsUiState brandsUiState) {
        // -1 means there is no position to scroll to.
        if (brandsUiState.getScrollPosition() != -1) {
            ((RecyclerView) findViewById(R.id.brandsList)).smoothScrollToPosition(brandsUiState.getScrollPosition());
        }
    }

    private final boolean shouldUpdateFooter(boolean isContentVisible) {
        FrameLayout loadingContainer = (FrameLayout) findViewById(R.id.loadingContainer);
        Intrinsics.checkNotNullExpressionValue(loadingContainer, "");
        // 8 is GONE and 0 is VISIBLE.
        if ((loadingContainer.getVisibility() == 8) && isContentVisible) {
            return true;
        }
        FrameLayout loadingContainer2 = (FrameLayout) findViewById(R.id.loadingContainer);
        Intrinsics.checkNotNullExpressionValue(loadingContainer2, "");
        return (loadingContainer2.getVisibility() == 0) && !isContentVisible;
    }

    private final int calculateItemWidth() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int dimensionPixelSize = getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_brand_min_margin);
        // Example: screen 1080 px, margin 24 gives (1080 - 96) / 3 = 328, which is then clamped to
        // the min and max brand sizes.
        return RangeUtils.clamp((point.x - (4 * dimensionPixelSize)) / 3, getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_brand_min_size), getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_brand_max_size));
    }

    private final int calculateMaxSpanCount() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int itemWidth = calculateItemWidth();
        int dimensionPixelSize = getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_brand_min_margin);
        // Example: with 1080 px, margin 24 and width 328, (1080 - 48) / 328 = 3.14 floors to 3.
        int i = (int) (float) Math.floor((point.x - (dimensionPixelSize * 2.0f)) / itemWidth);
        // Drops a column if items plus gaps between them exceed the screen; 2*24 + 3*328 = 1032
        // fits 1080, so 3 stays.
        return (dimensionPixelSize * (i - 1)) + (itemWidth * i) > point.x ? i - 1 : i;
    }

    private final int calculateSpacing(int maxSpanCount) {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int itemWidth = calculateItemWidth();
        // Splits leftover width over maxSpanCount + 1 gaps: (1080 - 984) / 4 = 24.
        return (int) (float) Math.floor((point.x - (itemWidth * maxSpanCount)) / (maxSpanCount + 1.0f));
    }

    private final void addHorizontalSpacing(final int spacing) {
        ((RecyclerView) findViewById(R.id.brandsList)).addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                SelectBrandsAdapter brandAdapter;
                Intrinsics.checkNotNullParameter(outRect, "");
                Intrinsics.checkNotNullParameter(view, "");
                Intrinsics.checkNotNullParameter(parent, "");
                Intrinsics.checkNotNullParameter(state, "");
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                brandAdapter = SelectBrandsActivity.this.brandAdapter;
                if (brandAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    brandAdapter = null;
                }
                // Only brand rows get side insets, so full-width rows stay flush with the padding.
                if (Intrinsics.areEqual(brandAdapter.getItemClass(childAdapterPosition), BrandRowItem.class)) {
                    outRect.left = spacing / 2;
                    // Half spacing per side plus half padding on the list gives full spacing at
                    // both edges and between neighbours; with 24, 12 + 12 each.
                    outRect.right = spacing / 2;
                }
            }
        });
        ((RecyclerView) findViewById(R.id.brandsList)).setPadding(spacing / 2, 0, spacing / 2, 0);
    }

    private final void showErrorView() {
        ErrorView errorView = (ErrorView) findViewById(R.id.errorView);
        Intrinsics.checkNotNullExpressionValue(errorView, "");
        // Only when GONE (8), so repeated errors do not replay the entry animation; -1 as an ARGB
        // colour is opaque white.
        if (errorView.getVisibility() == 8) {
            getWindow().setStatusBarColor(-1);
            ViewAnimations.show((ErrorView) findViewById(R.id.errorView));
            EntryAnimations.animateIn((ErrorView) findViewById(R.id.errorView));
        }
    }

    private final void hideErrorView() {
        ViewAnimations.hide((ErrorView) findViewById(R.id.errorView));
        // Colour 0 is fully transparent.
        getWindow().setStatusBarColor(0);
    }
}
