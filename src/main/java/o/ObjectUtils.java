/*
 * Static null and equality checks that delegate to java.util.Objects and return the checked value
 * for inline use.
 */
package o;

import java.util.Objects;

public final class ObjectUtils {
    public static <T> T requireNonNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static <T> T requireNonNull(T t, String str) {
        Objects.requireNonNull(t, str);
        return t;
    }

    /**
     * The class argument serves only to name the missing value in the IllegalStateException
     * message.
     */
    public static <T> void requireSet(T t, Class<T> cls) {
        if (t == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static boolean equals(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }
}
