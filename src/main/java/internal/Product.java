package internal;

/**
 * The editor products that a licence can cover (photo and video editor).
 */
public enum Product {
    PESDK,
    VESDK;

    /**
     * Reads a product name from a licence file's "products" list, ignoring case; an unknown name
     * throws IllegalArgumentException.
     */
    public static Product fromString(String name) {
        return valueOf(name.toUpperCase(java.util.Locale.ROOT));
    }
}
