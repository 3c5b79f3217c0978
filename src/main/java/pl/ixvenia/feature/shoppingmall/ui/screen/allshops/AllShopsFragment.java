/*
 * Shows the shops of one mall in a recycler view, optionally limited to a category. onCreate
 * gathers the list from the host activity and hands it, with the category id, to a fragment-scoped
 * AllShopsViewModel. A ShoppingMallHost supplies category or all shops; otherwise a
 * FragmentProvider's ShoppingMallDetailsFragment supplies category groups. onViewCreated builds
 * the adapter, observes the view model's shops so each emission replaces the list, then calls
 * loadShops. Becoming visible to the user sends a gastronomy or a shops analytics event.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.allshops;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import o.AllShopsViewModel;
import o.Analytics;
import o.EmptyRecyclerView;
import o.FragmentProvider;
import o.ItemSpacingDecoration;
import o.OnShopClickListener;
import o.ShopsAdapter;
import o.ShoppingMallHost;

import pl.ixvenia.feature.shoppingmall.ui.screen.details.ShoppingMallDetailsFragment;
import pl.ixvenia.prd.R;

public class AllShopsFragment extends Fragment {

    /**
     * Set by ButterKnife in onCreateView and nulled in onDestroyView, so these fields are only
     * usable while the view exists.
     */
    @BindView(R.id.recycler_view) EmptyRecyclerView recyclerView;
    @BindView(R.id.no_results_view) View noResultsView;

    /**
     * Read lazily from the arguments by getMallId and cached there.
     */
    private String mallId;
    private String categoryId;

    private ShopsAdapter adapter;
    private AllShopsViewModel viewModel;
    private Unbinder unbinder;

    /**
     * Index passed to FragmentProvider.getFragment to find the details fragment; stays 0 when
     * there are no arguments.
     */
    private int position;

    public AllShopsFragment() {
        super(R.layout.fragment_all_shops);
        position = 0;
    }

    public static AllShopsFragment newInstance(int position, String mallId) {
        return newInstance(position, mallId, null);
    }

    /**
     * The category key is only written when non-null, so onCreate's getString default of null
     * applies. For example, newInstance(2, "m1") stores the mall id and POSITION 2 with no
     * category, and the fragment lists all shops.
     */
    public static AllShopsFragment newInstance(int position, String mallId, String categoryId) {
        Bundle args = new Bundle();
        AllShopsFragment fragment = new AllShopsFragment();

        args.putString("PARAM_MALL_ID", mallId);
        if (categoryId != null) {
            args.putString("PARAM_CATEGORY_ID", categoryId);
        }
        args.putInt("POSITION", position);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment; onCreate sets its shops and category again each time it runs.
        viewModel = ViewModelProviders.of(this).get(AllShopsViewModel.class);

        if (getArguments() != null) {
            categoryId = getArguments().getString("PARAM_CATEGORY_ID", null);
            position = getArguments().getInt("POSITION", 0);
        }

        // Untyped list: it may hold shops or category groups, depending on which source fills it
        // below.
        List shops = new ArrayList<>();

        if (getActivity() instanceof ShoppingMallHost) {
            ShoppingMallHost host = (ShoppingMallHost) getActivity();
            // A category id selects the host's category shops, otherwise all shops; a null list
            // from the host leaves the list empty.
            if (categoryId != null) {
                if (host.getCategoryShops() != null)
                    shops.addAll(host.getCategoryShops());
            } else if (host.getAllShops() != null) {
                shops.addAll(host.getAllShops());
            }
        } else {
            // Without ShoppingMallHost the activity must implement FragmentProvider for this cast
            // to succeed. Category groups are taken only when the fragment at position is a
            // ShoppingMallDetailsFragment; otherwise the list stays empty.
            FragmentProvider provider = (FragmentProvider) getActivity();
            if (provider.getFragment(position) instanceof ShoppingMallDetailsFragment) {
                ShoppingMallDetailsFragment detailsFragment = (ShoppingMallDetailsFragment) provider.getFragment(position);
                if (detailsFragment != null && detailsFragment.getCategoryGroups() != null) {
                    shops.addAll(detailsFragment.getCategoryGroups());
                }
            }
        }

        // The view model receives its data before any view exists; loading is triggered later from
        // onViewCreated.
        viewModel.setShops(shops);

        viewModel.setCategoryId(categoryId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // super.onCreateView inflated the layout given to the constructor. Binding here fills
        // recyclerView and noResultsView before onViewCreated uses them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before observing, because updateShops writes into the adapter created here.
        setupRecycler();
        // Using the view lifecycle owner ties the observer to this view, so a recreated view gets
        // its own observer and no update reaches an unbound view.
        viewModel.getShops().observe(getViewLifecycleOwner(), this::updateShops);
        viewModel.loadShops();
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound views before the view is torn down; the unbinder throws if called twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void updateShops(List shops) {
        adapter.setShops(shops);
        // Each new list resets the scroll to the first item.
        recyclerView.scrollToPosition(0);
    }

    private void setupRecycler() {
        adapter = new ShopsAdapter();
        adapter.setOnShopClickListener(new OnShopClickListener());
        recyclerView.setAdapter(adapter);
        // noResultsView is handed to the recycler as its empty view.
        recyclerView.setEmptyView(noResultsView);

        ItemSpacingDecoration decoration = new ItemSpacingDecoration(getActivity());
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Cached after the first read; relies on non-null arguments, which newInstance always sets.
     */
    private String getMallId() {
        if (mallId == null) {
            mallId = getArguments().getString("PARAM_MALL_ID");
        }
        return mallId;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the exact id "GASTR" sends the gastronomy event; a null category or any other
            // id sends the shops event.
            if ("GASTR".equals(categoryId)) {
                Analytics.trackGastronomyView(getMallId());
            } else {
                Analytics.trackShopsView(getMallId());
            }
        }
    }
}
