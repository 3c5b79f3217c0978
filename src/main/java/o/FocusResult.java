/*
 * Closed result type with two singleton outcomes, Focused and UnableToFocus, each printing a fixed
 * label.
 */
package o;

public abstract class FocusResult {

    public static final class Focused extends FocusResult {
        public static final Focused INSTANCE = new Focused();

        private Focused() {
            super(null);
        }

        @Override
        public String toString() {
            return "FocusResult.Focused";
        }
    }

    /**
     * The private constructor and the ConstructorMarker overload let only the nested classes
     * extend this; they pass null as the marker, which is ignored.
     */
    private FocusResult() {
    }

    public FocusResult(ConstructorMarker marker) {
        this();
    }

    public static final class UnableToFocus extends FocusResult {
        public static final UnableToFocus INSTANCE = new UnableToFocus();

        private UnableToFocus() {
            super(null);
        }

        @Override
        public String toString() {
            return "FocusResult.UnableToFocus";
        }
    }
}
