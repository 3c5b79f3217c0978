// Stands in for RxFirebase's Task wrappers (RxTask: a Play services Task as a Completable or a value) under the shopping-list repository's name o.TaskStreams.
package o;

import com.google.android.gms.tasks.Task;
import io.reactivex.Single;

public final class TaskStreams {

    private TaskStreams() {
    }

    /** Completes when the task succeeds, fails with its exception otherwise. */
    public static Completion toCompletable(Task<?> task) {
        return Completion.create(emitter -> task.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                emitter.onComplete();
            } else {
                emitter.onError(done.getException() != null ? done.getException() : new java.util.concurrent.CancellationException("Task is canceled"));
            }
        }));
    }

    /** The task's result once it succeeds. */
    public static <T> DeferredValue<T> toMaybe(Task<T> task) {
        return DeferredValue.wrap(Single.<T>create(emitter -> task.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                emitter.onSuccess(done.getResult());
            } else {
                emitter.onError(done.getException() != null ? done.getException() : new java.util.concurrent.CancellationException("Task is canceled"));
            }
        })));
    }
}
