package app;

/**
 * Picks one of two values by a condition.
 */
public final class ConditionalValue {

    private ConditionalValue() {
    }

    public static <T> T select(boolean condition, T whenTrue, T whenFalse) {
        return condition ? whenTrue : whenFalse;
    }
}
