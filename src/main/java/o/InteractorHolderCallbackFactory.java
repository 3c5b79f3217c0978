/*
 * Creates an InteractorHolder around the CashbackDashboardInteractor that the scope resolves.
 * invoke casts its arguments and calls create.
 */
package o;

import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor;

final class InteractorHolderCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final InteractorHolderCallbackFactory INSTANCE = new InteractorHolderCallbackFactory();

	InteractorHolderCallbackFactory() {
		super(2);
	}

	public final InteractorHolder create(fireTrigger scope, setupMotionViews params) {
		// InteractorCallbackFactory and InteractorSceneCallbackFactory resolve this same class, so
		// one scope entry feeds three holders.
		CashbackDashboardInteractor interactor = (CashbackDashboardInteractor) scope.onMessageChannelReady(approxLength.onNavigationEvent(CashbackDashboardInteractor.class), null, null);
		return new InteractorHolder(interactor);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
