/*
 * Shows the discounts of one stamp program as a single list, with an empty state when there are
 * none. newInstance stores the program id and the adding flag in the arguments. onCreate reads
 * them back, gets a DiscountGroupsViewModel, starts the load and builds a retry listener.
 * onViewCreated binds the views and observes the groups. handleResponse turns each status into
 * loading, error or content. On success, showDiscounts merges the discounts of every group into
 * one list without duplicates.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.offerscreen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import o.BaseFragment;
import o.Injector;
import o.Lazy;
import o.DiscountGroupsViewModel;
import o.StampOffersViewModelFactory;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.prd.R;

public class StampOffersFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_list_layout)
    View emptyState;

    /**
     * The factory is resolved lazily through Injector and first used by getValue in onCreate.
     */
    private Lazy<StampOffersViewModelFactory> viewModelFactory = Injector.lazyInstance(StampOffersViewModelFactory.class);
    private DiscountGroupsViewModel viewModel;
    private View.OnClickListener retryListener;

    public StampOffersFragment() {
        super(new common.DefaultProgressErrorHandler(), new common.DefaultToolbarHandler(), R.layout.fragment_stamp_offers);
    }

    public static StampOffersFragment newInstance(String programId, boolean isAddingStamp) {

        StampOffersFragment fragment = new StampOffersFragment();

        Bundle args = new Bundle();
        args.putString("EXTRA_PROGRAM_ID", programId);
        // The flag is stored under "EXTRA_IS_RECEIPT", and onCreate must read it back under the
        // same key.
        args.putBoolean("EXTRA_IS_RECEIPT", isAddingStamp);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null unless the fragment was built through newInstance, and then
        // this line throws.
        String programId = getArguments().getString("EXTRA_PROGRAM_ID");
        boolean isAddingStamp = getArguments().getBoolean("EXTRA_IS_RECEIPT");
        viewModel = ViewModelProviders.of(this, viewModelFactory.getValue())
                .get(DiscountGroupsViewModel.class);
        // Loading starts in onCreate with the program id; later retries pass only the flag to
        // fetch.
        viewModel.load(programId, isAddingStamp);
        // The listener captures isAddingStamp, so a retry from the error state fetches again with
        // the same flag.
        retryListener = view -> onRetryClick(isAddingStamp, view);
    }

    private void onRetryClick(boolean isAddingStamp, View view) {
        viewModel.fetch(isAddingStamp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not collect a second one.
        viewModel.getGroups().observe(getViewLifecycleOwner(), this::handleResponse);
    }

    private void handleResponse(ResponseWrapper<List<DiscountGroup>> wrapper) {
        // A null value from the LiveData is ignored.
        if (wrapper == null) return;
        switch (wrapper.getStatus()) {
            case LOADING:
                showLoading(true);
                break;
            case ERROR:
                showError(wrapper.getThrowable(), retryListener);
                break;
            case SUCCESS:
                // The list or empty state is set up before showContent makes the content visible.
                showDiscounts(wrapper.getData());
                showContent(true);
                break;
            default:
                break;
        }
    }

    private void showDiscounts(List<DiscountGroup> discountGroups) {
        // The empty state is shown when no group has any discounts.
        if (!hasAnyDiscount(discountGroups)) {
            emptyState.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        emptyState.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every successful response and replaces the previous one.
        DiscountsAdapter discountsAdapter = new DiscountsAdapter(getActivity(), "stampCardProfile");

        // Merge the discounts of all groups without duplicates
        Set discounts = new HashSet<>();
        // For example, groups holding [d1, d2] and [d2, d3] give three items, provided the
        // discount class defines equality. HashSet does not keep the original order.
        for (DiscountGroup discountGroup : discountGroups) {
            // Null groups and null discount lists are skipped, matching the checks in
            // hasAnyDiscount.
            if (discountGroup != null && discountGroup.getDiscounts() != null) {
                discounts.addAll(discountGroup.getDiscounts());
            }
        }
        discountsAdapter.setItems(new ArrayList(discounts));

        discountsAdapter.setCompact(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(discountsAdapter);
    }

    /**
     * Returns true at the first group with a non-empty discount list. If every group is null, has
     * a null list or has an empty list, the result is false, and so is an empty input.
     */
    private static boolean hasAnyDiscount(List<DiscountGroup> discountGroups) {
        for (DiscountGroup discountGroup : discountGroups) {
            if (discountGroup != null && discountGroup.getDiscounts() != null
                    && !discountGroup.getDiscounts().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
