// Stands in for Guava's NullnessCasts (com.google.common.base, package-private there) under the release's protected
// name common.NullableCasts: the unchecked cast of a value that may be null to its type.
package common;

public final class NullableCasts {
    private NullableCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T uncheckedCast(Object value) {
        return (T) value;
    }
}
