// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the app's name; the same as setCardBackgroundColor.
package o;

public interface EventObserver<T> extends setCardBackgroundColor<T> {
}
