/*
 * Turns a list of typed child changes into Change events, emitted in a fixed order of groups:
 * removals, additions, moves, changes, then values. Moves are not taken from the input. Each one
 * is derived from a CHILD_CHANGED entry whose old and new values the matcher reports as changed.
 * Within a group, entries are sorted with the matcher's ordering on key and value. Each entry then
 * yields one Change for every filter that accepts its type.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChangeEventProcessor {
    private final ChangeFactory factory;
    private final ChangeMatcher matcher;

    public ChangeEventProcessor(ChangeFactory factory) {
        this.factory = factory;
        matcher = factory.getMatcher();
    }

    /**
     * Keeps only the entries of the given type, sorts them and appends to changes. All events for
     * one entry are added together, in the order of the filters. An empty filter list, or a filter
     * that accepts no type, adds nothing.
     */
    private void collect(List<Change> changes, ChangeEvent.ChangeType type, List<TypedChange> untyped,
            List<ChangeFilter> filters, Resolver resolver) {
        List<TypedChange> matching = new ArrayList<>();
        for (TypedChange change : untyped) {
            if (change.getType().equals(type)) {
                matching.add(change);
            }
        }
        // The comparator asserts that keys are non-null, so every entry of this type must carry a
        // key.
        Collections.sort(matching, createComparator());
        for (TypedChange change : matching) {
            for (ChangeFilter filter : filters) {
                if (filter.accepts(type)) {
                    changes.add(buildChange(change, filter, resolver));
                }
            }
        }
    }

    /**
     * For additions, moves and changes, the entry is copied with the previous key that the
     * resolver finds from its key, its new value and the matcher. The filter builds the Change
     * from that copy.
     */
    private Change buildChange(TypedChange untyped, ChangeFilter filter, Resolver resolver) {
        // Value and removal changes need no preceding key.
        return filter.createChange(!untyped.getType().equals(ChangeEvent.ChangeType.VALUE)
                && !untyped.getType().equals(ChangeEvent.ChangeType.CHILD_REMOVED)
                ? untyped.withPreviousKey(resolver.findPreviousKey(untyped.getKey(),
                untyped.getNode().getValue(), matcher)) : untyped, factory);
    }

    public List<Change> process(List<TypedChange> untyped, Resolver resolver, List<ChangeFilter> filters) {
        ArrayList<Change> changes = new ArrayList<>();
        List<TypedChange> moved = new ArrayList<>();
        for (TypedChange change : untyped) {
            // A derived move keeps the entry's key and new node. The CHILD_CHANGED entry itself
            // stays in untyped and is still reported in the changes group.
            if (change.getType().equals(ChangeEvent.ChangeType.CHILD_CHANGED)
                    && matcher.valueChanged(change.getOldNode().getValue(), change.getNode().getValue())) {
                moved.add(TypedChange.moved(change.getKey(), change.getNode()));
            }
        }
        // The order of these calls fixes the order of the returned list. Any CHILD_MOVED entries
        // already in untyped are ignored, because moves are collected only from the derived list.
        collect(changes, ChangeEvent.ChangeType.CHILD_REMOVED, untyped, filters, resolver);
        collect(changes, ChangeEvent.ChangeType.CHILD_ADDED, untyped, filters, resolver);
        collect(changes, ChangeEvent.ChangeType.CHILD_MOVED, moved, filters, resolver);
        collect(changes, ChangeEvent.ChangeType.CHILD_CHANGED, untyped, filters, resolver);
        collect(changes, ChangeEvent.ChangeType.VALUE, untyped, filters, resolver);
        return changes;
    }

    /**
     * Wraps each entry's key and new value in a KeyedNode and lets the matcher decide the order.
     */
    private Comparator<TypedChange> createComparator() {
        return new Comparator<TypedChange>() {
            @Override
            public int compare(TypedChange first, TypedChange second) {
                Checks.assertTrue(first.getKey() != null && second.getKey() != null);
                KeyedNode firstNode = new KeyedNode(first.getKey(), first.getNode().getValue());
                KeyedNode secondNode = new KeyedNode(second.getKey(), second.getNode().getValue());
                return ChangeEventProcessor.this.matcher.compare(firstNode, secondNode);
            }
        };
    }
}
