/*
 * Builds a CardsLoader from two services obtained through scope, exposed as a shared two-argument
 * callable whose untyped invoke casts and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.legacy.api.LoyaltyRestService;
import pl.ixvenia.datasource.legacy.api.UserCardsRestService;

final class LoaderHolder$Loaders$10 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$10 INSTANCE = new LoaderHolder$Loaders$10();

    LoaderHolder$Loaders$10() {
        // Passes 2 to getLinearY, matching the two arguments invoke accepts.
        super(2);
    }

    public final CardsLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The two lookups run in argument order, UserCardsRestService before LoyaltyRestService,
        // each through onMessageChannelReady with two nulls.
        return new CardsLoader((UserCardsRestService) scope.onMessageChannelReady(approxLength.onNavigationEvent(UserCardsRestService.class), null, null), (LoyaltyRestService) scope.onMessageChannelReady(approxLength.onNavigationEvent(LoyaltyRestService.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
