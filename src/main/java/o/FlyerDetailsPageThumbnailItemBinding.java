/*
 * Holds typed references to the views of the flyer_details_page_thumbnail_item layout: a
 * ConstraintLayout root, an image, a text and a ProgressView. inflate creates the layout and hands
 * it to bind. bind looks up each child by id and then either returns a binding or throws an
 * exception that names the first id it could not find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

/**
 * The class that delivers binding over flyer_details_page_thumbnail_item layout
 * file
 */
public final class FlyerDetailsPageThumbnailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView thumbnailText;

    @NonNull
    public final ProgressView progressBar;

    /**
     * The constructor is private, so instances only come from bind, which has already checked that
     * every view is non-null.
     */
    private FlyerDetailsPageThumbnailItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView thumbnailImage, @NonNull TextView thumbnailText, @NonNull ProgressView progressBar) {
        this.rootView = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.thumbnailText = thumbnailText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FlyerDetailsPageThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The view is added by hand below only when attachToParent is true.
        View root = inflater.inflate(R.layout.flyer_details_page_thumbnail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerDetailsPageThumbnailItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the throw while id still holds
        // the id that was being searched for.
        missingId:
        {
            id = R.id.flyer_details_page_thumbnail_image;
            ImageView flyerDetailsPageThumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (flyerDetailsPageThumbnailImage != null) {
                id = R.id.flyer_details_page_thumbnail_text;
                TextView flyerDetailsPageThumbnailText = ViewBindings.findChildViewById(rootView, id);
                if (flyerDetailsPageThumbnailText != null) {
                    id = R.id.progress_bar;
                    ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
                    // If the ProgressView lookup fails, control leaves the block without a break
                    // and reaches the same throw, with id set to progress_bar.
                    if (progressBar != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root class throws ClassCastException here.
                        return new FlyerDetailsPageThumbnailItemBinding((ConstraintLayout) rootView, flyerDetailsPageThumbnailImage, flyerDetailsPageThumbnailText, progressBar);
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // For example, if the text view is absent, id is flyer_details_page_thumbnail_text here,
        // so the message ends with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
