/*
 * Builds a CompatChildHolder from two dependencies that create looks up in the scope. invoke casts
 * its untyped arguments and hands them to create.
 */
package o;

final class CompatChildCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final CompatChildCallbackFactory INSTANCE = new CompatChildCallbackFactory();

	CompatChildCallbackFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}

	public final CompatChildHolder create(fireTrigger scope, setupMotionViews params) {
		// The params argument is ignored here. Both values come only from the scope.
		ChannelGroups groups = (ChannelGroups) scope.onMessageChannelReady(approxLength.onNavigationEvent(ChannelGroups.class), null, null);
		NestedScrollingChild2 child = (NestedScrollingChild2) scope.onMessageChannelReady(approxLength.onNavigationEvent(NestedScrollingChild2.class), null, null);
		return new CompatChildHolder(groups, child);
	}
}
