/*
 * Serves a fixed list of timed items as one event: any time at or after 0 gives the whole list,
 * and earlier times give none.
 */
package o;

import java.util.Collections;
import java.util.List;

// Holds a single event at time 0 that carries all items.
final class ChildIndexProvider implements TimedItemSource {
    private final List<TimedItem> items;

    @Override
    public int getEventCount() {
        return 1;
    }

    public ChildIndexProvider(List<TimedItem> list) {
        this.items = list;
    }

    @Override
    public long getEventTime(int index) {
        Validation.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<TimedItem> getItems(long time) {
        return time >= 0 ? this.items : Collections.emptyList();
    }

    @Override
    public int getNextEventIndex(long time) {
        // A time before 0 points to the only event, index 0; from 0 on no later event remains,
        // which is signalled by -1.
        return time < 0 ? 0 : -1;
    }
}
