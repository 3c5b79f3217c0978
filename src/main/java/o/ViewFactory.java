/*
 * Creates a ViewComponent from a ViewCache looked up from triggerOwner by its KClass, through a
 * create method and an untyped invoke wrapper.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class ViewFactory extends getLinearY implements MotionKeyTimeCycle {

    public static final ViewFactory INSTANCE;

    ViewFactory() {
        super(2);
    }

    static {
        INSTANCE = new ViewFactory();
    }

    /**
     * Only triggerOwner supplies the ViewCache; parametersHolder is passed to Intrinsics and nothing
     * else.
     */
    public final ViewComponent create(fireTrigger triggerOwner, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(triggerOwner, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The lookup passes null for both trailing arguments and casts the result straight to
        // ViewCache.
        ViewCache cache = (ViewCache) triggerOwner.onMessageChannelReady(approxLength.onNavigationEvent(ViewCache.class), null, null);
        return new ViewComponent(cache);
    }

    @Override
    public Object invoke(Object triggerOwner, Object parametersHolder) {
        // Casts both arguments before delegating, so mismatched types throw ClassCastException.
        return create((fireTrigger) triggerOwner, (setupMotionViews) parametersHolder);
    }

}
