/*
 * Shows a searchable, filterable list of brands in a RecyclerView and lets the user toggle a brand
 * as observed. The adapter is built in the constructor with a brand delegate and a section
 * renderer, and the two view models are resolved lazily through their providers on first use.
 * onCreateView stores the view binding. onViewCreated then wires the adapter, the search view and
 * the category filter, observes result and loved-change events, and starts the first load. Brand
 * results go through onBrandsMessage, which shows the items, an error with a retry, or the loading
 * state; search text goes to setQuery and filter choices to setSort.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.feature.cashback.ui.view.renderer.SectionRenderer;
import pl.ixvenia.prd.R;
import app.BrandsViewModel;
import app.CategoryFilterView;
import app.CategoryMode;
import app.ResultState;
import common.BrandDelegate;
import common.ListItem;

public final class BrandsListFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Both view models are created on the first getter call, not at construction. SYNCHRONIZED
     * makes each provider run once even if it is first read from two threads, and the null
     * qualifier and parameter leave resolution to the type alone.
     */
    private final Lazy lovedViewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new LovedViewModelProvider(this, null, null));
    private final Lazy viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new BrandsViewModelProvider(this, null, null));
    private final DelegatingAdapter adapter;
    /**
     * Set only in onCreateView; each later use throws UninitializedPropertyAccessException while
     * it is still null.
     */
    private ActivityBrandsBinding binding;

    public BrandsListFragment() {
        super(null, null, 0, 7, null);
        DelegatingAdapter $this$adapter_u24lambda_u240 = new DelegatingAdapter();
        // Passes a tapped brand on to the view model.
        final class ItemClickListener extends getLinearY implements MotionKeyPosition {
            public final void onItemClick(CoreBrandModel model) {
                Intrinsics.checkNotNullParameter(model, "");
                // The list is not changed here; only the view model is told which brand was
                // tapped.
                BrandsListFragment.this.getViewModel().toggleObserved(model);
            }

            @Override
            public Object invoke(Object model) {
                onItemClick((CoreBrandModel) model);
                return Unit.INSTANCE;
            }

            ItemClickListener() {
                super(1);
            }
        }
        // Delegates are registered before the adapter is stored, so the adapter is complete before
        // onViewCreated attaches it to the RecyclerView.
        $this$adapter_u24lambda_u240.addDelegate(new BrandDelegate(new ItemClickListener(), "brandsAll", null, null, 12, null));
        $this$adapter_u24lambda_u240.addDelegate(new SectionRenderer());
        Unit unit = Unit.INSTANCE;
        this.adapter = $this$adapter_u24lambda_u240;
    }

    public final BrandsViewModel getViewModel() {
        return (BrandsViewModel) this.viewModel$delegate.getValue();
    }

    public final ItemLovedStringMapper getLovedViewModel() {
        return (ItemLovedStringMapper) this.lovedViewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment returns the root view and the container adds
        // it.
        ActivityBrandsBinding inflate = ActivityBrandsBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        ActivityBrandsBinding fragmentBrandsBinding = this.binding;
        if (fragmentBrandsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBrandsBinding = null;
        }
        // The adapter is attached and the search inputs are wired before loading. Both observers
        // use the view lifecycle owner, so they stop with the view rather than the fragment.
        // load() comes last, so its results reach observers that are already in place.
        fragmentBrandsBinding.recyclerView.setAdapter(this.adapter);
        setupSearch();
        getViewModel().getResultLiveData().observe(getViewLifecycleOwner(), message -> onBrandsMessage(this, message));
        getViewModel().getItemLovedEvents().observe(getViewLifecycleOwner(), event -> onLovedChanged(this, event));
        getViewModel().load();
    }

    private static final void onBrandsMessage(BrandsListFragment this$0, ResultState message) {
        Intrinsics.checkNotNullParameter(this$0, "");
        ResponseWrapper.Status status = message.getResponse().getStatus();
        switch (status) {
            case SUCCESS:
                {
                    List<ListItem> data = (List) message.getResponse().getData();
                    // A success with no data leaves both the list and the loading state as they
                    // are.
                    if (data == null) {
                        break;
                    }
                    this$0.showBrands(data, message.isRefreshed());
                    break;
                }
            case ERROR:
                // The retry action passed with the error simply calls load() again.
                this$0.showError(message.getResponse().getThrowable(),
                        view -> onBrandsMessage$lambda_u2d6$lambda_u2d2(this$0, view));
                break;
            case LOADING:
                this$0.showLoading(true);
                break;
            default:
                break;
        }
    }

    private static final void onBrandsMessage$lambda_u2d6$lambda_u2d2(final BrandsListFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.getViewModel().load();
    }

    private static final void onLovedChanged(BrandsListFragment this$0, ItemLovedChangeEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "");
        ItemLovedStringMapper lovedViewModel = this$0.getLovedViewModel();
        Intrinsics.checkNotNullExpressionValue(event, "");
        // The loved view model turns the event into both the message string and how long it is
        // shown.
        FragmentUiUtils.showMessage(this$0, lovedViewModel.toStringRes(event),
                this$0.getLovedViewModel().getDuration(event));
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return BaseFragment.simpleToolbarConfiguration$default(this, R.string.brands_list, null, 2, null);
    }

    private final void showBrands(List<? extends ListItem> items, boolean isRefreshed) {
        this.adapter.submitItems(items);
        // Only a refreshed result scrolls back to the top, and other updates keep the scroll
        // position; the loading state is cleared in both cases.
        if (isRefreshed) {
            ActivityBrandsBinding fragmentBrandsBinding = this.binding;
            if (fragmentBrandsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBrandsBinding = null;
            }
            fragmentBrandsBinding.recyclerView.scrollToPosition(0);
        }
        showLoading(false);
    }

    private final void setupSearch() {
        ActivityBrandsBinding fragmentBrandsBinding = this.binding;
        if (fragmentBrandsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBrandsBinding = null;
        }
        fragmentBrandsBinding.searchView.setOnTextChangeListener(s -> onSearchTextChanged(this, s));
        bindSearchBar();
    }

    private static final void onSearchTextChanged(BrandsListFragment this$0, String s) {
        Intrinsics.checkNotNullParameter(this$0, "");
        BrandsViewModel viewModel = this$0.getViewModel();
        // A null text fails this check with an exception instead of reaching setQuery.
        Intrinsics.checkNotNullExpressionValue(s, "");
        viewModel.setQuery(s);
    }

    private final void bindSearchBar() {
        ActivityBrandsBinding fragmentBrandsBinding = this.binding;
        if (fragmentBrandsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBrandsBinding = null;
        }
        CategoryFilterView searchBar = fragmentBrandsBinding.categoryFilter;
        Intrinsics.checkNotNullExpressionValue(searchBar, "");
        // Forwards search bar queries to the view model, treating null as an empty query.
        final class SearchQueryListener extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object query) {
                onQuery((String) query);
                return Unit.INSTANCE;
            }

            public final void onQuery(String s) {
                // Category filter choices go to setSort, separate from the search-view text that
                // goes to setQuery, and a null choice is sent as an empty string.
                BrandsListFragment.this.getViewModel().setSort(s == null ? "" : s);
            }

            SearchQueryListener() {
                super(1);
            }
        }
        // The filter is bound in CategoryMode.BRANDS together with this fragment, and its choices
        // reach the listener above.
        CategoryFilterView.bindFragment$default(searchBar, CategoryMode.BRANDS, new SearchQueryListener(), this, null, 8, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityBrandsBinding fragmentBrandsBinding = this.binding;
        if (fragmentBrandsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBrandsBinding = null;
        }
        // Every result is forwarded to the category filter whatever its request code; a result
        // that arrives before onCreateView would throw on the unset binding.
        fragmentBrandsBinding.categoryFilter.onActivityResult(requestCode, resultCode, data);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds the fragment without setting an arguments Bundle.
         */
        public final BrandsListFragment create() {
            return new BrandsListFragment();
        }
    }
}
