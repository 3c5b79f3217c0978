/*
 * Resumes a DispatchedTask's continuation with the task's stored state. It either hands the task
 * to the coroutine dispatcher, runs it on this thread's event loop, or resumes it in place.
 * resumeCancellableWith makes that choice, resumeWithEventLoop runs the task inline while counting
 * loop use, and resumeInternal extracts the result and resumes. Modes are ints: 1 and 2 count as
 * cancellable and 2 alone as reusable.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class ContinuationUtils {
    public static final <T> void resumeCancellableWith(DispatchedTask<? super T> task, int mode) {
        // Mode -1 is rejected only when assertions are enabled; otherwise it passes through.
        boolean assertionsEnabled = DebugConfig.assertionsEnabled();
        boolean undispatched = false;
        if (assertionsEnabled && mode == -1) {
            throw new AssertionError();
        }

        Continuation<? super T> delegate = task.getDelegate();
        // mode 4 resumes the delegate directly, without a dispatcher
        if (mode == 4) {
            undispatched = true;
        }

        // Dispatching needs a DispatchedContinuation delegate and both modes on the same side of
        // isCancellableMode; mode 0 against a resumeMode of 1 goes straight to resumeInternal.
        if (!undispatched && delegate instanceof DispatchedContinuation
                && isCancellableMode(mode) == isCancellableMode(task.resumeMode)) {
            CoroutineDispatcher dispatcher = ((DispatchedContinuation) delegate).dispatcher;
            CoroutineContext context = delegate.getContext();
            // When the dispatcher says no dispatch is needed, the task runs on this thread through
            // the event loop instead of being queued.
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, task);
            } else {
                resumeWithEventLoop(task);
            }
        } else {
            resumeInternal(task, delegate, undispatched);
        }
    }

    public static final boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    public static final boolean isReusableMode(int mode) {
        return mode == 2;
    }

    public static final <T> void resumeInternal(DispatchedTask<? super T> task, Continuation<? super T> delegate, boolean undispatched) {
        // The state is taken once; a non-null exceptional result becomes a failure, otherwise the
        // successful value is used.
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);

        Object result;
        if (exception != null) {
            Result.Companion companion = Result.COMPANION;
            result = ResultFactory.createFailure(exception);
        } else {
            Result.Companion companion = Result.COMPANION;
            result = task.getSuccessfulResult(state);
        }

        Object value = Result.of(result);
        if (undispatched) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate;
            Continuation continuation = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;
            CoroutineContext context = continuation.getContext();
            // countOrElement is installed as the thread context for the duration of resumeWith,
            // and the returned value is what gets restored afterwards.
            Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            if (oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = CoroutineContextUtils.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }

            try {
                dispatchedContinuation.continuation.resumeWith(value);
                Unit unit = Unit.INSTANCE;
            } finally {
                // Runs even if resumeWith throws; the restore is skipped only when an undispatched
                // completion exists and clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(value);
        }
    }

    private static final void resumeWithEventLoop(DispatchedTask<?> task) {
        EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
        // If an unconfined loop is already running on this thread, the task is queued on it rather
        // than resumed inside the current call stack.
        if (eventLoop.isUnconfinedLoopActive()) {
            eventLoop.dispatchUnconfined(task);
        } else {
            // Every increment is matched by one decrement: the one below after a normal run or a
            // handled failure, or the one in the catch before rethrowing.
            eventLoop.incrementUseCount(true);
            try {
                resumeInternal(task, task.getDelegate(), true);
                // Drains unconfined events queued while the task ran.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable e) {
                try {
                    task.handleFatalException(e, null);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount(true);
        }
    }
}
