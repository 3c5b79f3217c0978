/*
 * View binding for the flyer banner pager item layout. It holds the ConstraintLayout root and its
 * pageImage child. Callers either inflate the layout, optionally attaching it to a parent, or bind
 * an existing view; both routes end in bind, which checks that pageImage is present.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlyerBannerImagePagerItemBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final ImageView pageImage;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private FlyerBannerImagePagerItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ImageView pageImage) {
        this.rootView = rootView;
        this.pageImage = pageImage;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FlyerBannerImagePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(pl.ixvenia.prd.R.layout.flyer_banner_image_pager_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerBannerImagePagerItemBinding bind(@NonNull View rootView) {
        ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, pl.ixvenia.prd.R.id.pageImage);
        if (pageImage != null) {
            // The cast requires the root view to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new FlyerBannerImagePagerItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pageImage);
        }
        // The message names the missing child by its resource name, rather than by its numeric id.
        String missingId = rootView.getResources().getResourceName(pl.ixvenia.prd.R.id.pageImage);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
