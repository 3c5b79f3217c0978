/*
 * Swaps the first and third elements of an array in place, but only when enabled and the array has
 * at least three entries.
 */
package o;

public final class ArraySwapper {

    private final boolean enabled;

    ArraySwapper(boolean enabled) {
        this.enabled = enabled;
    }

    public void swap(Identifier[] identifiers) {
        if (this.enabled && identifiers != null && identifiers.length >= 3) {
            Identifier identifier = identifiers[0];
            identifiers[0] = identifiers[2];
            identifiers[2] = identifier;
        }
    }
}
