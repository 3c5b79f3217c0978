/*
 * Builds a ManagerDelegateHolder from a UserInformationManager, a Bound and a Delegate, resolved
 * from the scope in that order. invoke is the cast-and-forward entry point.
 */
package o;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

final class ManagerDelegateCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final ManagerDelegateCallbackFactory INSTANCE = new ManagerDelegateCallbackFactory();

	ManagerDelegateCallbackFactory() {
		super(2);
	}

	public final ManagerDelegateHolder create(fireTrigger scope, setupMotionViews params) {
		UserInformationManager manager = (UserInformationManager) scope.onMessageChannelReady(approxLength.onNavigationEvent(UserInformationManager.class), null, null);
		// TitleBoundYCallbackFactory also resolves Bound, so both holders rely on the same scope
		// entry for it.
		Bound bound = (Bound) scope.onMessageChannelReady(approxLength.onNavigationEvent(Bound.class), null, null);
		Delegate delegate = (Delegate) scope.onMessageChannelReady(approxLength.onNavigationEvent(Delegate.class), null, null);
		return new ManagerDelegateHolder(manager, bound, delegate);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
