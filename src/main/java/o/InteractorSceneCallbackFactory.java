/*
 * Assembles a ShareCompat$IntentBuilder from three scope lookups: a CashbackDashboardInteractor, a
 * MotionScene and a Panel. invoke is the untyped adapter that casts its two arguments and calls
 * create.
 */
package o;

import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor;

final class InteractorSceneCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final InteractorSceneCallbackFactory INSTANCE = new InteractorSceneCallbackFactory();

	InteractorSceneCallbackFactory() {
		super(2);
	}

	public final ShareCompat$IntentBuilder create(fireTrigger scope, setupMotionViews params) {
		// The three lookups run in constructor-argument order. If any one throws or returns the
		// wrong type, no builder is created.
		CashbackDashboardInteractor interactor = (CashbackDashboardInteractor) scope.onMessageChannelReady(approxLength.onNavigationEvent(CashbackDashboardInteractor.class), null, null);
		MotionScene scene = (MotionScene) scope.onMessageChannelReady(approxLength.onNavigationEvent(MotionScene.class), null, null);
		Panel panel = (Panel) scope.onMessageChannelReady(approxLength.onNavigationEvent(Panel.class), null, null);
		return new ShareCompat$IntentBuilder(interactor, scene, panel);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
