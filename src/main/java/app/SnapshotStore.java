/*
 * Declares operations to read, set, remove and clear snapshots, the SnapshotItem sets looked up by
 * one long id or a set of ids, and button states keyed by ButtonId. It also covers a long count
 * and a filter list. Only the signatures are fixed here, so the behaviour and any required call
 * order come from the implementations.
 */
package app;

import java.util.List;
import java.util.Set;

public interface SnapshotStore {

    void clear();

    void clearSnapshotsFor(long id);

    void clearSnapshots();

    List<Snapshot> getSnapshots();

    void setSnapshot(Snapshot snapshot);

    void removeSnapshot(long id);

    void removeSnapshot(long id, Set<SnapshotItem> items);

    void applyDefaults();

    ButtonState getButton(ButtonId id);

    void clearButton(ButtonId id, ButtonData data, long value);

    void clearButton(ButtonId id, ButtonState state);

    void applyButton(ButtonId id, ButtonState state, long value);

    void applyButton(ButtonId id, ButtonAction action);

    void setButton(ButtonId id, ButtonState state);

    void setButton(ButtonId id, ButtonData data);

    long getCount();

    void setCount(long count);

    void setCount(long count, Set<SnapshotItem> items, Set<SnapshotItem> otherItems);

    Set<SnapshotItem> getSnapshotsFor(Set<Long> ids);

    Set<SnapshotItem> getSnapshotsFor(long id);

    List<Filter> getFilters();

}
