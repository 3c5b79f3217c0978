/*
 * Schedules network calls keyed by host. Async calls wait in a ready queue and are promoted to
 * running only while under both the global limit (64) and the per-host limit (5). Sync calls are
 * only recorded while they run. enqueue and each finished call trigger promoteAndExecute, which
 * moves eligible calls under the lock and then starts them on the executor outside it. Calls to
 * one host share a single counter, so the per-host check is one read. When a finish leaves nothing
 * running, the idle callback runs.
 */
package o;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RequestDispatcher {
    private int maxRequests = 64;
    private int maxRequestsPerHost = 5;
    private Runnable idleCallback;
    private ExecutorService executorService;
    private final ArrayDeque<Call.AsyncCall> readyAsyncCalls = new ArrayDeque();
    private final ArrayDeque<Call.AsyncCall> runningAsyncCalls = new ArrayDeque();
    private final ArrayDeque<Call> runningSyncCalls = new ArrayDeque();

    public final int getMaxRequests() {
        synchronized(this) {
            return this.maxRequests;
        }
    }

    public final int getMaxRequestsPerHost() {
        synchronized(this) {
            return this.maxRequestsPerHost;
        }
    }

    public final Runnable getIdleCallback() {
        synchronized(this) {
            return this.idleCallback;
        }
    }

    public final synchronized ExecutorService executorService() {
        ExecutorService result;
        if (this.executorService == null) {
            // The pool has no core threads, no thread ceiling and a 60-second idle timeout. Its
            // SynchronousQueue hands each task straight to a thread, making one if none is idle,
            // so only the dispatcher's limits cap concurrency.
            result = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory(Checks.concat(Util.NAME, " Dispatcher"), false));
            this.executorService = result;
        }

        result = this.executorService;
        Checks.checkValue(result);

        return result;
    }

    public final void enqueue(Call.AsyncCall call) {
        Checks.notNull(call, "");
        synchronized (this) {
            this.readyAsyncCalls.add(call);
            // Web socket calls skip counter sharing and keep their own per-host count.
            if (!call.call().isForWebSocket()) {
                Call.AsyncCall existingCall = this.findExistingCallForHost(call.host());
                if (existingCall != null) {
                    // Taking the counter of a running or ready call to the same host makes the
                    // per-host limit count all of that host's calls together.
                    call.reuseCallsPerHostFrom(existingCall);
                }
            }
            Done unit = Done.INSTANCE;
        }
        this.promoteAndExecute();
    }

    /**
     * Searches running calls first, then ready ones, and returns the first call whose host
     * matches, or null.
     */
    private final Call.AsyncCall findExistingCallForHost(String host) {
        Iterator result = this.runningAsyncCalls.iterator();

        while(result.hasNext()) {
            Call.AsyncCall it = (Call.AsyncCall) result.next();

            if (Checks.equal(it.host(), host)) return it;
        }

        result = this.readyAsyncCalls.iterator();

        while(result.hasNext()) {
            Call.AsyncCall it = (Call.AsyncCall) result.next();

            if (Checks.equal(it.host(), host)) return it;
        }

        return null;
    }

    private final boolean promoteAndExecute() {
        // This method starts calls and is reached from finished before the idle callback, so it
        // must run without the dispatcher lock held.
        if (Util.ASSERTIONS_ENABLED && Thread.holdsLock(this)) {
            String threadName = String.valueOf(Thread.currentThread().getName());
            String dispatcher = String.valueOf(this);

            throw new AssertionError("Thread " + threadName + " MUST NOT hold lock on " + dispatcher);
        }
        List executableCalls = new ArrayList();
        boolean isRunning;

        synchronized(this) {
            Iterator iterator = this.readyAsyncCalls.iterator();

            Checks.notNullValue(iterator, "");
            while (iterator.hasNext()) {
                Call.AsyncCall asyncCall = (Call.AsyncCall) iterator.next();
                // At the global cap no later call can start either, so scanning stops.
                if (this.runningAsyncCalls.size() >= this.getMaxRequests()) {
                    break;
                }
                // This host is full, but later calls for other hosts may still fit, so scanning
                // continues; with the limit at 5 and a host counter at 5, that call stays ready.
                if (asyncCall.callsPerHost().get() >= this.getMaxRequestsPerHost()) {
                    continue;
                }

                // Removing the call, counting its host and marking it running all happen under one
                // lock, so each concurrent promote pass sees consistent counts.
                iterator.remove();
                asyncCall.callsPerHost().incrementAndGet();
                Checks.notNullValue(asyncCall, "");
                executableCalls.add(asyncCall);
                this.runningAsyncCalls.add(asyncCall);
            }

            // Sync calls count too, so the result is true while any call of either kind runs.
            isRunning = this.runningCallsCount() > 0;

            Done unit = Done.INSTANCE;
        }

        // Calls are submitted only after the lock is released, so executor work never runs under
        // the dispatcher lock.
        int i = 0;
        for(int size = executableCalls.size(); i < size; ++i) {
            Call.AsyncCall asyncCall;
            asyncCall = (Call.AsyncCall) executableCalls.get(i);
            asyncCall.executeOn(this.executorService());
        }

        return isRunning;
    }

    /**
     * Sync calls are only recorded here; no global or per-host limit is checked.
     */
    public final void executed(Call call) {
        Checks.notNull(call, "");
        synchronized(this) {
            this.runningSyncCalls.add(call);
        }
    }

    public final void finished(Call.AsyncCall call) {
        Checks.notNull(call, "");
        // The host counter drops before removal, so the promote pass that follows already sees the
        // freed slot.
        call.callsPerHost().decrementAndGet();
        this.finished(this.runningAsyncCalls, call);
    }

    public final void finished(Call call) {
        Checks.notNull(call, "");
        this.finished(this.runningSyncCalls, call);
    }

    private final <T> void finished(Deque<T> calls, T call) {
        Runnable idleCallback;

        synchronized (this) {
            // Finishing a call that is not in flight is treated as an error and throws.
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }

            idleCallback = this.getIdleCallback();
            Done unit = Done.INSTANCE;
        }

        // Any finish, sync or async, lets ready calls start. The idle callback runs only if
        // nothing is still running after that promotion.
        boolean isRunning = this.promoteAndExecute();
        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    /**
     * Both queue sizes are read under one lock, so the sum is a consistent snapshot.
     */
    public final int runningCallsCount() {
        int asyncCount;
        int syncCount;
        synchronized (this) {
            asyncCount = this.runningAsyncCalls.size();
            syncCount = this.runningSyncCalls.size();
        }
        return asyncCount + syncCount;
    }
}
