/*
 * Shows the products a user can add to a shopping list, using a ProductsViewModel shared with the
 * host activity. Three LiveData streams (dictionary, products map, checked states) update the
 * fragment's state, and each calls rebuildItems. That method merges the sources, sorts them,
 * filters them by the current search query and submits the result to the adapter. Row actions and
 * the public onAddClicked send changes back to the view model and report each interaction to the
 * activity. The activity must be attached before onViewCreated, since the view model is scoped to
 * it.
 */
package pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.ProductItemCallbacks;
import o.FragmentPresenter;
import o.AnalyticsTracker;
import o.ProductsViewModel;
import o.ProductsViewModelFactory;
import o.ProductsAdapter;
import o.Lazy;
import o.Lazies;
import o.ProductFilter;
import o.DividerDecoration;
import o.ProductActionListener;
import o.BaseMvvmFragment;
import o.FragmentLayoutBinder;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;
import pl.ixvenia.feature.shoppinglist.model.ProductActionType;
import pl.ixvenia.feature.shoppinglist.model.ProductType;
import pl.ixvenia.prd.R;

public class AddProductsToShoppingListProductsFragment extends BaseMvvmFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ProductsViewModel viewModel;

    private Lazy<ProductsViewModelFactory> viewModelFactory = Lazies.create(ProductsViewModelFactory.class);

    private ProductsAdapter productsAdapter;

    private AddProductsToShoppingListActivity activity;

    /**
     * Products keyed by id, the same id that handleCheckedResponse looks up; set to null when a
     * products or checked response carries no data.
     */
    private Map<String, ProductDictionarySLModel> productsById = new HashMap<>();
    /**
     * Replaced by the dictionary response's list itself rather than a copy; its user products
     * appear only while a search query is set.
     */
    private List<ProductDictionarySLModel> dictionaryItems = new ArrayList<>();
    /**
     * Rebuilt in place on every rebuildItems call, before filtering.
     */
    private List<AddProductItemModel> adapterItems = new ArrayList<>();
    /**
     * The filtered list last submitted to the adapter; onAddClicked acts only on its first entry.
     */
    private List<AddProductItemModel> displayedItems = new ArrayList<>();

    /**
     * Kept trimmed by setSearchQuery and may become null; TextUtils.isEmpty treats null like "".
     */
    private String searchQuery = "";

    public AddProductsToShoppingListProductsFragment() {
        super(new FragmentPresenter(),
                new FragmentLayoutBinder(),
                R.layout.fragment_add_items_to_shopping);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null under any other host, which is why every callback checks activity before
        // notifying it.
        if (getActivity() instanceof AddProductsToShoppingListActivity) {
            activity = (AddProductsToShoppingListActivity) getActivity();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            AnalyticsTracker.trackScreenView();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Scoped to the activity, so the view model outlives this view and any fragment of the
        // same activity asking for ProductsViewModel gets this instance.
        viewModel = new ViewModelProvider(activity, viewModelFactory.getValue())
                .get(ProductsViewModel.class);

        productsAdapter = new ProductsAdapter();
        ProductActionListener actionListener = new ProductActionListener() {
            @Override
            public void onProductToggle(ProductDictionarySLModel slModel) {
                viewModel.toggleProduct(slModel);
                if (activity != null) {
                    activity.onProductListInteraction();
                }
            }

            @Override
            public void onProductChanged(ProductDictionarySLModel slModel) {
                // A count of zero goes to addProduct and any other count to removeProduct; for
                // example, a product with count 3 is removed.
                if (slModel.getCount() == 0) {
                    viewModel.addProduct(slModel);
                } else {
                    viewModel.removeProduct(slModel);
                }
                if (activity != null) {
                    activity.onProductListInteraction();
                }
            }

            @Override
            public void onCustomProductAdded(AddProductItemModel itemModel) {
                AnalyticsTracker.trackCustomProductAdded();
                viewModel.addCustomProduct(itemModel);
                if (activity != null) {
                    activity.onProductListInteraction();
                }
            }
        };
        // getSearchQuery() hands over the current String, so the callbacks keep this value even
        // after setSearchQuery later assigns a new one.
        productsAdapter.setListener(new ProductItemCallbacks(actionListener, getSearchQuery()));
        DividerDecoration dividerDecoration = new DividerDecoration(requireContext(),
                DividerItemDecoration.VERTICAL,
                R.drawable.list_item_divider,
                true, true);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(productsAdapter);

        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the RecyclerView being torn down; the next onViewCreated
        // creates a fresh adapter.
        recyclerView.setAdapter(null);
    }

    private void observeViewModel() {
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view doesn't register them twice.
        viewModel.getDictionaryLiveData().observe(getViewLifecycleOwner(), this::handleDictionaryResponse);
        viewModel.getProductsLiveData().observe(getViewLifecycleOwner(), this::handleProductsResponse);
        viewModel.getCheckedLiveData().observe(getViewLifecycleOwner(), this::handleCheckedResponse);
    }

    private void handleDictionaryResponse(ResponseWrapper<List<ProductDictionarySLModel>> response) {
        switch (response.getStatus()) {
            case LOADING:
                setLoading(true);
                break;
            case SUCCESS:
                // Only a successful dictionary load calls finishLoading before the rebuild; a
                // products success rebuilds without it.
                this.dictionaryItems = response.getData();
                finishLoading(true);
                rebuildItems();
                break;
            case ERROR:
                finishLoading(true);
                break;
        }
    }

    private void handleProductsResponse(ResponseWrapper<Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>>> response) {
        switch (response.getStatus()) {
            case LOADING:
                setLoading(true);
                break;
            case SUCCESS:
                Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>> pair = response.getData();
                // With no data, productsById becomes null and rebuildItems skips the map part, so
                // only dictionary user products can still show.
                if (pair != null) {
                    productsById = pair.first;
                } else {
                    productsById = null;
                }

                rebuildItems();
                break;
            case ERROR:
                finishLoading(true);
                break;
        }
    }

    private void handleCheckedResponse(ResponseWrapper<Pair<Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>>, List<ProductSLModel>>> response) {
        switch (response.getStatus()) {
            case LOADING:
                setLoading(true);
                break;
            case SUCCESS:
                Pair<Pair<Map<String, ProductDictionarySLModel>, List<ProductSLModel>>, List<ProductSLModel>> pair = response.getData();
                if (pair != null) {
                    // Copies each checked flag onto the map entry with the same id; ids absent
                    // from the map are skipped, so a checked list holding A and B with only A in
                    // the map updates A alone.
                    if (pair.first != null && pair.second != null) {
                        productsById = pair.first.first;
                        List<ProductSLModel> checkedList = pair.second;
                        for (ProductSLModel sl: checkedList) {
                            ProductDictionarySLModel product = productsById.get(sl.getId());
                            if (product != null) {
                                product.setChecked(sl.getIsChecked());
                            }
                        }
                    }
                } else {
                    productsById = null;
                }
                // Rebuilds first, so the updated checked flags are already in the submitted list
                // when loading ends.
                rebuildItems();
                finishLoading(true);
                break;
            case ERROR:
                finishLoading(true);
                break;
        }
    }

    private void rebuildItems() {
        adapterItems.clear();
        // User products from the dictionary come first, and only while a query is entered. They
        // are added without removing entries that the map part may also add.
        if (!TextUtils.isEmpty(searchQuery)) {
            for (ProductDictionarySLModel product : dictionaryItems) {
                if (product.getUserProduct()) {
                    adapterItems.add(new AddProductItemModel(
                            ProductType.STANDARD,
                            product, null));
                }
            }
        }
        if (productsById != null) {
            // Copies the map values and sorts them with the order-field comparator, so row order
            // doesn't follow the map's iteration order.
            List<ProductDictionarySLModel> productList = new ArrayList<>(productsById.values());
            Collections.sort(productList, new ProductDictionarySLModel.ProductDictionarySLModelOrderFieldComparator());
            for (ProductDictionarySLModel product: productList) {
                adapterItems.add(new AddProductItemModel(
                        ProductType.STANDARD,
                        product, null));
            }
        }

        // For example, a query with 1 user product and 3 mapped products gives 4 entries here, and
        // the filter decides how many of them are displayed.
        displayedItems = ProductFilter.filter(adapterItems, searchQuery, getSearchQuery());

        productsAdapter.submitList(displayedItems);
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        // A null query stays null instead of being trimmed.
        if (this.searchQuery != null) {
            this.searchQuery = this.searchQuery.trim();
        }
        // Before the fragment is added, only the field is stored and the next rebuild uses it.
        // Scrolling to the top brings back into view the first row, which is the one onAddClicked
        // acts on.
        if (isAdded()) {
            rebuildItems();
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Reports the interaction to the activity even when no row is acted on. The searchQuery
     * parameter is not read; the stored query is passed on instead.
     */
    public void onAddClicked(String searchQuery) {
        if (activity != null) {
            activity.onProductListInteraction();
        }
        if (!displayedItems.isEmpty()) {
            AddProductItemModel itemModel = displayedItems.get(0);

            // Works only when row 0 currently has a bound ProductViewHolder that is attached. If
            // row 0 is off screen or not yet laid out, nothing is added.
            if (recyclerView.findViewHolderForAdapterPosition(0) instanceof ProductItemCallbacks.ProductViewHolder) {
                ProductItemCallbacks.ProductViewHolder holder = (ProductItemCallbacks.ProductViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
                ProductDictionarySLModel model = itemModel.getProductDictionarySlModel();
                if (holder != null && holder.isAttached()) {
                    ProductType productType = itemModel.getProductType();
                    if (productType == ProductType.STANDARD) {
                        if (model == null) {
                            return;
                        }
                        // Chooses the action from count and state. A non-user product with count
                        // 0, or a checked product with count 2, gets count 1 and ADD. A user
                        // product with count 0 gets count 1 and ADD_CUSTOM. Any product with count
                        // above 0 that isn't checked is deselected.
                        if ((!model.getUserProduct() && model.getCount() == 0) || (model.getCount() > 0 && model.isChecked())) {
                            model.setCount(1);
                            holder.onProductAction(itemModel,
                                    ProductActionType.ADD, getSearchQuery());
                        } else if (model.getUserProduct() && model.getCount() == 0) {
                            model.setCount(1);
                            holder.onProductAction(itemModel,
                                    ProductActionType.ADD_CUSTOM, getSearchQuery());
                        } else if (model.getCount() > 0 && !model.isChecked()) {
                            holder.onProductDeselected(model);
                        }
                    } else if (productType == ProductType.USER_NEW) {
                        holder.onProductAction(itemModel,
                                ProductActionType.ADD_CUSTOM, getSearchQuery());
                    }
                }
            }
        }
    }
}
