package o;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

/**
 * Argument checks throw IllegalArgumentException, state checks throw IllegalStateException, and
 * null checks throw NullPointerException.
 */
public final class Checks {
    @Pure
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // The message is turned into a string only on failure; a null message becomes "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Start is inclusive and limit is exclusive: with start 0 and limit 5, index 4 passes and 5
     * throws.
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

    /**
     * Returns the reference so the check can be used inline in an assignment.
     */
    @Pure
    @EnsuresNonNull({"#1"})
    public static <T> T checkStateNotNull(@Nullable T reference) {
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
        return Objects.requireNonNull(reference);
    }

    @Pure
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(@Nullable T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Rejects both null and the empty string; text made only of whitespace passes.
     */
    @Pure
    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(@Nullable String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException();
        }
        return string;
    }
}
