/*
 * Builds a SemanticActionLoader around a GoodieService obtained through scope, returned as
 * SemanticActionLoaderBase by a two-argument callable whose invoke casts and forwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$29 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$29 INSTANCE = new LoaderHolder$Loaders$29();

    LoaderHolder$Loaders$29() {
        super(2);
    }

    public final SemanticActionLoaderBase create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Each call constructs a new SemanticActionLoader; the GoodieService comes from
        // onMessageChannelReady with two null arguments.
        return new SemanticActionLoader((GoodieService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
