/*
 * Shows a list of discounts, switching between loading, list and error views as states arrive from
 * a registered view model. Each state goes through handleState to showLoading, showDiscounts or
 * showError, and each of these shows one view and hides the other two. loadMore, refresh and
 * setDiscountLike do nothing until registerViewModel has run; setOrder still stores the order. The
 * interactive flag is read once, when registerViewModel sets up the list, while showDetails is
 * read on every showDiscounts call, so configure should run before registerViewModel for both
 * flags to take effect.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;

public final class DiscountListView extends androidx.constraintlayout.widget.ConstraintLayout implements DiscountListHandler {
    public static final Companion Companion = new Companion(null);
    private final ViewDiscountListBinding binding;
    private DiscountListViewModel viewModel;
    /**
     * Passed to the list's setup in registerViewModel; the constructor sets it to true.
     */
    private boolean interactive;
    /**
     * Read on each showDiscounts call; the constructor sets it to true.
     */
    private boolean showDetails;
    /**
     * Stays null until setOrder runs; refresh then builds its own DiscountOrder instead.
     */
    private DiscountOrder order;

    /**
     * Only affects later calls: interactive is read at the next registerViewModel, showDetails at
     * the next showDiscounts.
     */
    public final void configure(boolean interactive, boolean showDetails) {
        this.interactive = interactive;
        this.showDetails = showDetails;
    }

    public final void registerViewModel(LifecycleOwner lifecycleOwner, DiscountListViewModel newViewModel) {
        NullChecks.checkParameter(lifecycleOwner, "");
        NullChecks.checkParameter(newViewModel, "");
        // Dropping the old state's observers for this owner keeps a replaced view model from still
        // driving this view.
        StatefulViewModel previousViewModel = this.viewModel;
        if (previousViewModel != null) {
            LiveData previousState = previousViewModel.getState();
            if (previousState != null) {
                previousState.removeObservers(lifecycleOwner);
            }
        }
        // Every state the new view model emits while the owner is active is routed through
        // handleState.
        newViewModel.getState().observe(lifecycleOwner, state -> handleState(this, state));
        UnitValue unit = UnitValue.INSTANCE;
        this.viewModel = newViewModel;
        // setup runs again on each registration, using the interactive flag as it stands at that
        // moment.
        this.binding.discountList.setup(this, this.interactive);
    }

    // Routes the observed state to the loading, content or error display.
    private static final void handleState(DiscountListView view, LoadState state) {
        NullChecks.checkParameter(view, "");
        // The three callbacks are tried in order of loading, loaded page and error; only the page
        // callback needs a cast, since the result arrives untyped.
        state.handle(() -> {
            view.showLoading();
            return UnitValue.INSTANCE;
        }, result -> {
            DiscountPage page = (DiscountPage) result;
            NullChecks.checkParameter(page, "");
            // The page's first-page, next-page and loading-more flags pass straight through to the
            // list, together with showDetails.
            view.showDiscounts(page.getDiscounts(), page.isFirstPage(), page.hasNextPage(), page.isLoadingMore());
            return UnitValue.INSTANCE;
        }, error -> {
            NullChecks.checkParameter(error, "");
            view.showError((Throwable) error);
            return UnitValue.INSTANCE;
        });
    }

    /**
     * Starts the loading animation and hides both the list and the error view.
     */
    public final void showLoading() {
        ViewVisibility.show(this.binding.loadingView);
        this.binding.loadingView.startLoading();
        ViewVisibility.hide(this.binding.discountList);
        ViewVisibility.hide(this.binding.errorView);
    }

    public final void showDiscounts(List<Discount> list, boolean isFirstPage, boolean hasNextPage, boolean isLoadingMore) {
        NullChecks.checkParameter(list, "");
        ViewVisibility.hide(this.binding.loadingView);
        // Stopping the animation as well as hiding the view keeps it from running while unseen.
        this.binding.loadingView.stopLoading();
        ViewVisibility.hide(this.binding.errorView);
        DiscountRecyclerView discountList = this.binding.discountList;
        discountList.setDiscounts(list, this.showDetails, isFirstPage, hasNextPage, isLoadingMore);
        ViewVisibility.show(discountList);
    }

    /**
     * The error itself is only null-checked; the error view is shown without any of its details.
     */
    public final void showError(Throwable error) {
        NullChecks.checkParameter(error, "");
        ViewVisibility.hide(this.binding.loadingView);
        this.binding.loadingView.stopLoading();
        ViewVisibility.hide(this.binding.discountList);
        ViewVisibility.show(this.binding.errorView);
    }

    public DiscountListView(Context context) {
        // Mask 6 is 2 plus 4, so both the attribute set and the style attribute take their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
        NullChecks.checkParameter(context, "");
    }

    public DiscountListView(Context context, AttributeSet attributeSet) {
        // Mask 4 replaces only defStyleAttr with 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
        NullChecks.checkParameter(context, "");
    }

    public DiscountListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter(context, "");
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated and attached to this view, so the binding's views are its
        // children.
        ViewDiscountListBinding inflatedBinding = ViewDiscountListBinding.inflate(inflater, this, true);
        NullChecks.checkValue(inflatedBinding, "");
        this.binding = inflatedBinding;
        this.interactive = true;
        this.showDetails = true;
        // The retry handler reads viewModel when clicked, so it works for a view model registered
        // after construction and does nothing before that.
        this.binding.errorView.setButtonClickListener(view -> {
            NullChecks.checkParameter(view, "");
            DiscountListViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                // Asks for more with the same count of 20 that loadMore() uses.
                currentViewModel.loadMore(20);
            }
            return UnitValue.INSTANCE;
        });
    }

    // Default-arguments constructor: bits 2 and 4 of the mask mark omitted arguments.
    public DiscountListView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        // For example, mask 4 keeps attributeSet but passes 0 as the style, while mask 0 keeps
        // both arguments.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void loadMore() {
        // Does nothing while no view model is registered.
        DiscountListViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.loadMore(20);
        }
    }

    @Override
    public void refresh() {
        DiscountListViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            DiscountOrder currentOrder = this.order;
            // Filters are built through the defaults constructor with mask 255, and when setOrder
            // has not run the order comes from a DiscountOrder built with mask 1.
            currentViewModel.loadDiscounts(new DiscountFilters(null, false, false, null, false, null, null, null, 255, null), currentOrder == null ? new DiscountOrder(null, 1, null) : currentOrder);
        }
    }

    /**
     * Stores the order for refresh and forwards it to the view model, if one is registered.
     */
    public void setOrder(DiscountOrder discountOrder) {
        NullChecks.checkParameter(discountOrder, "");
        // The order is stored before forwarding, so a later refresh uses it even if no view model
        // was registered yet.
        this.order = discountOrder;
        DiscountListViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.changeOrder(discountOrder);
        }
    }

    @Override
    public void setDiscountLike(Discount discount) {
        NullChecks.checkParameter(discount, "");
        DiscountListViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            // Sends the opposite of the discount's current liked flag, so a liked discount is sent
            // as false and an unliked one as true.
            currentViewModel.setLiked(discount.getId(), !discount.isLiked());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
