package o;

public final class ActionModeStarter {
    static {
        // Reading the field makes its holder class initialize together with this one.
        InitHolder.Token token = InitHolder.Token.INSTANCE;
    }

    public static void touch() {
    }

    /**
     * Calling this makes the static block run once; later calls do nothing.
     */
    public static void ensureInitialized() {
        touch();
    }
}
