/*
 * Builds a StringChildHolder from a String passed in as a call parameter and a
 * NestedScrollingChild2 from the scope. It is the only one of these factories that reads params.
 */
package o;

final class StringChildCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final StringChildCallbackFactory INSTANCE = new StringChildCallbackFactory();

	StringChildCallbackFactory() {
		super(2);
	}

	public final StringChildHolder create(fireTrigger scope, setupMotionViews params) {
		// The string comes from the first injection parameter.
		String value = (String) params.extraCallbackWithResult(0, approxLength.onNavigationEvent(String.class));
		NestedScrollingChild2 child = (NestedScrollingChild2) scope.onMessageChannelReady(approxLength.onNavigationEvent(NestedScrollingChild2.class), null, null);
		return new StringChildHolder(value, child);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
