package common;

/** The state model types of the editor. */
public final class StateTypes {
    private StateTypes() {
    }

    public static final class Defaults {
        private Defaults() {
        }

        /** The state model types that every editor holds; the show state adds StateModel itself. */
        @SuppressWarnings("unchecked")
        public static final Class<? extends StateModel>[] CLASSES = new Class[0];
    }
}
