/*
 * Binds the views of the brand-details discount list layout: a header text, a RecyclerView for
 * discounts, and an included empty-state layout wrapped in its own DiscountListEmptyStateBinding.
 * inflate builds the layout and hands its root to bind. bind looks up each child by id and either
 * returns a binding holding all of them or throws, naming the first one missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NBrandDetailsDiscountListViewBinding implements ViewBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView discountList;
    @NonNull
    public final DiscountListEmptyStateBinding discountListEmptyState;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which passes the root already cast to
     * ConstraintLayout.
     */
    private NBrandDetailsDiscountListViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull RecyclerView discountList, @NonNull DiscountListEmptyStateBinding discountListEmptyState, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.discountList = discountList;
        this.discountListEmptyState = discountListEmptyState;
        this.headerText = headerText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NBrandDetailsDiscountListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind sees the layout's own root. When
        // attachToParent is true, parent must be non-null, because the root is then added to it by
        // hand.
        View root = inflater.inflate(pl.ixvenia.prd.R.layout.n_brand_details_discount_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NBrandDetailsDiscountListViewBinding bind(@NonNull View view) {
        // id holds the id of the child being looked up, so the exception below names the first
        // missing child. Lookups run in this order: discountList, discountListEmptyState,
        // headerText.
        int id = pl.ixvenia.prd.R.id.discountList;
        RecyclerView discountList = (RecyclerView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.discountList);
        if (discountList != null) {
            id = pl.ixvenia.prd.R.id.discountListEmptyState;
            View emptyStateView = ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.discountListEmptyState);
            if (emptyStateView != null) {
                // The empty-state child is an included layout, so it is bound through its own
                // binding class, which can itself throw if its children are missing.
                DiscountListEmptyStateBinding discountListEmptyState = DiscountListEmptyStateBinding.bind(emptyStateView);
                TextView headerText = (TextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.headerText);
                if (headerText != null) {
                    // The root is cast to ConstraintLayout, so binding a view of another type
                    // fails with a ClassCastException.
                    return new NBrandDetailsDiscountListViewBinding((androidx.constraintlayout.widget.ConstraintLayout) view, discountList, discountListEmptyState, headerText);
                }
                // Set only after the headerText lookup failed, since its id was not stored before
                // that lookup.
                id = pl.ixvenia.prd.R.id.headerText;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout getRootConstraintLayout() {
        return this.rootView;
    }
}
