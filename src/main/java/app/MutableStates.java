/*
 * Holds the shared NONE and PENDING marker objects and builds MutableStateImpl holders; create
 * hands the holder NullSymbol.NULL in place of a null starting value.
 */
package app;

public final class MutableStates {
    private static final MarkerSymbol NONE = new MarkerSymbol("NONE");
    private static final MarkerSymbol PENDING = new MarkerSymbol("PENDING");

    public static final MarkerSymbol getPending() {
        return PENDING;
    }

    public static final MarkerSymbol getNone() {
        return NONE;
    }

    public static final <T> MutableState<T> create(T value) {
        // a null value is stored as a marker object
        if (value == null) {
            value = (T) NullSymbol.NULL;
        }
        return new MutableStateImpl(value);
    }
}
