/*
 * Adds no members to KeyValueSource and passes its key and value types through.
 */
package o;

import app.KeyValueSource;

public interface KeyValueMap<K, V> extends KeyValueSource<K, V> {
}
