package o;

/** What a row of a shopping list hands on to its screen about the list itself. */
public final class ListItemListeners {
    private ListItemListeners() {
    }

    public interface ListCallbacks {
        /** The product with this id is to be removed from the list. */
        void onRemoveProduct(String productId);
    }
}
