/*
 * Holds one DependencyModule, built once when the class loads with ToRectFunction passed as its
 * setup function, and hands it to every caller.
 */
package o;

public final class StateHolder {
    private static final DependencyModule MODULE = DependencyModules.createModule(false, ToRectFunction.INSTANCE, 1, null);

    public static final DependencyModule getModule() {
        return MODULE;
    }
}
