package o;

import common.ItemTracker;

/** A list adapter's item tracker (common.ItemTracker) under the name that the discount details' adapter uses. */
public class setOnShow extends ItemTracker {
    public setOnShow(setTransitionDuration screen) {
        super(screen);
    }
}
