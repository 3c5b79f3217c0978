/*
 * Produces a GroupSceneHolder from a GroupRef and a MotionScene resolved through the scope. invoke
 * is the untyped adapter to create.
 */
package o;

final class GroupSceneCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final GroupSceneCallbackFactory INSTANCE = new GroupSceneCallbackFactory();

	GroupSceneCallbackFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}

	public final GroupSceneHolder create(fireTrigger scope, setupMotionViews params) {
		// Each lookup passes the requested class and two nulls. params plays no part here.
		GroupRef group = (GroupRef) scope.onMessageChannelReady(approxLength.onNavigationEvent(GroupRef.class), null, null);
		MotionScene scene = (MotionScene) scope.onMessageChannelReady(approxLength.onNavigationEvent(MotionScene.class), null, null);
		return new GroupSceneHolder(group, scene);
	}
}
