// Stands in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal there) under the release's protected name
// o.centerVertically: a dispatcher that runs blocks on the given Executor; ExecutorsKt.from does the work.
package o;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class centerVertically extends CLObject$CLObjectIterator {
    private final CoroutineDispatcher real;

    public centerVertically(Executor executor) {
        this.real = ExecutorsKt.from(executor);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
