/*
 * Produces map entries for a BackingMap by delegating to MapEntries.entryOf.
 */
package common;

import java.util.Map;

class EntryFactory extends BackingMap.EntryProducer {
    EntryFactory(BackingMap backingMap) {
        // EntryProducer is an inner class of BackingMap, so its constructor needs the enclosing
        // BackingMap instance.
        backingMap.super();
    }

    @Override
    Object produce(Object key, Object value) {
        return createEntry(key, value);
    }

    Map.Entry createEntry(Object key, Object value) {
        return MapEntries.entryOf(key, value);
    }
}
