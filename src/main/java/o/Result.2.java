package o;

import java.io.Serializable;

/**
 * Holds either a successful value or a {@link Failure} wrapping a {@link Throwable}.
 */
public final class Result<T> implements Serializable {

    /**
     * A result is stored as a raw value. A Failure instance means failure, and anything else,
     * including null, means success.
     */
    public static final Empty EMPTY = new Empty(null);

    private Object value;

    public static final class Empty {
        private Empty() {
        }

        public Empty(getDX marker) {
            this();
        }
    }


    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public static final boolean isSuccess(Object o) {
        // null is not a Failure, so it counts as success.
        return !(o instanceof Failure);
    }

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public static final boolean isFailure(Object o) {
        return o instanceof Failure;
    }


    /**
     * Returns the encapsulated exception if this instance represents [failure] or `null`
     * if it is [success].
     */
    public static final Throwable exceptionOrNull(Object o) {
        if (o instanceof Failure) {
            return ((Failure) o).exception;
        } else {
            return null;
        }
    }

    /**
     * Returns an instance that encapsulates the given [value] as successful value.
     */
    public static <T> Object success(Object o) {
        // Returns the value unchanged, with no wrapping.
        return o;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return valueToString(value);
    }

    public static String valueToString(Object o) {
        if (o instanceof Failure) {
            return o.toString();
        } else {
            // For example, "a" gives "Success(a)". A Failure prints through its own toString as
            // "Failure(...)".
            return "Success(" + o + ')';
        }
    }

    public static int hashCodeOf(Object o) {
        // A null value hashes to 0.
        if (o != null) {
            return o.hashCode();
        } else {
            return 0;
        }
    }

    public static boolean valuesEqual(Object o1, Object o2) {
        // Only another Result can match. A raw value returns false even when it equals o1.
        if (!(o2 instanceof Result)) {
            return false;
        } else {
            return setPoint.extraCallbackWithResult(o1, ((Result) o2).getValue());
        }
    }

    @Override
    public boolean equals(Object o) {
        return valuesEqual(value, o);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(value);
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        /**
         * t is passed to setPoint.onMessageChannelReady before it is stored, and hashCode later
         * calls exception.hashCode directly.
         */
        public Failure(Throwable t) {
            setPoint.onMessageChannelReady(t, "");
            exception = t;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && setPoint.extraCallbackWithResult(exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }
    }

}
