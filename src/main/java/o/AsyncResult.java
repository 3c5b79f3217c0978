/*
 * Runs a Callable that yields a TaskResult, either on a shared thread pool or inline in the
 * constructor, stores its one outcome and hands it to success or failure listeners. The outcome
 * can be set only once; a second set throws IllegalStateException. Notification runs on the main
 * looper: directly when already on the main thread, otherwise posted through a main-thread
 * Handler. A listener added after the outcome exists is called at once, on the adding thread and
 * inside the synchronized add, before it is stored.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AsyncResult<T> {
    /**
     * Shared by every instance built with the background path, so replacing it affects only
     * instances created afterwards.
     */
    public static Executor executor = Executors.newCachedThreadPool();
    /**
     * LinkedHashSet keeps listeners in the order they were added and ignores a listener added
     * twice.
     */
    private final Set<TaskListener<T>> successListeners = new LinkedHashSet(1);
    private final Set<TaskListener<Throwable>> failureListeners = new LinkedHashSet(1);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so the value written by a pool thread in setResult is seen by the main thread and
     * by the add methods; null means no outcome yet.
     */
    @Nullable
    private volatile TaskResult<T> result = null;

    class ResultFuture extends FutureTask<TaskResult<T>> {
        ResultFuture(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        protected void done() {
            // A cancelled future stores nothing, so no listener is ever called for it.
            if (isCancelled()) {
                return;
            }
            try {
                AsyncResult.this.setResult((TaskResult) get());
            } catch (InterruptedException | ExecutionException e) {
                // get() wraps a thrown exception in ExecutionException, so failure listeners on
                // this path receive the wrapper, unlike the inline path, which passes the
                // Throwable itself.
                AsyncResult.this.setResult(new TaskResult<>(e));
            }
        }
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    AsyncResult(Callable<TaskResult<T>> callable, boolean z) {
        // With z true the callable runs on the caller's thread and the outcome is set before the
        // constructor returns, so notification finds no listeners yet and later add calls deliver
        // it instead.
        if (!z) {
            executor.execute(new ResultFuture(callable));
            return;
        }
        try {
            setResult(callable.call());
        } catch (Throwable th) {
            setResult(new TaskResult<>(th));
        }
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public AsyncResult(Callable<TaskResult<T>> callable) {
        this(callable, false);
    }

    private void setResult(@Nullable TaskResult<T> taskResult) {
        if (this.result == null) {
            this.result = taskResult;
            notifyResultAvailable();
            return;
        }
        throw new IllegalStateException("A task may only be set once.");
    }

    public synchronized AsyncResult<T> addSuccessListener(TaskListener<T> listener) {
        TaskResult<T> value = this.result;
        if (value != null && value.getValue() != null) {
            listener.onResult(value.getValue());
        }
        this.successListeners.add(listener);
        return this;
    }

    public synchronized AsyncResult<T> removeSuccessListener(TaskListener<T> listener) {
        this.successListeners.remove(listener);
        return this;
    }

    public synchronized AsyncResult<T> addFailureListener(TaskListener<Throwable> listener) {
        TaskResult<T> value = this.result;
        if (value != null && value.getException() != null) {
            listener.onResult(value.getException());
        }
        this.failureListeners.add(listener);
        return this;
    }

    public synchronized AsyncResult<T> removeFailureListener(TaskListener<Throwable> listener) {
        this.failureListeners.remove(listener);
        return this;
    }

    private void notifyResultAvailable() {
        // Posting from other threads makes every notification run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
            return;
        }
        this.mainHandler.post(() -> notifyListeners());
    }

    private void notifyListeners() {
        TaskResult<T> result = this.result;
        if (result == null) {
            return;
        }
        // A non-null value selects success; otherwise the stored exception goes to the failure
        // listeners.
        if (result.getValue() != null) {
            notifySuccess(result.getValue());
        } else {
            notifyFailure(result.getException());
        }
    }

    private void notifySuccess(T t) {
        synchronized (this) {
            // Iterating a copy lets a listener remove itself during the loop without a
            // ConcurrentModificationException.
            for (TaskListener<T> listener : new ArrayList<>(this.successListeners)) {
                listener.onResult(t);
            }
        }
    }

    private void notifyFailure(Throwable th) {
        synchronized (this) {
            ArrayList arrayList = new ArrayList(this.failureListeners);
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((TaskListener) it.next()).onResult(th);
                }
            } else {
                // With no failure listener registered the error is only logged as a warning.
                TaskLogger.warn("Lottie encountered an error but no failure listener was added:", th);
            }
        }
    }
}
