/*
 * Declares a contract for filters over IndexedState: each update method takes a state and returns
 * the resulting IndexedState, and updateEntry can query neighbouring entries and complete values
 * through an EntrySource.
 */
package o;

public interface EntryFilter {

    public interface EntrySource {
        NamedEntry getEntryAfter(Ordering ordering, NamedEntry entry, boolean reverse);

        DataNode getCompleteValue(EntryKey key);
    }

    boolean filtersEntries();

    EntryFilter getBaseFilter();

    IndexedState updateValue(IndexedState state, DataNode value);

    IndexedState updateEntry(IndexedState state, EntryKey key, DataNode value, EntryPath path, EntrySource source, ChangeAccumulator accumulator);

    IndexedState updateAll(IndexedState oldState, IndexedState newState, ChangeAccumulator accumulator);

    Ordering getOrdering();
}
