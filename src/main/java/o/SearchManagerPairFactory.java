/*
 * Supplies UserDiscountInteractor instances built from a UserDiscountRepository and a
 * UserInformationManager, both fetched from the given scope, and TransitionRegistrar registers
 * INSTANCE for UserDiscountInteractor with no qualifier.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyTimeCycle;
import o.approxLength;
import o.fireTrigger;
import o.getLinearY;
import o.setupMotionViews;
import pl.ixvenia.core.platform.interactor.UserInformationManager;

final class SearchManagerPairFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final SearchManagerPairFactory INSTANCE = new SearchManagerPairFactory();

    SearchManagerPairFactory() {
        super(2);
    }

    public final UserDiscountInteractor create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // The two lookups run in argument order with the repository first, each by KClass with two
        // null arguments; parameters is only null-checked.
        return new UserDiscountInteractor((UserDiscountRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(UserDiscountRepository.class), null, null), (UserInformationManager) scope.onMessageChannelReady(approxLength.onNavigationEvent(UserInformationManager.class), null, null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Casts the untyped arguments, so the scope must come first.
        return this.create((fireTrigger) object, (setupMotionViews) object2);
    }
}
