/*
 * Shows a list of discount categories, lets the user pick some, and hands the resulting
 * DiscountFilters back to the host. When the view is created, the starting filters are read from
 * the arguments, or an empty set is used. They are passed to the view model and their hash is
 * kept, and then the listeners are wired and the view model's state is observed. Each state goes
 * to a loading, success or error callback; success rebuilds the list, restores the selection and
 * stores currentFilters. Saving goes to the host activity through OnFiltersSavedListener when the
 * activity implements it, otherwise as an activity result followed by finish.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.Category;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;

public final class DiscountFilterFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Filters from the last bound success state; they stay null until the first one arrives, and
     * onSaveClicked refuses to save while they are null.
     */
    private DiscountFilters currentFilters;
    /**
     * Resolved on the first getValue through DiscountFilterViewModelInitializer, with this
     * fragment as owner and no qualifier or parameters; SYNCHRONIZED mode makes concurrent first
     * accesses create it once.
     */
    private final Lazy viewModel = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new DiscountFilterViewModelInitializer(this, null, null));
    /**
     * Set in readInitialFilters; bindFilters compares each new state's filters against it to
     * decide whether saving is enabled.
     */
    private int initialFiltersHash = -1;

    /**
     * A host activity that implements this receives saved filters directly, instead of getting an
     * activity result and being finished.
     */
    public interface OnFiltersSavedListener {
        void onFiltersSaved(DiscountFilters filters);
    }

    public DiscountFilterFragment() {
        super(null, null, pl.ixvenia.prd.R.layout.fragment_discount_filter, 3, null);
    }

    // Accessors used by the listener classes.
    public static final void resetSelection(DiscountFilterFragment fragment) {
        fragment.clearSelection();
    }

    public static final void applyFilters(DiscountFilterFragment fragment, DiscountFilterState state) {
        fragment.bindFilters(state);
    }

    public static final DiscountFilterViewModel viewModelOf(DiscountFilterFragment fragment) {
        return fragment.getViewModel();
    }

    private final DiscountFilterViewModel getViewModel() {
        return (DiscountFilterViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the host activity as the listener only when it implements OnFiltersSavedListener,
     * otherwise null; requireActivity throws if the fragment is not attached.
     */
    private final OnFiltersSavedListener getFilterCallback() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof OnFiltersSavedListener) {
            return (OnFiltersSavedListener) activity;
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Runs before the observer is registered, so the view model is initialized and
        // initialFiltersHash is set before any success state reaches bindFilters.
        readInitialFilters();
        setupListeners();
        // Registered against the view lifecycle owner; every emitted result is routed through
        // observeProgress.
        getViewModel().getState().observe(getViewLifecycleOwner(), result -> observeProgress(this, result));
    }

    /**
     * Wraps the three outcome handlers as function objects and lets result.handle pick the one
     * that matches the result. Loading shows the loading indicator, success binds the state, and
     * error shows the error with a retry action.
     */
    private static final void observeProgress(final DiscountFilterFragment fragment, LoadResult result) {
        Intrinsics.checkNotNullParameter(fragment, "");
        final class LoadingCallback extends getLinearY implements kotlin.jvm.functions.Function0 {
            LoadingCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                LoadingView.DefaultImpls.showLoading(fragment, false, 1, null);
            }
        }
        final class SuccessCallback extends getLinearY implements MotionKeyPosition {
            SuccessCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object state) {
                onSuccess((DiscountFilterState) state);
                return Unit.INSTANCE;
            }

            public final void onSuccess(DiscountFilterState state) {
                Intrinsics.checkNotNullParameter(state, "");
                DiscountFilterFragment.applyFilters(fragment, state);
            }
        }
        final class ErrorCallback extends getLinearY implements MotionKeyPosition {
            ErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "");
                // The retry action ignores the clicked view and only calls retry on the view
                // model.
                fragment.showError(error, view -> onErrorRetry(fragment, view));
            }
        }
        result.handle(new LoadingCallback(), new SuccessCallback(), new ErrorCallback());
    }

    private static final void onErrorRetry(DiscountFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "");
        DiscountFilterFragment.viewModelOf(fragment).retry();
    }

    /**
     * Selection changes go to the view model, per-item toggles go to the shared
     * ItemChangeListener, and save clicks go to onSaveClicked; it looks views up through
     * getView(), so it needs the inflated view.
     */
    private final void setupListeners() {
        final class SelectionListener extends getLinearY implements MotionKeyPosition {
            SelectionListener() {
                super(1);
            }

            @Override
            public Object invoke(Object selectedIds) {
                onSelectionChanged((List) selectedIds);
                return Unit.INSTANCE;
            }

            public final void onSelectionChanged(List<String> selectedIds) {
                Intrinsics.checkNotNullParameter(selectedIds, "");
                DataBindingUtil.onNavigationEvent.extraCallback(("Selection changed, selected IDs=" + selectedIds));
                // The selected ID list is converted with setTransformPivotTarget.setDefaultImpl
                // and handed to selectCategories.
                DiscountFilterFragment.viewModelOf(DiscountFilterFragment.this).selectCategories(setTransformPivotTarget.setDefaultImpl((Iterable) selectedIds));
            }
        }
        ((MultiSelectListView) getView().findViewById(R.id.categoryList)).setSelectionChangeListener(new SelectionListener());
        ((MultiSelectListView) getView().findViewById(R.id.categoryList)).setItemChangeListener(ItemChangeListener.INSTANCE);
        ((PrimaryButton) getView().findViewById(R.id.saveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiscountFilterFragment.onSaveClicked(DiscountFilterFragment.this, view);
            }
        });
    }

    /**
     * Before the first success state currentFilters is null, so a click only logs a message and
     * returns, with no save analytics event. Otherwise the save is logged and the filters go on to
     * saveFilters.
     */
    private static final void onSaveClicked(DiscountFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if (fragment.currentFilters == null) {
            DataBindingUtil.onNavigationEvent.ICustomTabsCallback("Filters not initialized");
            return;
        }
        FilterAnalytics.logSave();
        DiscountFilters discountFilters = fragment.currentFilters;
        if (discountFilters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            discountFilters = null;
        }
        fragment.saveFilters(discountFilters);
    }

    private final void clearSelection() {
        ((MultiSelectListView) getView().findViewById(R.id.categoryList)).clearSelection();
    }

    /**
     * Hides the loading indicator, keeps the state's filters for saving, replaces the options with
     * one CategoryOptionItem per category, then selects the filters' category IDs. Save is enabled
     * only when the filters' hash differs from initialFiltersHash. If the state still holds the
     * filters the fragment started with, the hashes match and the button stays disabled.
     */
    private final void bindFilters(DiscountFilterState state) {
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
        this.currentFilters = state.getFilters();
        MultiSelectListView categoryList = (MultiSelectListView) getView().findViewById(R.id.categoryList);
        Iterable<Category> categories = state.getCategories();
        ArrayList arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(categories, 10));
        for (Category category : categories) {
            arrayList.add(new CategoryOptionItem(category));
        }
        categoryList.setData(arrayList);
        Iterable<DiscountFilters.Category> selectedCategories = state.getFilters().getCategories();
        Collection<String> selectedIds = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(selectedCategories, 10));
        for (DiscountFilters.Category selectedCategory : selectedCategories) {
            selectedIds.add(selectedCategory.getId());
        }
        ((MultiSelectListView) getView().findViewById(R.id.categoryList)).setSelectedIds(selectedIds);
        ((PrimaryButton) getView().findViewById(R.id.saveButton)).setEnabled(!(state.getFilters().hashCode() == this.initialFiltersHash));
    }

    /**
     * Starts from DiscountFilters.Companion.getEmpty() and replaces it only when arguments exist
     * and hold a non-null parcelable under INITIAL_FILTERS, the key that Companion.createArguments
     * writes. The chosen filters initialize the view model, and their hash becomes the baseline
     * for enabling save.
     */
    private final void readInitialFilters() {
        DiscountFilters discountFilters = DiscountFilters.Companion.getEmpty();
        Bundle arguments = getArguments();
        if (arguments != null) {
            DiscountFilters initialFilters = (DiscountFilters) arguments.getParcelable("INITIAL_FILTERS");
            if (initialFilters != null) {
                discountFilters = initialFilters;
            }
        }
        getViewModel().init(discountFilters);
        this.initialFiltersHash = discountFilters.hashCode();
    }

    /**
     * With a listener host the filters go to onFiltersSaved and the activity stays open. Otherwise
     * the activity gets result code -1 (Activity.RESULT_OK) with the filters under the FILTERS
     * extra, and is then finished.
     */
    private final void saveFilters(DiscountFilters filters) {
        DataBindingUtil.onNavigationEvent.extraCallback(("Save filters " + filters));
        OnFiltersSavedListener onFiltersSavedListener = getFilterCallback();
        if (onFiltersSavedListener == null) {
            Activity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "");
            requireActivity.setResult(-1, new Intent().putExtra("FILTERS", filters));
            requireActivity.finish();
            return;
        }
        onFiltersSavedListener.onFiltersSaved(filters);
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        // The toolbar shows the filters title and a clear text action; clearing logs an analytics
        // event and clears the list selection through resetSelection.
        return BaseFragment.simpleWithTextActionButtonToolbarConfiguration$default(this, pl.ixvenia.prd.R.string.common_filtersName, null, pl.ixvenia.prd.R.string.common_filtersClear, new common.AppToolbar.TextActionListener() {
            @Override
            public void onActionClick() {
                FilterAnalytics.logClear();
                DiscountFilterFragment.resetSelection(DiscountFilterFragment.this);
            }
        }, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the filters under INITIAL_FILTERS, the key readInitialFilters reads back.
         */
        public final Bundle createArguments(DiscountFilters initialFilters) {
            Intrinsics.checkNotNullParameter(initialFilters, "");
            return BundleKt.bundleOf(TuplesKt.to("INITIAL_FILTERS", initialFilters));
        }
    }

    /**
     * ID and label come from the category's ID and name, and equality and hashCode delegate to the
     * wrapped category, so two items wrapping equal categories compare equal.
     */
    static final class CategoryOptionItem implements MultiSelectListView.Option {
        private final Category category;

        public CategoryOptionItem(Category category) {
            Intrinsics.checkNotNullParameter(category, "");
            this.category = category;
        }

        @Override
        public String getId() {
            return this.category.getId();
        }

        @Override
        public String getLabel() {
            return this.category.getName();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategoryOptionItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.category, ((CategoryOptionItem) other).category);
        }

        @Override
        public int hashCode() {
            return this.category.hashCode();
        }

        @Override
        public String toString() {
            return "CategoryOptionItem(category=" + this.category + ")";
        }
    }
}
