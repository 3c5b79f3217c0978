/*
 * Builds one DependencyModule from RectNavigator when the class loads, and getRect returns that
 * same instance on every call.
 */
package o;

public final class RectProvider {
    private static final DependencyModule RECT = ModuleDsl.module(false, RectNavigator.INSTANCE, 1, null);

    public static final DependencyModule getRect() {
        return RECT;
    }
}
