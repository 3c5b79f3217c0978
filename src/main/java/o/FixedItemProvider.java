/*
 * Returns one fixed item list for every requested id, while reporting a count of 1, an item id of
 * 0 at any position and an index of -1 for any id.
 */
package o;

import java.util.List;

final class FixedItemProvider implements ItemProvider {

    private final List<Item> items;

    public FixedItemProvider(List<Item> items) {
        this.items = items;
    }

    @Override
    public List<Item> getItems(long id) {
        return items;
    }

    @Override
    public int indexOf(long id) {
        return -1;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
