/*
 * Runs a suspending block on the calling thread, blocks until it completes and returns its result.
 * runBlocking chooses the event loop before the coroutine starts. The coroutine is then created,
 * started and joined through BlockingCoroutineBridge. runBlocking$default fills in the context
 * when the caller omitted it.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BlockingCoroutineBridge;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.ThreadLocalEventLoop;

final class BlockingRunner {
    public static Object runBlocking$default(CoroutineContext coroutineContext, MotionKeyTimeCycle cycle, int i, Object obj) throws InterruptedException {
        // Bit 1 of the mask marks the context argument as omitted, so the passed value is
        // replaced.
        if ((i & 1) != 0) {
            coroutineContext = setPivotX.onNavigationEvent;
        }
        // The default path calls BuildersKt.runBlocking, not the runBlocking method below.
        return BuildersKt.runBlocking(coroutineContext, cycle);
    }

    public static final <T> T runBlocking(CoroutineContext coroutineContext, MotionKeyTimeCycle<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> cycle) throws InterruptedException {
        EventLoop eventLoop;
        CoroutineContext newContext;
        Thread currentThread = Thread.currentThread();
        // Whether the context already carries a dispatcher decides if a thread-local loop must be
        // added.
        ContinuationInterceptor element = coroutineContext.get(ContinuationInterceptor.Key);
        if (element == null) {
            eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // With no dispatcher, the thread's event loop is added to the context, so the
            // coroutine's continuations go to that loop and the blocked thread runs them.
            newContext = CoroutineContextKt.newCoroutineContext(GlobalScope.INSTANCE, coroutineContext.plus(eventLoop));
        } else {
            EventLoop contextEventLoop;
            if (element instanceof EventLoop) {
                contextEventLoop = (EventLoop) element;
            } else {
                contextEventLoop = null;
            }
            eventLoop = null;
            // A context EventLoop is reused only when shouldBeProcessedFromContext() is true.
            // Otherwise the thread's current loop is looked up.
            if (contextEventLoop != null && contextEventLoop.shouldBeProcessedFromContext()) {
                eventLoop = contextEventLoop;
            }
            if (eventLoop == null) {
                // currentOrNull can return null, so eventLoop may still be null when the context
                // supplies its own dispatcher.
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
            }
            // Unlike the branch above, the context is used as given, without adding a loop.
            newContext = CoroutineContextKt.newCoroutineContext(GlobalScope.INSTANCE, coroutineContext);
        }
        AbstractCoroutine blockingCoroutine = BlockingCoroutineBridge.create(newContext, currentThread, eventLoop);
        blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, cycle);
        // joinBlocking blocks the current thread until the coroutine finishes; an interruption
        // surfaces as InterruptedException.
        return (T) BlockingCoroutineBridge.joinBlocking(blockingCoroutine);
    }
}
