// Stands in for the photo editor SDK's list of config items (a plain list; its settings hold it as one value; its listeners are told of added and removed items); the SDK is not served.
package o;

import java.util.ArrayList;
import java.util.List;

public class ItemList<T> extends ArrayList<T> {
    public interface ItemListListener {
        void onItemsLoaded(List list);

        void onItemInserted(List list, int position);

        void onItemRemoved(List list, int position);

        void onItemRangeRemoved(List list, int position, int count);

        void onItemMoved(List list, int position);

        void onItemRangeMoved(List list, int start, int to);

        void onItemSelected(List list, int position);

        void onItemRangeSelected(List list, int start, int to);
    }

    private final List<ItemListListener> listeners = new ArrayList<>();

    public void addListener(ItemListListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        for (ItemListListener listener : listeners) {
            listener.onItemInserted(this, size() - 1);
        }
        return true;
    }

    @Override
    public void add(int position, T item) {
        super.add(position, item);
        for (ItemListListener listener : listeners) {
            listener.onItemInserted(this, position);
        }
    }

    @Override
    public T remove(int position) {
        T item = super.remove(position);
        for (ItemListListener listener : listeners) {
            listener.onItemRemoved(this, position);
        }
        return item;
    }
}
