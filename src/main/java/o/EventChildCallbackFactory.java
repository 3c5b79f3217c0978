/*
 * Supplies an EventChildHolder built from an event and a NestedScrollingChild2, both of which
 * create resolves from the scope. invoke casts its arguments and forwards them.
 */
package o;

final class EventChildCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final EventChildCallbackFactory INSTANCE = new EventChildCallbackFactory();

	EventChildCallbackFactory() {
		super(2);
	}

	public final EventChildHolder create(fireTrigger scope, setupMotionViews params) {
		NotificationManagerCompat$ServiceConnectedEvent event = (NotificationManagerCompat$ServiceConnectedEvent) scope.onMessageChannelReady(approxLength.onNavigationEvent(NotificationManagerCompat$ServiceConnectedEvent.class), null, null);
		NestedScrollingChild2 child = (NestedScrollingChild2) scope.onMessageChannelReady(approxLength.onNavigationEvent(NestedScrollingChild2.class), null, null);
		return new EventChildHolder(event, child);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// A first argument that is not a fireTrigger makes this cast throw ClassCastException. So
		// does a non-null second argument that is not a setupMotionViews.
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
