/*
 * Loads a KeyPlacement by key by delegating to the source given at construction and returning its
 * pending result unchanged.
 */
package o;

import pl.ixvenia.datasource.model.core.KeyPlacement;

public final class KeyPlacementLoader {
    private final KeyPlacementSource source;

    public KeyPlacementLoader(KeyPlacementSource source) {
        Preconditions.checkParameterNotNull((Object) source, "");
        this.source = source;
    }

    public final PendingResult<KeyPlacement> load(String key) {
        return this.source.fetch(key);
    }
}
