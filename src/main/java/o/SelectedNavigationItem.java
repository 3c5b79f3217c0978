/*
 * Holds a fixed list of navigation tabs. For each tab it stores the running totals of the item and
 * position counts of the tabs before it, plus a key-to-index map. The base class's lookups are
 * answered from these arrays.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

final class SelectedNavigationItem extends BaseNavigationItem {
    private final int[] startOffsets;
    private final int[] positions;
    private final NavigationTab[] tabs;
    private final Object[] keys;
    private final HashMap<Object, Integer> keyIndex;
    private final int totalItems;
    private final int totalPositions;

    /**
     * positions[i] sums getItemCount and startOffsets[i] sums getPositionCount over the earlier
     * tabs. The local totals carry the opposite names, so totalItems ends up as the getItemCount
     * sum; e.g. item counts 3 and 5 give positions {0, 3} and totalItems 8.
     */
    public SelectedNavigationItem(Collection<? extends TabEntry> tabs, NavigationListener listener) {
        super(false, listener);
        int totalItems = 0;
        int totalPositions = 0;
        int size = tabs.size();
        this.startOffsets = new int[size];
        this.positions = new int[size];
        this.tabs = new NavigationTab[size];
        this.keys = new Object[size];
        this.keyIndex = new HashMap<>();
        int i = 0;
        for (TabEntry tab : tabs) {
            this.tabs[i] = tab.getTab();
            this.positions[i] = totalPositions;
            this.startOffsets[i] = totalItems;
            totalPositions += this.tabs[i].getItemCount();
            totalItems += this.tabs[i].getPositionCount();
            this.keys[i] = tab.getKey();
            // A repeated key overwrites the earlier entry, so indexOfKey returns that key's last
            // index.
            this.keyIndex.put(this.keys[i], Integer.valueOf(i));
            i++;
        }
        this.totalItems = totalPositions;
        this.totalPositions = totalItems;
    }

    /**
     * The list is a fixed-size view over the tabs array, not a copy.
     */
    List<NavigationTab> getTabs() {
        return Arrays.asList(this.tabs);
    }

    @Override
    public int getTotalPositions() {
        return this.totalPositions;
    }

    @Override
    public int getTotalItems() {
        return this.totalItems;
    }

    @Override
    protected int getNextOffset(int index) {
        return PositionUtils.nextOffset(this.startOffsets, index + 1, false, false);
    }

    @Override
    protected int getNextPosition(int position) {
        return PositionUtils.nextOffset(this.positions, position + 1, false, false);
    }

    @Override
    protected int indexOfKey(Object key) {
        // Absent keys give -1 rather than an exception.
        Integer index = this.keyIndex.get(key);
        if (index == null) {
            return -1;
        }
        return index.intValue();
    }

    @Override
    protected NavigationTab getTabAt(int index) {
        return this.tabs[index];
    }

    @Override
    protected int getStartOffset(int index) {
        return this.startOffsets[index];
    }

    @Override
    protected int getPosition(int index) {
        return this.positions[index];
    }

    @Override
    protected Object getKey(int index) {
        return this.keys[index];
    }
}
