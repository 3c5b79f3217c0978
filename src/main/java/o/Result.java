package o;

import java.util.List;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

/**
 * Only the marker constructor is reachable from outside, and the nested cases pass null to it.
 */
public abstract class Result {
    private Result() {
    }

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
            // Two Success values with equal brand lists are equal, whatever the list instances
            // are.
            if (!Checks.areEqual(this.brands, ((Success) obj).brands)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Dereferences brands, so a Success built with a null list throws NullPointerException
            // here.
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
            // Throwable does not override equals, so two Errors are equal only when they hold the
            // same throwable instance.
            if (!Checks.areEqual(this.throwable, ((Error) obj).throwable)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Throws NullPointerException when throwable is null.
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
         * Loading is a singleton without equals, so callers compare it by identity.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((ConstructorMarker) null);
        }
    }
}
