/*
 * Holds the flyers world list's state as one of two nested kinds. bind calls exactly one handler:
 * Data passes its FlyerSelection to onData, and Error passes its Throwable to onError. Neither
 * kind invokes onBack.
 */
package o;

/** The flyers world's list state: a selection to show, or an error. */
public abstract class FlyersUiState {
    /**
     * The private constructor keeps Data and Error as the only subclasses, so bind's two branches
     * cover every state.
     */
    private FlyersUiState() {
    }

    /** Hands the state to the handler of its kind. */
    public abstract void bind(kotlin.jvm.functions.Function0<?> onBack, MotionKeyPosition<? super FlyerSelection, ?> onData,
            MotionKeyPosition<? super Throwable, ?> onError);

    public static final class Data extends FlyersUiState {
        private final FlyerSelection selection;

        public Data(FlyerSelection selection) {
            this.selection = selection;
        }

        @Override
        public void bind(kotlin.jvm.functions.Function0<?> onBack, MotionKeyPosition<? super FlyerSelection, ?> onData,
                MotionKeyPosition<? super Throwable, ?> onError) {
            // Only onData is called; onError and onBack are left untouched.
            onData.invoke(this.selection);
        }
    }

    public static final class Error extends FlyersUiState {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        @Override
        public void bind(kotlin.jvm.functions.Function0<?> onBack, MotionKeyPosition<? super FlyerSelection, ?> onData,
                MotionKeyPosition<? super Throwable, ?> onError) {
            // The Throwable is passed as stored, even if it is null.
            onError.invoke(this.error);
        }
    }
}
