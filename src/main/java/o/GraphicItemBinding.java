/*
 * Binds the views of one graphic slide, whose root view is itself the ConstraintLayout container.
 * inflate never attaches while inflating and adds the view to parent afterwards when asked, so the
 * root is always the inflated layout, never the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/** Binding of the graphic slide (layout fragment_graphic), whose root is the container. */
public final class GraphicItemBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final View overlay;
    public final TextView label;
    public final Button button;

    private GraphicItemBinding(View root) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        container = (ConstraintLayout) root;
        image = root.findViewById(R.id.image);
        overlay = root.findViewById(R.id.overlay);
        label = root.findViewById(R.id.label);
        button = root.findViewById(R.id.button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return container;
    }

    public static GraphicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still sizes the view with parent's layout params but returns the slide's
        // own root; passing true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_graphic, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, else addView throws.
            parent.addView(root);
        }
        return new GraphicItemBinding(root);
    }
}
