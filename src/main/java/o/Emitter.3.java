/*
 * Callbacks for emitted T values and for errors; tryOnError returns a boolean.
 */
package o;

public interface Emitter<T> {
    void onError(Throwable th);

    void onNext(T t);

    boolean tryOnError(Throwable th);
}
