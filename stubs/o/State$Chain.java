// Thin class: kotlinx.coroutines' SafeCollector (kotlinx.coroutines.flow.internal, internal and final there) under the
// release's name o.State$Chain: holds one made over the collector and context, and hands emit and releaseIntercepted
// on to it.
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class State$Chain<T> implements FlowCollector<T> {
    private final SafeCollector<T> collector;

    public State$Chain(FlowCollector<? super T> collector, CoroutineContext context) {
        this.collector = new SafeCollector<>(collector, context);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
        collector.releaseIntercepted();
    }
}
