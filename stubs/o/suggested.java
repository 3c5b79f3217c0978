// Stands in for kotlinx.coroutines' ReceiveOrClosed (gone from the served 1.7 channels) under the release's name
// o.suggested: getOfferResult as onMessageChannelReady, tryResumeReceive as onNavigationEvent, completeResumeReceive as
// extraCallbackWithResult.
package o;

public interface suggested<E> {
    void extraCallbackWithResult(E value);

    Object onMessageChannelReady();

    setTransitionProperties onNavigationEvent(E value, addKeyCycle.onMessageChannelReady select);
}
