/*
 * Holds one DefaultListChangeRegistryHandler created at class load and returns that same instance
 * from getInstance.
 */
package o;

public final class InverseBindingMethod {
    private static ListChangeRegistryHandler instance = new DefaultListChangeRegistryHandler();

    public static ListChangeRegistryHandler getInstance() {
        return instance;
    }
}
