/*
 * currentContent subclass that adapts a stored two-argument MotionKeyTimeCycle function to the
 * onNavigationEvent call, which takes a FlowCollector and a Continuation. The collector and the
 * continuation are forwarded to the function as they are.
 */
package o;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

final class SuspendWrapper<T> extends currentContent<T> {
    private final MotionKeyTimeCycle<FlowCollector<? super T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> invoker;

    public SuspendWrapper(MotionKeyTimeCycle<? super FlowCollector<? super T>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> invoker) {
        // The unchecked cast drops the wildcards so invoke can be called with the exact collector
        // and continuation types.
        this.invoker = (MotionKeyTimeCycle) invoker;
    }

    @Override
    public Object onNavigationEvent(FlowCollector<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        // The IntrinsicsKt.getCOROUTINE_SUSPENDED() marker is passed back unchanged. Any
        // other result is discarded and kotlin.Unit.INSTANCE is returned instead.
        Object emitResult = this.invoker.invoke(collector, completion);
        // Identity comparison suffices because the suspension marker is a single shared object.
        if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emitResult;
        }
        return kotlin.Unit.INSTANCE;
    }
}
