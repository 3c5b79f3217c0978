// Stands in for RxJava 2's SingleOnSubscribe (io.reactivex.SingleOnSubscribe) under the app's name, with its SingleEmitter.
package o;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface setMinimumWidth<T> extends SingleOnSubscribe<T> {

    void onNavigationEvent(Emitter<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        onNavigationEvent(new Emitter<T>() {
            @Override
            public void onMessageChannelReady(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onMessageChannelReady(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public boolean onNavigationEvent() {
                return emitter.isDisposed();
            }
        });
    }

    /** SingleEmitter: onSuccess, onError and isDisposed under the app's names. */
    interface Emitter<T> extends setPaddingRelative<T> {
        void onMessageChannelReady(T value);

        void onMessageChannelReady(Throwable error);

        /** onError under the name that o.GiftCardPreviewFragment calls. */
        default void ICustomTabsCallback(Throwable error) {
            onMessageChannelReady(error);
        }

        boolean onNavigationEvent();
    }
}
