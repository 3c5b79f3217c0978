/*
 * Creates a StringPair from a String taken from the call's parameters and a StringPairRepository
 * looked up from the scope. invoke casts its arguments and delegates to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class StringPairFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final StringPairFactory INSTANCE = new StringPairFactory();

    StringPairFactory() {
        super(2);
    }

    public final StringPair create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // The string is requested at index 0 with type String, so callers pass it first.
        return new StringPair((String) parameters.extraCallbackWithResult(0, approxLength.onNavigationEvent(String.class)), (StringPairRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(StringPairRepository.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((fireTrigger) obj, (setupMotionViews) obj2);
    }
}
