// Stands in for RxJava 2's ObservableEmitter (io.reactivex.ObservableEmitter) under the app's name:
// onNavigationEvent(value) is onNext, onNavigationEvent() onComplete. getContentPaddingTop.create
// takes an OnSubscribe that is handed one.
package o;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public interface getMaxCardElevation<T> {
    void onNavigationEvent(T value);

    void onNavigationEvent();

    /** ObservableOnSubscribe that is handed the app's emitter. */
    interface OnSubscribe<T> extends ObservableOnSubscribe<T> {
        void onMessageChannelReady(getMaxCardElevation<T> emitter) throws Exception;

        @Override
        default void subscribe(ObservableEmitter<T> emitter) throws Exception {
            onMessageChannelReady(new getMaxCardElevation<T>() {
                @Override
                public void onNavigationEvent(T value) {
                    emitter.onNext(value);
                }

                @Override
                public void onNavigationEvent() {
                    emitter.onComplete();
                }
            });
        }
    }
}
