package app;

/** What an app.Provider tells of its chunks; it declares no members. */
public interface ChunkInfo<K, A> {
}
