/*
 * Builds the ViewState dependency module once at class load and returns that instance.
 */
package o;

public final class ViewStateModule {
    private static final DependencyModule instance = ModuleDsl.createModule(false, ViewStateModuleDeclaration.INSTANCE, 1, null);

    public static final DependencyModule getInstance() {
        return instance;
    }
}
