/*
 * Builds one binding module once, when the class loads, and returns that same instance to every
 * caller.
 */
package o;

public final class AppModules {
    private static final BindingModule value;


    static {
        value = ModuleDsl.moduleWithDefaults(false, ModuleDeclarationLambda.INSTANCE, 1, null);
    }

    public static final BindingModule getModule() {
        return value;
    }
}
