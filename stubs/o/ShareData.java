// Stands in for RxJava 2's CompletableOnSubscribe (io.reactivex.CompletableOnSubscribe) under the app's name, with its CompletableEmitter.
package o;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public interface ShareData extends CompletableOnSubscribe {

    void onNavigationEvent(Emitter emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        onNavigationEvent(new Emitter() {
            @Override
            public void onNavigationEvent() {
                emitter.onComplete();
            }

            @Override
            public void onMessageChannelReady(Throwable error) {
                emitter.onError(error);
            }
        });
    }

    /** CompletableEmitter: onComplete and onError under the app's names. */
    interface Emitter extends ShareTarget$FileFormField {
        void onNavigationEvent();

        void onMessageChannelReady(Throwable error);
    }
}
