package o;

import common.ItemTracker;

/** A list adapter's item tracker (common.ItemTracker) under the name that the favourites' list uses. */
public class HeaderSpec extends ItemTracker {
    public HeaderSpec(TextHeader screen) {
        super(screen);
    }
}
