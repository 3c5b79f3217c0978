/*
 * Makes a ContextCompat$Api23Impl out of a Title, a Bound and a Panel resolved from the scope.
 * invoke is the untyped adapter over create.
 */
package o;

final class TitleBoundYCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final TitleBoundYCallbackFactory INSTANCE = new TitleBoundYCallbackFactory();

	TitleBoundYCallbackFactory() {
		super(2);
	}

	public final ContextCompat$Api23Impl create(fireTrigger scope, setupMotionViews params) {
		// TitleHolderCallbackFactory and TitleCallbackFactory also resolve Title, and
		// InteractorSceneCallbackFactory also resolves Panel.
		Title title = (Title) scope.onMessageChannelReady(approxLength.onNavigationEvent(Title.class), null, null);
		Bound bound = (Bound) scope.onMessageChannelReady(approxLength.onNavigationEvent(Bound.class), null, null);
		Panel panel = (Panel) scope.onMessageChannelReady(approxLength.onNavigationEvent(Panel.class), null, null);
		return new ContextCompat$Api23Impl(title, bound, panel);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
