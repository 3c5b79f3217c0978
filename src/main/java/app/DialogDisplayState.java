package app;

/**
 * Whether a dialog of the app is to be shown (TRUE), was shown and dismissed (FALSE) or not yet
 * known, stored by PrefsStore as its int value.
 */
public enum DialogDisplayState {
    UNKNOWN(0), TRUE(1), FALSE(2);

    public static final Companion Companion = new Companion();

    private final int value;

    DialogDisplayState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The state stored as the given int, or null for an int that no state has. */
        public DialogDisplayState fromValue(int value) {
            for (DialogDisplayState state : values()) {
                if (state.value == value) {
                    return state;
                }
            }
            return null;
        }
    }
}
