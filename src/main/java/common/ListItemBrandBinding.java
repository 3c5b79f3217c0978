/*
 * Binds the views of one brand row layout. inflate creates the row view, and the private
 * constructor looks each child view up once by id into the public fields. getRoot hands back the
 * row's LinearLayout, so callers use the fields and never search the tree again.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/** View binding of list_item_brand: one brand row of the all-brands list. */
public final class ListItemBrandBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView additionalText;
    public final ImageView heartIcon;
    public final TextView iconText;
    public final ImageView logo;
    public final View newFlyerBadge;

    /**
     * The constructor is only reached through inflate, so every field is looked up on a freshly
     * inflated row.
     */
    private ListItemBrandBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.additionalText = rootView.findViewById(R.id.additionalText);
        this.heartIcon = rootView.findViewById(R.id.heartIcon);
        this.iconText = rootView.findViewById(R.id.iconText);
        this.logo = rootView.findViewById(R.id.logo);
        this.newFlyerBadge = rootView.findViewById(R.id.newFlyerBadge);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListItemBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply the root's layout
        // params; the root must be a LinearLayout for the cast below.
        View view = inflater.inflate(R.layout.list_item_brand, parent, false);
        // The view is added by hand only when asked, so parent must not be null in that case.
        if (attachToParent) {
            parent.addView(view);
        }
        return new ListItemBrandBinding((LinearLayout) view);
    }
}
