/*
 * Holds typed references to the views of the brand details discount list layout. inflate creates
 * that layout, and bind looks up three required children by ID. bind fails with a
 * NullPointerException that names the first missing child. The root ConstraintLayout serves as
 * both rootView and container.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class BrandDetailsDiscountListWidgetBinding implements ViewBinding {
    @NonNull
    public final BrandDetailsDiscountListWidget brandDetailsDiscountListWidget;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShimmerViewContainer shimmerViewContainer;

    private BrandDetailsDiscountListWidgetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BrandDetailsDiscountListWidget brandDetailsDiscountListWidget, @NonNull ConstraintLayout constraintLayout2, @NonNull ErrorView errorView, @NonNull ShimmerViewContainer shimmerViewContainer) {
        this.rootView = constraintLayout;
        this.brandDetailsDiscountListWidget = brandDetailsDiscountListWidget;
        this.container = constraintLayout2;
        this.errorView = errorView;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static BrandDetailsDiscountListWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params, then adds the view
        // by hand when attachToParent is set; viewGroup must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.view_brand_details_discount_list_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return BrandDetailsDiscountListWidgetBinding.bind(view);
    }

    /**
     * Checks the children in order: widget, errorView, then shimmerViewContainer. id is updated
     * before each failure path, so the message names the first missing view. The root must be a
     * ConstraintLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static BrandDetailsDiscountListWidgetBinding bind(@NonNull View view) {
        int id = R.id.brandDetailsDiscountListWidget;
        BrandDetailsDiscountListWidget brandDetailsDiscountListWidget = ViewBindings.findChildViewById(view, R.id.brandDetailsDiscountListWidget);
        if (brandDetailsDiscountListWidget != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
            if (errorView != null) {
                ShimmerViewContainer shimmerViewContainer = ViewBindings.findChildViewById(view, R.id.shimmerViewContainer);
                if (shimmerViewContainer != null) {
                    // The same root object is passed twice, once as rootView and once as
                    // container.
                    return new BrandDetailsDiscountListWidgetBinding(constraintLayout, brandDetailsDiscountListWidget, constraintLayout, errorView, shimmerViewContainer);
                }
                id = R.id.shimmerViewContainer;
            } else {
                id = R.id.errorView;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.getRootView();
    }
}
