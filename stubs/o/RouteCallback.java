// Stands in for RxJava 2's MaybeEmitter (io.reactivex.MaybeEmitter) under the app's name.
package o;

public interface RouteCallback<T> {
    void onSuccess(T value);

    void onEmpty();
}
