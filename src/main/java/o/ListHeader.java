package o;

import common.ItemTracker;

/** A list adapter's item tracker (common.ItemTracker) under the name that the discounts' adapter uses. */
public class ListHeader extends ItemTracker {
    public ListHeader(HeaderText screen) {
        super(screen);
    }
}
