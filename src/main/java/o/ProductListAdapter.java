package o;

import java.util.List;

/** The rows of one shopping list (ShoppingListActivity): headers and products, each kind by its delegate. */
public final class ProductListAdapter extends DelegateAdapter {

    /** Shows the given rows in place of the current ones. */
    public void submitList(List<?> items) {
        setItems(items);
    }
}
