/*
 * Creates a UserMethodLoaderImpl from a UsersRestService and a MethodProvider, both obtained
 * through scope, returned as UserMethodLoader by a two-argument callable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.legacy.api.UsersRestService;

final class LoaderHolder$Loaders$14 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$14 INSTANCE = new LoaderHolder$Loaders$14();

    LoaderHolder$Loaders$14() {
        // Passes 2 to getLinearY, the count of arguments invoke takes.
        super(2);
    }

    public final UserMethodLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // UsersRestService is looked up first, then MethodProvider; both calls pass
        // approxLength.onNavigationEvent of the class plus two nulls.
        return new UserMethodLoaderImpl((UsersRestService) scope.onMessageChannelReady(approxLength.onNavigationEvent(UsersRestService.class), null, null), (MethodProvider) scope.onMessageChannelReady(approxLength.onNavigationEvent(MethodProvider.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
