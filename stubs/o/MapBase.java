// Stands in for Guava's ImmutableMap (com.google.common.collect.ImmutableMap, over the bridge ImmutableMapBridge)
// under the release's name o.MapBase, for o.FixedHashMap (RegularImmutableMap): its subclasses give createEntrySet,
// createKeySet, createValues and isPartialView, which the served 33.7.2 no longer declares (its entrySet, keySet and
// values are abstract there), so those hand on to them.
package o;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMapBridge;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

public abstract class MapBase<K, V> extends ImmutableMapBridge<K, V> {
    MapBase() {
    }

    abstract CollectionBase<Map.Entry<K, V>> createEntrySet();

    abstract CollectionBase<K> createKeySet();

    abstract ValueCollection<V> createValues();

    abstract boolean isPartialView();

    @Override
    public ImmutableSet<Map.Entry<K, V>> entrySet() {
        return createEntrySet();
    }

    @Override
    public ImmutableSet<K> keySet() {
        return createKeySet();
    }

    @Override
    public ImmutableCollection<V> values() {
        // Every o.ValueCollection is an o.ListBase, a served ImmutableList.
        return (ImmutableCollection<V>) createValues();
    }

    @Override
    protected final boolean isPartialViewOpen() {
        return isPartialView();
    }
}
