/*
 * Starts a Callable on the executor returned by hasCallback.onTransact() as soon as it is
 * constructed. When the call finishes it stores the value in result and counts down a one-shot
 * latch, whether the call returned or threw. The static accessors let the anonymous task reach the
 * private fields. A thread that waits on the latch then sees result set, or still null if the call
 * threw.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingResult<T> {
    private T result;
    private CountDownLatch latch;

    public static final void setResult(BlockingResult blockingResult, Object value) {
        blockingResult.result = value;
    }

    public static final CountDownLatch getLatch(BlockingResult blockingResult) {
        return blockingResult.latch;
    }

    public BlockingResult(Callable<T> callable) {
        Intrinsics.checkNotNullParameter(callable, "");
        // A count of one means the single countDown from the task releases every waiter at once.
        this.latch = new CountDownLatch(1);
        hasCallback.onTransact().execute(new FutureTask<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return computeAndRelease();
            }

            // Stores the computed value and always releases the latch, even if the computation fails.
            public final Void computeAndRelease() throws Exception {
                try {
                    // If callable.call() throws, result is never assigned, and the exception still
                    // propagates into the FutureTask after the finally block runs.
                    BlockingResult.setResult(BlockingResult.this, callable.call());
                } finally {
                    CountDownLatch latch = BlockingResult.getLatch(BlockingResult.this);
                    if (latch != null) {
                        latch.countDown();
                    }
                }
                return null;
            }
        }));
    }
}
