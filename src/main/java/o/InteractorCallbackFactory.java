/*
 * Wraps a CashbackDashboardInteractor taken from the scope in an InteractorWrapper. invoke is the
 * untyped two-argument adapter around create.
 */
package o;

import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor;

final class InteractorCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final InteractorCallbackFactory INSTANCE = new InteractorCallbackFactory();

	InteractorCallbackFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}

	public final InteractorWrapper create(fireTrigger scope, setupMotionViews params) {
		// Only one dependency is needed, so params is never read.
		CashbackDashboardInteractor interactor = (CashbackDashboardInteractor) scope.onMessageChannelReady(approxLength.onNavigationEvent(CashbackDashboardInteractor.class), null, null);
		// ModuleFactory registers this factory under InteractorWrapper, the type create returns.
		return new InteractorWrapper(interactor);
	}
}
