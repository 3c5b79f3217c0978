/*
 * Holds no state; the private constructor makes INSTANCE the sole instance.
 */
package o;

public final class Lookup {
    public static final Lookup INSTANCE;

    static {
        INSTANCE = new Lookup();
    }

    private Lookup() {
        super();
    }
}
