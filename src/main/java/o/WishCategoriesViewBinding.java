/*
 * Inflates the wish-categories layout, whose root is itself a RecyclerView, and wraps it, adding
 * it to the parent by hand when asked.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of wish_categories_view: the list of wish categories (o.WishCategoriesView). */
public final class WishCategoriesViewBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    private WishCategoriesViewBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static WishCategoriesViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, so the cast holds,
        // while parent still supplies the layout params.
        RecyclerView root = (RecyclerView) inflater.inflate(pl.ixvenia.prd.R.layout.wish_categories_view, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return new WishCategoriesViewBinding(root);
    }
}
