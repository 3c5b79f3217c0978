/*
 * Keeps a weak set of tracked items and forwards start, stop and resume to each of them. An item
 * added by track is at once brought to the current state with one callback: onResume if resumed,
 * else onStart if started, else onStop.
 */
package o;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

class CallbackTracker implements Tracker {
    private boolean resumed;
    private boolean started;
    /**
     * Backed by a WeakHashMap, so an item no longer referenced elsewhere can drop out of the set
     * without untrack.
     */
    private final Set<TrackedItem> trackedItems = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void track(@NonNull TrackedItem item) {
        this.trackedItems.add(item);
        // Resumed is checked first, so a new item receives only onResume, not onStart followed by
        // onResume.
        if (this.resumed) {
            item.onResume();
        } else if (this.started) {
            item.onStart();
        } else {
            item.onStop();
        }
    }

    @Override
    public void untrack(@NonNull TrackedItem item) {
        this.trackedItems.remove(item);
    }

    void start() {
        this.started = true;
        for (Iterator iterator = Snapshots.of(this.trackedItems).iterator(); iterator.hasNext();) {
            TrackedItem item = (TrackedItem) iterator.next();
            item.onStart();
        }
    }

    void stop() {
        // Clears only started; the resumed flag is left as it is.
        this.started = false;
        for (Iterator iterator = Snapshots.of(this.trackedItems).iterator(); iterator.hasNext();) {
            TrackedItem item = (TrackedItem) iterator.next();
            item.onStop();
        }
    }

    void resume() {
        this.resumed = true;
        for (Iterator iterator = Snapshots.of(this.trackedItems).iterator(); iterator.hasNext();) {
            TrackedItem item = (TrackedItem) iterator.next();
            item.onResume();
        }
    }
}
