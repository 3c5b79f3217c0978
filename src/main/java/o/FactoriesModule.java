package o;

public final class FactoriesModule {
    // Module built from the factory definitions registered in FactoriesModuleDeclaration.
    private static final toRect module = getCurrentState.extraCallbackWithResult(false, FactoriesModuleDeclaration.INSTANCE, 1, null);

    /**
     * Returns the instance built once at class initialization, so every call gets the same module.
     */
    public static final toRect getModule() {
        return module;
    }
}
