/*
 * Blocks a thread until an asynchronous task finishes, then returns its value or rethrows its
 * failure. awaitResult parks the owner thread in a loop, and onCompleted wakes that thread when
 * completion runs on another thread. Both use the ParkController from TimeSources.current() when
 * one is present and fall back to LockSupport otherwise. An optional ParkTimer is retained during
 * the wait and sets each park timeout.
 */
package o;

import java.util.concurrent.locks.LockSupport;

final class BlockingAwaiter<T> extends ResultTask<T> {
    private final Thread owner;
    private final ParkTimer timer;

    public BlockingAwaiter(TaskContext context, Thread thread, ParkTimer parkTimer) {
        super(context, true, true);
        this.owner = thread;
        this.timer = parkTimer;
    }

    @Override
    protected void onCompleted(Object state) {
        // Completion on the owner thread needs no wake-up, since that thread is running, not
        // parked.
        if (!Checks.areEqual(Thread.currentThread(), this.owner)) {
            Thread thread = this.owner;
            ParkController controller = TimeSources.current();
            Signal signal;
            if (controller == null) {
                signal = null;
            } else {
                controller.unpark(thread);
                signal = Signal.INSTANCE;
            }
            if (signal == null) {
                LockSupport.unpark(thread);
            }
        }
    }

    // Parks the calling thread until the task completes, then returns its result or throws its failure.
    public final T awaitResult() {
        try {
            ParkController controller = TimeSources.current();
            if (controller != null) {
                controller.enterLoop();
            }
            Failure failure;
            try {
                ParkTimer parkTimer = this.timer;
                failure = null;
                if (parkTimer != null) {
                    ParkTimer.retainDefault(parkTimer, false, 1, null);
                }
                try {
                    // Only isCompleted ends the loop, because a park can return by timeout or
                    // spuriously. With LockSupport, an unpark that arrives before the park leaves
                    // a permit, so that park returns at once and the wake-up is not lost.
                    while (true) {
                        // Thread.interrupted clears the flag, and the task is cancelled with the
                        // same exception that is then thrown.
                        if (Thread.interrupted()) {
                            InterruptedException interruptedException = new InterruptedException();
                            cancelWith(interruptedException);
                            throw interruptedException;
                        }
                        ParkTimer currentTimer = this.timer;
                        long parkNanos;
                        if (currentTimer == null) {
                            parkNanos = Long.MAX_VALUE;
                        } else {
                            parkNanos = currentTimer.nextParkNanos();
                        }
                        if (isCompleted()) {
                            break;
                        }
                        ParkController loopController = TimeSources.current();
                        Signal signal;
                        if (loopController == null) {
                            signal = null;
                        } else {
                            loopController.park(this, parkNanos);
                            signal = Signal.INSTANCE;
                        }
                        if (signal == null) {
                            LockSupport.parkNanos(this, parkNanos);
                        }
                    }
                } finally {
                    // Releasing in finally matches the retain above and still happens when an
                    // interrupt or error escapes the loop.
                    ParkTimer currentTimer = this.timer;
                    if (currentTimer != null) {
                        ParkTimer.releaseDefault(currentTimer, false, 1, null);
                    }
                }
            } finally {
                ParkController exitController = TimeSources.current();
                if (exitController != null) {
                    exitController.exitLoop();
                }
            }
            // A Failure state holds the task's exception, which is rethrown as is; any other state
            // is the result, cast unchecked to T.
            Object state = StateBoxes.unbox(currentState());
            if (state instanceof Failure) {
                failure = (Failure) state;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return (T) state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected boolean isBlocking() {
        return true;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; the RuntimeException return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
