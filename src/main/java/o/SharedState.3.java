/*
 * Exposes one DefinitionModule, created once at class load with SetupActions.INSTANCE.
 */
package o;

public final class SharedState {
    private static final DefinitionModule STATE = DefinitionModules.create(false, SetupActions.INSTANCE, 1, null);

    public static final DefinitionModule getState() {
        return STATE;
    }
}
