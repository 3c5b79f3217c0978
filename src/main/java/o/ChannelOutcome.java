/*
 * Encodes the outcome of a channel operation as a bare Object: a success is the value itself, a
 * failure is the shared failedMarker, and a closed channel is a Closed holding an optional cause.
 * The Companion builds these objects, and isSuccess, isClosed, getOrThrow and exceptionOrNull
 * classify them by type alone. A success value must therefore never itself be a Failure instance,
 * or it would read as failed. Instances made by of only box such an object for equality, hashing
 * and printing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelOutcome<T> {
    public static final Companion INSTANCE = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    /**
     * One instance is shared by every plain failure; Closed is a separate Failure subclass, so
     * isSuccess is false for both kinds.
     */
    private static final Failure failedMarker = new Failure();
    private final Object value;

    public static final Failure getFailedMarker() {
        return failedMarker;
    }

    public static final class Closed extends Failure {
        public final Throwable cause;

        @Override
        public boolean equals(Object obj) {
            // Two Closed outcomes are equal when their causes are equal, including both null, and
            // hashCode returns 0 for a null cause to match.
            return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
        }

        @Override
        public int hashCode() {
            Throwable th = this.cause;
            if (th == null) {
                return 0;
            }
            return th.hashCode();
        }

        @Override
        public String toString() {
            return "Closed(" + this.cause + ')';
        }

        public Closed(Throwable th) {
            this.cause = th;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final <T> Object success(T value) {
            return ChannelOutcome.wrap(value);
        }

        public final <T> Object failure() {
            return ChannelOutcome.wrap(ChannelOutcome.getFailedMarker());
        }

        public final <T> Object closed(Throwable cause) {
            return ChannelOutcome.wrap(new Closed(cause));
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static class Failure {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    private ChannelOutcome(Object obj) {
        this.value = obj;
    }

    public static final ChannelOutcome of(Object obj) {
        return new ChannelOutcome<>(obj);
    }

    /**
     * Identity: the outcome stays unboxed, so the Companion methods return the raw value, marker
     * or Closed.
     */
    public static <T> Object wrap(Object obj) {
        return obj;
    }

    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failure);
    }

    public static final boolean isClosed(Object obj) {
        return obj instanceof Closed;
    }

    public static final Object getOrThrow(Object obj) {
        try {
            if (!(obj instanceof Failure)) {
                return obj;
            }
            // Only a Closed with a non-null cause rethrows that cause; the plain failed marker and
            // a Closed without a cause both reach the IllegalStateException below.
            if (obj instanceof Closed) {
                Throwable cause = ((Closed) obj).cause;
                if (cause != null) {
                    throw cause;
                }
            }
            throw new IllegalStateException(("Trying to call 'getOrThrow' on a failed channel result: " + obj).toString());
        } catch (Throwable thrown) {
            // Both the rethrown cause and the IllegalStateException pass through here unchanged.
            // rethrow lets a checked cause escape without a throws clause, and its
            // RuntimeException return type only lets the call follow throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        // A plain failure carries no cause, so it returns null just as a success does.
        Closed closed = obj instanceof Closed ? (Closed) obj : null;
        if (closed == null) {
            return null;
        }
        return closed.cause;
    }

    @Override
    public String toString() {
        return valueToString(this.value);
    }

    public static String valueToString(Object obj) {
        if (obj instanceof Closed) {
            return obj.toString();
        }
        // The failed marker is not a Closed, so it prints as "Value(Failed)".
        return ("Value(" + obj) + ')';
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.value);
    }

    public static int hashCodeOf(Object obj) {
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    public static boolean equalsImpl(Object obj, Object obj2) {
        if (!(obj2 instanceof ChannelOutcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(obj, ((ChannelOutcome) obj2).getValue())) {
            return false;
        }
        return true;
    }

    public final Object getValue() {
        return this.value;
    }
}
