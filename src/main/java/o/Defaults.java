/*
 * Holds no state; its private constructor leaves INSTANCE as the only object.
 */
package o;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
