/*
 * Creates one toRect when the class loads by handing FactoryCreator.INSTANCE to
 * getCurrentState.extraCallbackWithResult, and getFactory returns that same instance every time.
 */
package o;

public final class Factories {

    // Definitions registered by FactoryCreator.
    private static final toRect FACTORY;

    static {
        toRect module = getCurrentState.extraCallbackWithResult(false, FactoryCreator.INSTANCE, 1, null);
        FACTORY = module;
    }

    public static final toRect getFactory() {
        return FACTORY;
    }

}
