/*
 * Builds one module at class load from TransitionRegistrar.INSTANCE and hands it out through
 * getModule.
 */
package o;

import o.getCurrentState;
import o.toRect;

public final class DiscountListModule {
    private static final toRect module;

    static {
        module = getCurrentState.extraCallbackWithResult(false, TransitionRegistrar.INSTANCE, 1, null);
    }

    /**
     * Every call returns the same instance built in the static block.
     */
    public static final toRect getModule() {
        return module;
    }
}
