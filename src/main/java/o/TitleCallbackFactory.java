/*
 * Wraps the Title resolved from the scope in an UnusedAppRestrictionsBackportCallback. invoke
 * casts its two arguments and delegates to create, which ignores params.
 */
package o;

final class TitleCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final TitleCallbackFactory INSTANCE = new TitleCallbackFactory();

	TitleCallbackFactory() {
		super(2);
	}

	public final UnusedAppRestrictionsBackportCallback create(fireTrigger scope, setupMotionViews params) {
		Title title = (Title) scope.onMessageChannelReady(approxLength.onNavigationEvent(Title.class), null, null);
		// ModuleFactory registers this factory under UnusedAppRestrictionsBackportCallback, the
		// last of its twelve definitions.
		return new UnusedAppRestrictionsBackportCallback(title);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
