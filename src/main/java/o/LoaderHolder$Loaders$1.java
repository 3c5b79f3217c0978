/*
 * Builds a ContextLoader from a Context obtained through scope, as a two-argument callable whose
 * invoke casts its arguments and delegates to create.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

final class LoaderHolder$Loaders$1 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$1 INSTANCE = new LoaderHolder$Loaders$1();

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    LoaderHolder$Loaders$1() {
        super(2);
    }

    public final Loader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The Context comes from scope.onMessageChannelReady, keyed by
        // approxLength.onNavigationEvent(Context.class) and given two null arguments.
        return new ContextLoader((Context) scope.onMessageChannelReady(approxLength.onNavigationEvent(Context.class), null, null));
    }
}
