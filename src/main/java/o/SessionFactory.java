/*
 * Creates a Session from two dependencies, a SessionCache and a SessionStore, each looked up from
 * triggerOwner by its KClass.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class SessionFactory extends getLinearY implements MotionKeyTimeCycle {

    public static final SessionFactory INSTANCE;

    SessionFactory() {
        super(2);
    }

    static {
        INSTANCE = new SessionFactory();
    }

    @Override
    public Object invoke(Object triggerOwner, Object parametersHolder) {
        // Untyped entry point; arguments of any other type throw ClassCastException before create
        // runs.
        return create((fireTrigger) triggerOwner, (setupMotionViews) parametersHolder);
    }

    public final Session create(fireTrigger triggerOwner, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(triggerOwner, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Both lookups pass null for the two trailing arguments, and each result is cast directly,
        // so a wrongly typed registration fails with ClassCastException.
        SessionCache cache = (SessionCache) triggerOwner.onMessageChannelReady(approxLength.onNavigationEvent(SessionCache.class), null, null);
        SessionStore cache1 = (SessionStore) triggerOwner.onMessageChannelReady(approxLength.onNavigationEvent(SessionStore.class), null, null);
        return new Session(cache, cache1);
    }

}
