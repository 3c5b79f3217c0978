package o;

import common.ItemTracker;

/** A list adapter's item tracker (common.ItemTracker) under the name that the brand's discounts adapter uses. */
public class ItemKey extends ItemTracker {
    public ItemKey(StableId screen) {
        super(screen);
    }
}
