/*
 * Exposes chunks keyed by K, their ChunkInfo and an enabled flag.
 */
package app;

import java.util.List;

public interface Provider<K, A> {
    List<Chunk<K>> getChunks();

    ChunkInfo<K, A> getInfo();

    boolean isEnabled();
}
