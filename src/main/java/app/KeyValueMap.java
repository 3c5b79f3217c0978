/*
 * Adds nothing to KeyValueSource; it only gives that type a narrower name.
 */
package app;

public interface KeyValueMap<K, V> extends KeyValueSource<K, V> {

}
