/*
 * Holds two result models. The abstract Result and its Success, Error and Loading subclasses
 * describe the state of a cashback brand load: a brand list, a failure cause, or a shared loading
 * singleton. The static helpers treat a plain Object as an outcome in which any value that is not
 * a Failure wrapper counts as success, and Failure carries the exception.
 */
package o;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

public abstract class Result {
    private Result() {
    }

    /**
     * Subclasses call this with null; the marker argument is ignored and only forwards to the
     * private constructor.
     */
    public Result(ConstructorMarker marker) {
        this();
    }

    public static final class Success extends Result {
        private final List<CashbackBrand> brands;

        public Success(List<CashbackBrand> list) {
            super((ConstructorMarker) null);
            this.brands = list;
        }

        public final List<CashbackBrand> getBrands() {
            return this.brands;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Checks.areEqual(this.brands, ((Success) obj).brands)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Throws NullPointerException when the brand list is null.
            return this.brands.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(brands=");
            sb.append(this.brands);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Error extends Result {
        private final Throwable throwable;

        public Error(Throwable throwable) {
            super((ConstructorMarker) null);
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            if (!Checks.areEqual(this.throwable, ((Error) obj).throwable)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // As with Success.hashCode, a null throwable makes this throw NullPointerException.
            return this.throwable.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(throwable=");
            sb.append(this.throwable);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Loading extends Result {
        /**
         * Single shared instance; Loading has no state and no equals override, so comparing by
         * identity with INSTANCE is enough.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((ConstructorMarker) null);
        }
    }


    public static final Empty EMPTY = new Empty(null);

    private Object value;

    public static final class Empty {
        private Empty() {
        }

        public Empty(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public static final boolean isSuccess(Object o) {
        // Anything that is not a Failure counts as success, null included: isSuccess(null) is true
        // and isSuccess(new Failure(e)) is false.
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
            // Unwraps the stored exception; any non-Failure value, null included, yields null.
            return ((Failure) o).exception;
        } else {
            return null;
        }
    }

    /**
     * Returns an instance that encapsulates the given [value] as successful value.
     */
    public static <T> Object success(Object o) {
        // Returns the value unchanged, because in this encoding a success is the bare value
        // itself.
        return o;
    }

    public final Object getValue() {
        return value;
    }


    public static String valueToString(Object o) {
        // A Failure wrapping e prints as Failure(e) through its own toString, while any other
        // value, such as 5, prints as Success(5).
        if (o instanceof Failure) {
            return o.toString();
        } else {
            return "Success(" + o + ')';
        }
    }

    public static int hashCodeOf(Object o) {
        // A null value hashes to 0 instead of throwing.
        if (o != null) {
            return o.hashCode();
        } else {
            return 0;
        }
    }

    public static boolean valuesEqual(Object o1, Object o2) {
        // Only a Result can match; o1 is then compared with its getValue through Kotlin's
        // null-safe Intrinsics.areEqual.
        if (!(o2 instanceof Result)) {
            return false;
        } else {
            return Intrinsics.areEqual(o1, ((Result) o2).getValue());
        }
    }



    public static final class Failure implements Serializable {
        public final Throwable exception;

        /**
         * t is passed to Intrinsics.checkNotNullParameter before it is stored, and hashCode later
         * calls exception.hashCode directly.
         */
        public Failure(Throwable t) {
            Intrinsics.checkNotNullParameter(t, "");
            exception = t;
        }

        @Override
        public boolean equals(Object other) {
            // Two Failures are equal when their exceptions are equal, so distinct exception
            // objects differ unless the exception type overrides equals.
            return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure) other).exception);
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
