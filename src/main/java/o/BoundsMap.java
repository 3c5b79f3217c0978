/*
 * Holds a string-keyed map of BoundsValue children and is itself a BoundsValue, so maps can nest;
 * equality and hashing depend only on the map contents.
 */
package o;

import java.util.Map;
import java.util.Set;

public final class BoundsMap extends BoundsValue {

    private final SimpleMap<String, BoundsValue> values = new SimpleMap<>();

    public void put(String key, BoundsValue value) {
        // A null value is stored as EmptyBounds.INSTANCE, so put never stores null.
        values.put(key, value != null ? value : EmptyBounds.INSTANCE);
    }

    public Set<Map.Entry<String, BoundsValue>> getEntries() {
        return values.entrySet();
    }

    public BoundsValue get(String name) {
        return values.get(name);
    }

    public BoundsMap getBoundsMap(String name) {
        // The cast throws ClassCastException when the entry is not a BoundsMap.
        return (BoundsMap) values.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof BoundsMap && ((BoundsMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
