// Stands in for Guava's Objects.hashCode (com.google.common.base.Objects) under the release's name app.HashUtil.
package app;

import com.google.common.base.Objects;

final class HashUtil {
    private HashUtil() {
    }

    static int hash(Object... values) {
        return Objects.hashCode(values);
    }
}
