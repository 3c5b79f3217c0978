/*
 * View binding for a layout with a RelativeLayout root and one required ExtendedRecyclerView
 * child. inflate builds the view tree and passes it to bind, which looks up the child and wraps
 * both.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class BrandNewOccasionsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExtendedRecyclerView newOccasionsRecyclerView;

    @NonNull
    public static BrandNewOccasionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and then calls addView itself when attachToParent is true.
        // With attachToParent true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_brand_new_occasions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BrandNewOccasionsBinding bind(@NonNull View view) {
        // Searches the inflated view's children for the list by ID. The view passed to bind must
        // itself be a RelativeLayout, or the cast on the next line fails.
        ExtendedRecyclerView recyclerView = (ExtendedRecyclerView) ViewBindings.findChildViewById(view, R.id.new_occasions_recycler_view);
        if (recyclerView != null) {
            return new BrandNewOccasionsBinding((RelativeLayout) view, recyclerView);
        }
        // Fails fast with the resource name when the layout lacks the list, rather than returning
        // a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.new_occasions_recycler_view)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private BrandNewOccasionsBinding(@NonNull RelativeLayout relativeLayout, @NonNull ExtendedRecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.newOccasionsRecyclerView = recyclerView;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
