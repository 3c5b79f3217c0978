/*
 * Wraps one element, including null, in an immutable single-element set.
 */
package app;

import java.util.Collections;
import java.util.Set;

class SetUtils {
    public static <T> Set<T> setOf(T t) {
        Set<T> singleton = Collections.singleton(t);
        NullChecks.checkValue(singleton, "");
        return singleton;
    }

    public SetUtils() {
    }
}
