/*
 * Precondition helpers that throw on a failed check and otherwise return quietly or hand back the
 * checked value for inline use. The first group throws IllegalArgumentException,
 * IllegalStateException or NullPointerException, either itself or through Guava's Preconditions.
 * The middle group wraps Kotlin's Intrinsics and adds a return value to checks that return
 * nothing. The last group validates list indexes and ranges with messages that quote the numbers.
 */
package o;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

public final class Checks {
    @Pure
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void checkArgument(boolean expression, Object errorMessage) {
        // String.valueOf lets any object become the message, so a null message reads as the text
        // null.
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, long arg) {
        // Guava puts arg into the %s placeholder only when expression is false, so a passing check
        // costs no string formatting.
        com.google.common.base.Preconditions.checkArgument(expression, errorMessageTemplate, arg);
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, int arg1, int arg2) {
        com.google.common.base.Preconditions.checkArgument(expression, errorMessageTemplate, arg1, arg2);
    }

    /**
     * The range is half-open: start is allowed and limit is not; with start 0 and limit 5, index 4
     * passes and index 5 throws.
     */
    @Pure
    public static int checkInRange(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    @Pure
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    @Pure
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    @Pure
    @EnsuresNonNull({"#1"})
    public static <T> T checkStateNotNull(@Nullable T reference) {
        // Same null test as checkNotNull, but it reports a bad object state rather than a bad
        // argument by throwing IllegalStateException.
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    @Pure
    @EnsuresNonNull({"#1"})
    public static <T> T checkStateNotNull(@Nullable T reference, Object errorMessage) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
        return reference;
    }

    @Pure
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(@Nullable T reference) {
        // Objects.requireNonNull throws a NullPointerException with no message.
        return Objects.requireNonNull(reference);
    }

    @Pure
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(@Nullable T reference, Object errorMessage) {
        // Like the one-argument form, but with String.valueOf(errorMessage) as the exception text.
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    @Pure
    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(@Nullable String string) {
        // TextUtils.isEmpty is true for both null and the empty string, so either one throws,
        // while a string of spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException();
        }
        return string;
    }

    // Kotlin null checks and helpers (kotlin.jvm.internal.Intrinsics) that callers reach under this name.
    public static boolean areEqual(Object first, Object second) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <T> T checkExpr(T value, String expression) {
        // The Intrinsics checks return nothing, so this wrapper and the ones below return value
        // themselves to allow chaining; the string only names the expression or parameter in the
        // failure message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkExpression(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkExpressionNotNull(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkExpressionValueIsNotNull(T value, String expression) {
        // Calls the older checkExpressionValueIsNotNull entry point of Intrinsics rather than
        // checkNotNullExpressionValue.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
        return value;
    }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /** Kotlin's checkNotNull(value): a NullPointerException when it is null. */
    public static void assertNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static <T> T checkParam(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkParameter(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkParameterIsNotNull(T value, String name) {
        // Calls the older Intrinsics.checkParameterIsNotNull, while the other parameter wrappers
        // call checkNotNullParameter.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkValue(T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkValueNotNull(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1; for example, compare(3, 7) is -1.
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static String concat(String first, Object second) {
        // Kotlin string concatenation turns each side into text with String.valueOf, so
        // concat(null, 5) yields the text null5.
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <T> T notNull(T value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
        return value;
    }

    public static <T> T notNullValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T requireNotNullParameter(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNotNullValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T requireParameter(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /** Kotlin's checkNotNullExpressionValue under the name the brand services call. */
    public static <T> T trackCall(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static void hardAssert(boolean condition) {
        // Unlike a Java assert statement, this check still runs when assertions are disabled on
        // the runtime.
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }

    /** Index of an element: 0 <= index < size. */
    public static int checkElementIndex(int index, int size) {
        // With size 3, indexes 0 to 2 pass and 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    /** Position between elements: 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size) {
        // Allows an index equal to size, for example 3 for size 3, as an insertion or end
        // position.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Requires 0 <= start <= end <= size; for example, start 2 and end 1 throws, while start 2
        // and end 2 is an empty range and passes.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start: " + start + ", end: " + end + ", size: " + size);
        }
    }

    /** checkStateNotNull under the name o.AudioPacketReader calls. */
    public static <T> T requireSetup(@Nullable T reference) {
        return checkStateNotNull(reference);
    }

    /** checkNotNull under the name o.AudioPacketReader calls. */
    public static <T> T requireNonNull(@Nullable T reference) {
        return checkNotNull(reference);
    }
}
