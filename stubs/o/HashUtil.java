// Stands in for Guava's Objects.hashCode (com.google.common.base.Objects) under the release's name o.HashUtil.
package o;

import com.google.common.base.Objects;

final class HashUtil {
    private HashUtil() {
    }

    static int hashOf(Object... values) {
        return Objects.hashCode(values);
    }

    /** The same hash under the name o.StarRating calls. */
    static int hash(Object... values) {
        return Objects.hashCode(values);
    }
}
