// Stands in for RxJava 2's SimplePlainQueue (io.reactivex.internal.fuseable.SimplePlainQueue) under the release's name
// app.ItemQueue, for app.ObservableWithOther: only offer and poll.
package app;

public interface ItemQueue<T> {
    boolean offer(T value);

    T poll();
}
