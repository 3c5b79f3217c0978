/*
 * Runs each runnable through a delegate executor and, if the delegate throws a RuntimeException
 * while accepting it, reports that failure through Play services task objects before rethrowing
 * it, so anyone waiting on the task also learns of the rejection.
 */
package o;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {
    public final Executor delegate;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final TaskCompletionSource taskCompletionSource;

    @Override
    public final void execute(Runnable r) {
        Executor executor = delegate;
        CancellationToken token = cancellationToken;
        CancellationTokenSource tokenSource = cancellationTokenSource;
        TaskCompletionSource completionSource = taskCompletionSource;

        try {
            executor.execute(r);
        } catch (RuntimeException e) {
            // If cancellation was already requested, the token source is cancelled instead of
            // failing the task; otherwise the task completes with this exception. Either way the
            // exception still reaches the caller.
            if (token.isCancellationRequested()) {
                tokenSource.cancel();
            } else {
                completionSource.setException(e);
            }

            throw e;
        }
    }

    public CancellableExecutor(Executor delegate, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        this.delegate = delegate;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.taskCompletionSource = taskCompletionSource;
    }
}
