// Stands in for RxJava 2's SingleEmitter (io.reactivex.SingleEmitter) under the app's name:
// onMessageChannelReady(value) is onSuccess (setMinimumWidth's emitter is one).
package o;

public interface setPaddingRelative<T> {
    void onMessageChannelReady(T value);
}
