/*
 * Inflates the wish templates layout and gives access to its root view and its RecyclerView.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/**
 * The view binding of R.layout.wish_templates: the list of templates.
 */
public final class WishTemplatesBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private WishTemplatesBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WishTemplatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view; it is added
        // below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.wish_templates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById gives null if the layout has no view with this id.
        return new WishTemplatesBinding(root, root.findViewById(R.id.recyclerView));
    }
}
