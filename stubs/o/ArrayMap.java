// Thin class: RxJava 2's SimpleQueue (io.reactivex.internal.fuseable.SimpleQueue) under the release's name o.ArrayMap,
// its members under the release's names (onNavigationEvent offer, ICustomTabsCallback poll, extraCallbackWithResult
// isEmpty, onMessageChannelReady clear); o.setCornerRadius (SimplePlainQueue) is one, for app.SizedObservable.
package o;

public interface ArrayMap<T> {
    boolean onNavigationEvent(T value);

    T ICustomTabsCallback() throws Exception;

    boolean extraCallbackWithResult();

    void onMessageChannelReady();
}
