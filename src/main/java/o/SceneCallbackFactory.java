/*
 * Turns the SceneRef found in the scope into an isInPictureInPictureMode instance. invoke casts
 * the two generic arguments and forwards them to create, and params is never read.
 */
package o;

final class SceneCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final SceneCallbackFactory INSTANCE = new SceneCallbackFactory();

	SceneCallbackFactory() {
		super(2);
	}

	public final isInPictureInPictureMode create(fireTrigger scope, setupMotionViews params) {
		SceneRef scene = (SceneRef) scope.onMessageChannelReady(approxLength.onNavigationEvent(SceneRef.class), null, null);
		return new isInPictureInPictureMode(scene);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
