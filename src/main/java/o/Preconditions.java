/*
 * Static guard helpers that throw when a condition or null check fails and otherwise return the
 * checked value, so they can be used inline. The boolean checks throw IllegalArgumentException or
 * IllegalStateException, with or without a message. The null checks delegate to
 * Objects.requireNonNull or to Kotlin's Intrinsics, and two package-private helpers cover positive
 * counts and rounding.
 */
package o;

import java.util.Objects;

public final class Preconditions {

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean z, String errMsg) {
        if (!z) {
            throw new IllegalArgumentException(errMsg);
        }
    }

    public static void checkState(boolean z, String errMsg) {
        if (!z) {
            throw new IllegalStateException(errMsg);
        }
    }

    public static <T> T checkNotNull(T obj) {
        // Throws NullPointerException on null; the same object is returned so a call can wrap an
        // assignment.
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T checkNotNull(T obj, String errMsg) {
        Objects.requireNonNull(obj, errMsg);
        return obj;
    }

    // Kotlin null checks and helpers (kotlin.jvm.internal.Intrinsics) that callers reach under this name.
    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Like checkNotNullExpressionValue: checkNotNullResult, checkNotNullValue, checkResultNotNull
     * and checkValueNotNull all run the same expression-value check and differ only in name.
     */
    public static <T> T checkNotNullResult(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkResultNotNull(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkValueNotNull(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware equality: two nulls are equal, otherwise the first argument's equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <T> T requireNotNull(T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Returns n unchanged when it is positive; zero or a negative value raises
     * IllegalArgumentException, e.g. ("size", 0) gives the message "size (0) must be > 0".
     */
    static int checkPositive(String s, int n) {
        if (n <= 0) {
            // String.valueOf turns a null name into "null", so the length call below cannot fail.
            s = String.valueOf(s);
            // 26 covers " (" (2 chars), the longest int, -2147483648 (11 chars), and ") must be >
            // 0" (13 chars).
            StringBuilder sb = new StringBuilder(s.length() + 26);
            sb.append(s);
            sb.append(" (");
            sb.append(n);
            sb.append(") must be > 0");
            throw new IllegalArgumentException(sb.toString());
        }
        return n;
    }

    static void checkRoundingUnnecessary(boolean bl) {
        // A false flag means the caller found the result inexact, so ArithmeticException is
        // thrown.
        if (!bl) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
