package app;

/** A chunk keyed by K (an app.Provider gives them); it declares no members. */
public interface Chunk<K> {
}
