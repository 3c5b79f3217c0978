/*
 * Binds the observed-brand-circle layout: it inflates the layout, finds its two required image
 * views, and keeps them with the root FrameLayout in an immutable holder. inflate never lets the
 * inflater attach the view; it adds the view to the parent itself when asked, then hands off to
 * bind. bind fails fast with a NullPointerException that names the resource of whichever required
 * view is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrandCircleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView brandCircleImageView;
    @NonNull
    public final ImageView brandLogoImageView;

    private BrandCircleBinding(@NonNull FrameLayout rootView, @NonNull ImageView brandCircleImageView, @NonNull ImageView brandLogoImageView) {
        this.rootView = rootView;
        this.brandCircleImageView = brandCircleImageView;
        this.brandLogoImageView = brandLogoImageView;
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the same root as getRootView, typed as a plain View for the ViewBinding
        // contract.
        return this.getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static BrandCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so it returns the layout's own
        // root rather than the parent, and bind then receives the FrameLayout.
        View view = inflater.inflate(pl.ixvenia.prd.R.layout.view_observed_brand_circle, parent, false);
        if(attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(view);
        }

        return BrandCircleBinding.bind(view);
    }

    @NonNull
    public static BrandCircleBinding bind(@NonNull View view) {
        // findChildViewById searches only the descendants of view, not view itself, and returns
        // null when nothing matches.
        ImageView brandCircleImageView = (ImageView)ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.brandCircleImageView);
        if(brandCircleImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(pl.ixvenia.prd.R.id.brandCircleImageView));
        }
        ImageView brandLogoImageView = (ImageView)ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.brandLogoImageView);
        if(brandLogoImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(pl.ixvenia.prd.R.id.brandLogoImageView));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new BrandCircleBinding(((FrameLayout)view), brandCircleImageView, brandLogoImageView);
    }
}
