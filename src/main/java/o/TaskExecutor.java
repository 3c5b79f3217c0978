/*
 * Runs operations on an executor service, a new single-thread executor by default. The futures of
 * cancellable operations are kept so cancelAll can cancel the ones still pending. Each submit
 * hands the operation's function to the executor and records the future only if the operation is
 * cancellable. It then passes the list to a helper with a predicate that holds for futures already
 * done or cancelled. Non-cancellable operations are never recorded, so cancelAll does not reach
 * them. The futures list is a plain LinkedList with no synchronization.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;

public final class TaskExecutor {
    private final ExecutorService executor;
    private final LinkedList<Future<?>> futures;

    public TaskExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.futures = new LinkedList<>();
    }

    /**
     * Kotlin default-argument constructor: when bit 1 of the mask is set, the given service is
     * ignored and a new single-thread executor is created.
     */
    public TaskExecutor(ExecutorService executorService, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Executors.newSingleThreadExecutor() : executorService);
    }

    public TaskExecutor() {
        // Passes mask 1, so this instance gets its own single-thread executor.
        this(null, 1, null);
    }

    public final <T> Future<T> submit(final Operation<? extends T> operation) {
        // The future's result is whatever the operation's function returns.
        Future<T> submit = this.executor.submit((Callable) new Callable() {
            @Override
            public final Object call() {
                return runOperation(operation);
            }
        });
        // Only cancellable operations are tracked, so the list never holds futures that cancelAll
        // must leave alone.
        if (operation.isCancellable()) {
            this.futures.add(submit);
        }
        removeFinished();
        return submit;
    }

    private static final Object runOperation(Operation operation) {
        return operation.getFunction().invoke();
    }

    private final void removeFinished() {
        // The predicate is true for futures that are done or cancelled, the opposite of isPending.
        setTransformPivotTarget.extraCallback(this.futures, new MotionKeyPosition<Future<?>, Boolean>() {
            @Override
            public Boolean invoke(Future<?> future) {
                return !isPending(future);
            }
        });
    }

    public final void cancelAll() {
        ArrayList list = new ArrayList<>();
        for (Future<?> future : this.futures) {
            // Futures already done or cancelled are skipped. cancel(true) also interrupts a task
            // that is running.
            if (isPending(future)) {
                list.add(future);
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Future) it.next()).cancel(true);
        }
        // Clearing afterwards drops finished futures too, leaving an empty list.
        this.futures.clear();
    }

    private final boolean isPending(Future<?> future) {
        // A future is pending only while it is neither cancelled nor done.
        return (future.isCancelled() || future.isDone()) ? false : true;
    }

    public static final class Operation<T> {
        private final boolean cancellable;
        private final kotlin.jvm.functions.Function0<T> function;

        public Operation(boolean z, kotlin.jvm.functions.Function0<? extends T> function0) {
            this.cancellable = z;
            this.function = (kotlin.jvm.functions.Function0<T>) function0;
        }

        public Operation(boolean z, kotlin.jvm.functions.Function0 function0, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 1 of the mask is set, cancellable defaults to false.
            this((i & 1) != 0 ? false : z, function0);
        }

        public final boolean isCancellable() {
            return this.cancellable;
        }

        public final kotlin.jvm.functions.Function0<T> getFunction() {
            return this.function;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Operation) && this.cancellable == ((Operation) obj).cancellable && Intrinsics.areEqual(this.function, ((Operation) obj).function);
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean z = this.cancellable;
            // The hash is 1 for a cancellable operation and 0 otherwise, times 31, plus the
            // function's hash. For example, cancellable with a function hash of 5 gives 36.
            return ((z ? 1 : z ? 1 : 0) * 31) + (this.function != null ? this.function.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Operation(cancellable=" + this.cancellable + ", function=" + this.function + ')';
        }
    }
}
