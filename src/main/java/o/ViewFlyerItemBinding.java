/*
 * Binds the flyer item layout's four required children, a badge chip, a ThumbnailView and two text
 * views, to typed fields, with a LinearLayout as root. inflate creates the layout without
 * attaching it, adds it to the parent only on request, then binds the new view. bind fails with a
 * NullPointerException naming the first missing child.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

public final class ViewFlyerItemBinding implements ViewBinding {
    @NonNull
    public final Chip newFlyerBadge;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ThumbnailView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView validityPeriod;

    private ViewFlyerItemBinding(@NonNull LinearLayout rootView, @NonNull Chip newFlyerBadge,
                                 @NonNull ThumbnailView thumbnail, @NonNull TextView title, @NonNull TextView validityPeriod) {
        this.rootView = rootView;
        this.newFlyerBadge = newFlyerBadge;
        this.thumbnail = thumbnail;
        this.title = title;
        this.validityPeriod = validityPeriod;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same object as getRootView(), typed only as View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewFlyerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters while the view
        // stays detached until addView below, so the returned root is the item view itself.
        View root = inflater.inflate(pl.ixvenia.prd.R.layout.view_flyer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFlyerItemBinding bind(@NonNull View rootView) {
        // Reports the id of the first required child view that is missing.
        int id;
        missingId: {
            id = pl.ixvenia.prd.R.id.newFlyerBadge;
            Chip newFlyerBadge = ViewBindings.findChildViewById(rootView, id);
            if (newFlyerBadge != null) {
                id = pl.ixvenia.prd.R.id.thumbnail;
                ThumbnailView thumbnail = ViewBindings.findChildViewById(rootView, id);
                if (thumbnail != null) {
                    // The title id comes from com.appsflyer.R, not from pl.ixvenia.prd.R like the
                    // other three.
                    id = com.appsflyer.R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = pl.ixvenia.prd.R.id.validityPeriod;
                        TextView validityPeriod = ViewBindings.findChildViewById(rootView, id);
                        if (validityPeriod != null) {
                            // The cast needs rootView to be a LinearLayout; any other root type
                            // throws ClassCastException here, even after all four children are
                            // found.
                            return new ViewFlyerItemBinding((LinearLayout) rootView, newFlyerBadge,
                                    thumbnail, title, validityPeriod);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            // newFlyerBadge, the first view checked, was missing, so the message names its
            // resource.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
