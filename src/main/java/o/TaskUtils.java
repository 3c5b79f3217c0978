package o;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    /**
     * One dedicated thread runs the continuations of awaitTask.
     */
    private static final ExecutorService CONTINUATION_EXECUTOR = Util.newSingleThreadExecutor("awaitEvenIfOnMainThread task continuation executor");

    /**
     * The returned task mirrors the task produced by the callable. If call() throws, or returns
     * null, the returned task fails with that exception.
     */
    public static <T> Task<T> callAsync(Executor executor, final Callable<Task<T>> callable) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ((Task) callable.call()).continueWith(new Continuation() {
                        @Override // com.google.android.gms.tasks.Continuation
                        public Object then(@NonNull Task task) throws Exception {
                            return handleTask(task);
                        }

                        public Void handleTask(@NonNull Task<T> task) throws Exception {
                            if (task.isSuccessful()) {
                                taskCompletionSource.setResult(task.getResult());
                                return null;
                            }
                            taskCompletionSource.setException(task.getException());
                            return null;
                        }
                    });
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
            }
        });
        return taskCompletionSource.getTask();
    }

    /**
     * Waits at most 4 seconds. The continuation runs on CONTINUATION_EXECUTOR rather than the
     * default main-thread executor, so a caller blocking the main thread can still be released.
     */
    public static <T> T awaitTask(Task<T> task) throws InterruptedException, TimeoutException {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(CONTINUATION_EXECUTOR, completedTask -> countDownOnComplete(countDownLatch, completedTask));
        // The boolean result is not needed, because the task's state below tells success,
        // cancellation, failure and timeout apart.
        countDownLatch.await(4L, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }

    private static Object countDownOnComplete(CountDownLatch countDownLatch, Task task) throws Exception {
        countDownLatch.countDown();
        return null;
    }

    /**
     * Completes with whichever task finishes first. The try-set calls ignore the later task, so a
     * later success or failure never overrides the first outcome.
     */
    public static <T> Task<T> anyOf(Task<T> task, Task<T> task2) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Continuation continuation = completedTask -> forwardResult(taskCompletionSource, completedTask);
        task.continueWith(continuation);
        task2.continueWith(continuation);
        return taskCompletionSource.getTask();
    }

    private static Void forwardResult(TaskCompletionSource taskCompletionSource, Task task) throws Exception {
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }

    /**
     * Same as anyOf, but both continuations run on the given executor.
     */
    public static <T> Task<T> anyOf(Executor executor, Task<T> task, Task<T> task2) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Continuation continuation = completedTask -> forwardResultOnExecutor(taskCompletionSource, completedTask);
        task.continueWith(executor, continuation);
        task2.continueWith(executor, continuation);
        return taskCompletionSource.getTask();
    }

    private static Void forwardResultOnExecutor(TaskCompletionSource taskCompletionSource, Task task) throws Exception {
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }
}
