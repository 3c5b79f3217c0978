/*
 * Creates a LocusIdCompat$Api29Impl holding the Title the scope resolves. invoke is the
 * cast-and-forward adapter to create.
 */
package o;

final class TitleHolderCallbackFactory extends getLinearY implements MotionKeyTimeCycle {
	public static final TitleHolderCallbackFactory INSTANCE = new TitleHolderCallbackFactory();

	TitleHolderCallbackFactory() {
		super(2);
	}

	public final LocusIdCompat$Api29Impl create(fireTrigger scope, setupMotionViews params) {
		// This is the same lookup as in TitleCallbackFactory; only the type built around the Title
		// differs.
		Title title = (Title) scope.onMessageChannelReady(approxLength.onNavigationEvent(Title.class), null, null);
		return new LocusIdCompat$Api29Impl(title);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return create((fireTrigger)p1, (setupMotionViews)p2);
	}
}
