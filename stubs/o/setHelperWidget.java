// Stands in for kotlinx.coroutines' Send (a channel's waiting sender node; gone from the served 1.7 channels) under
// the release's name o.setHelperWidget: an o.addKeyCycle node with the called members only (getPollResult as
// onNavigationEvent, tryResumeSend as extraCallback, completeResumeSend as extraCallbackWithResult, resumeSendClosed
// as onNavigationEvent(Spread)).
package o;

public abstract class setHelperWidget extends addKeyCycle {
    public abstract void extraCallbackWithResult();

    public abstract Object onNavigationEvent();

    public abstract setTransitionProperties extraCallback(addKeyCycle.onMessageChannelReady select);

    public abstract void onNavigationEvent(Spread<?> closed);
}
