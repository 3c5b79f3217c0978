package o;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.giftcard.WishCategory;

/**
 * The wish categories of o.WishCategoriesView, one row each through o.WishCategoryDelegate (its label, the selected one
 * in the active style); a click on a row goes to the item click listener with the category's id.
 */
public final class CategoryAdapter extends DelegatingAdapter {
    private ItemClickListener onItemClickListener;

    public CategoryAdapter() {
        addDelegate(new WishCategoryDelegate(id -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(id);
            }
            return UnitResult.INSTANCE;
        }));
    }

    public List<WishCategory> getItems() {
        List<WishCategory> categories = new ArrayList<>();
        for (Object item : currentItems()) {
            categories.add((WishCategory) item);
        }
        return categories;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
