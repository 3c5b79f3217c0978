package o;

final class PointerFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final PointerFactory INSTANCE = new PointerFactory();

    PointerFactory() {
        super(2);
    }

    /**
     * The PointerRepository is looked up from scope by class alone; parameters is passed to
     * setPoint.onMessageChannelReady but otherwise unused.
     */
    public final PointerModel create(fireTrigger scope, setupMotionViews parameters) {
        setPoint.onMessageChannelReady(scope, "");
        setPoint.onMessageChannelReady(parameters, "");
        return new PointerModel((PointerRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(PointerRepository.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((fireTrigger) obj, (setupMotionViews) obj2);
    }
}
