/*
 * Callbacks a draining loop uses to emit values and query cancellation, completion and error.
 */
package o;

public interface QueueDrainer<T, U> {
    void accept(EventObserver<? super U> observer, T t);

    int leave(int i);

    boolean isCancelled();

    Throwable error();

    boolean isDone();
}
