// Stands in for RxJava 2's SimplePlainQueue (io.reactivex.internal.fuseable) under the release's name
// o.setCornerRadius, its members under the release's names (onNavigationEvent offer, ICustomTabsCallback poll,
// extraCallbackWithResult isEmpty, onMessageChannelReady clear); o.Pools and o.Pools$Pool are ones, for
// o.FlowableOnBackpressureBuffer.
package o;

public interface setCornerRadius<T> extends ArrayMap<T> {
    boolean onNavigationEvent(T value);

    T ICustomTabsCallback();

    boolean extraCallbackWithResult();

    void onMessageChannelReady();
}
