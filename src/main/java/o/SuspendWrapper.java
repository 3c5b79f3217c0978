package o;

final class SuspendWrapper<T> extends currentContent<T> {
    private final MotionKeyTimeCycle<updateContent<? super T>, getValueAttributes<? super getStartHeight>, Object> invoker;

    public SuspendWrapper(MotionKeyTimeCycle<? super updateContent<? super T>, ? super getValueAttributes<? super getStartHeight>, ? extends Object> invoker) {
        this.invoker = (MotionKeyTimeCycle) invoker;
    }

    @Override
    public Object onNavigationEvent(updateContent<? super T> collector, getValueAttributes<? super getStartHeight> completion) {
        // The setCustomAttribute.onMessageChannelReady() marker is passed back unchanged. Any
        // other result is discarded and getStartHeight.extraCallback is returned instead.
        Object emitResult = this.invoker.invoke(collector, completion);
        if (emitResult == setCustomAttribute.onMessageChannelReady()) {
            return emitResult;
        }
        return getStartHeight.extraCallback;
    }
}
