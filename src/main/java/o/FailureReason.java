/*
 * Groups failure outcomes as Throwable subclasses: five final subclasses, two without data and
 * three holding one to three strings read through getters. Each subclass reaches the private
 * constructor through the public marker constructor, passing null.
 */
package o;

// Failure outcomes; each subclass carries its own details.
public abstract class FailureReason extends Throwable {
    /**
     * Private, so construction outside the class goes through the marker constructor.
     */
    private FailureReason() {
    }

    /**
     * The marker value is ignored; subclasses pass null.
     */
    public FailureReason(ConstructorMarker marker) {
        this();
    }

    /**
     * BareFailure and PlainFailure carry no fields, so only their class tells them apart.
     */
    public static final class BareFailure extends FailureReason {
        public BareFailure() {
            super((ConstructorMarker) null);
        }
    }

    public static final class PlainFailure extends FailureReason {
        public PlainFailure() {
            super((ConstructorMarker) null);
        }
    }

    public static final class ThreePartFailure extends FailureReason {
        private final String first;
        private final String second;
        private final String third;

        /**
         * Parts are stored as given, null included; only MessageFailure checks its string.
         */
        public ThreePartFailure(String first, String second, String third) {
            super((ConstructorMarker) null);
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public final String getSecond() {
            return this.second;
        }

        public final String getThird() {
            return this.third;
        }

        public final String getFirst() {
            return this.first;
        }
    }

    public static final class MessageFailure extends FailureReason {
        private final String detail;

        public MessageFailure(String detail) {
            super((ConstructorMarker) null);
            // A null detail is rejected before the field is set.
            NullCheck.checkParameter(detail, "");
            this.detail = detail;
        }

        public final String getDetail() {
            return this.detail;
        }
    }

    public static final class TwoPartFailure extends FailureReason {
        private final String first;
        private final String second;

        /**
         * Neither part is checked for null.
         */
        public TwoPartFailure(String first, String second) {
            super((ConstructorMarker) null);
            this.first = first;
            this.second = second;
        }

        public final String getFirst() {
            return this.first;
        }

        public final String getSecond() {
            return this.second;
        }
    }
}
