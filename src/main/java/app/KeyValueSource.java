package app;

/** A source of values by key (app.KeyValueMap is one); it declares no members. */
public interface KeyValueSource<K, V> {
}
