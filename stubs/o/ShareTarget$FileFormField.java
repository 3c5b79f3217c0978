// Stands in for RxJava 2's CompletableEmitter (io.reactivex.CompletableEmitter) under the app's name; ShareData.Emitter is it.
package o;

public interface ShareTarget$FileFormField {
    /** onComplete */
    void onNavigationEvent();

    /** onError */
    void onMessageChannelReady(Throwable error);
}
