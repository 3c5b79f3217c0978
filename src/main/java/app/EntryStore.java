package app;

import androidx.annotation.NonNull;

/**
 * Provides access to entries in a store.
 */
public interface EntryStore {

  /**
   * Get an entry from the store.
   */
  @NonNull
  StoreEntry getEntry(@NonNull String id);

  /**
   * Update an entry.
   */
  void putEntry(@NonNull String id, @NonNull String entry, long data, @NonNull EntryState state);

  /**
   * Returns true if {@code id} exists in the store or false otherwise.
   */
  boolean containsEntry(@NonNull String id);

  /** Returns whether the store is closed. */
  boolean isClosed();

}
