/*
 * Reports an uncaught coroutine exception to all service-registered CoroutineExceptionHandler
 * implementations and finally to the current thread's uncaught-exception handler. One registered
 * handler throwing does not stop the others. Its failure is combined with the original and
 * reported to the thread handler at once.
 */
package o;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public final class UncaughtExceptionRouter {
    /**
     * The handler list is loaded once, at class initialization, using the handler interface's own
     * class loader.
     */
    private static final List<CoroutineExceptionHandler> HANDLERS = SequenceUtils.toList(SequenceUtils.fromIterator(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    // Offers the exception to every handler found by the ServiceLoader, then to the current thread's handler.
    public static final void handle(CoroutineContext coroutineContext, Throwable th) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : HANDLERS) {
            try {
                coroutineExceptionHandler.handleException(coroutineContext, th);
            } catch (Throwable th2) {
                Thread currentThread = Thread.currentThread();
                // Passing the combined exception keeps both the original error and the handler's
                // own failure visible.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, HandlerExceptions.combine(th, th2));
            }
        }
        Thread currentThread2 = Thread.currentThread();
        try {
            // The context is attached as a suppressed diagnostic exception so the final report
            // shows where the failure happened.
            SuppressedExceptions.add(th, new DiagnosticCoroutineContextException(coroutineContext));
            getKeyFrame.onNavigationEvent(VoidValue.INSTANCE);
        } catch (Throwable th3) {
            getKeyFrame.onNavigationEvent(FailureValues.create(th3));
        }
        // The original exception reaches this handler even if attaching the diagnostic failed,
        // because that failure is caught above.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }
}
