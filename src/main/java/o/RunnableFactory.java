/*
 * Builds a HandlerKt$postDelayed$runnable$1 from an ExecutorCompat$HandlerExecutor resolved from
 * the scope, producing a new object on each create call; invoke casts and delegates.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class RunnableFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final RunnableFactory INSTANCE = new RunnableFactory();

    public final HandlerKt$postDelayed$runnable$1 create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A result that is not an ExecutorCompat$HandlerExecutor throws ClassCastException; a null
        // result passes through.
        ExecutorCompat$HandlerExecutor executor = (ExecutorCompat$HandlerExecutor) scope.onMessageChannelReady(approxLength.onNavigationEvent(ExecutorCompat$HandlerExecutor.class), null, null);
        return new HandlerKt$postDelayed$runnable$1(executor);
    }

    RunnableFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
