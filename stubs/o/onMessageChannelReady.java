// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the release's
// name o.onMessageChannelReady, whose doClick is named extraCallback: o.extraCallbackWithResult under another name.
package o;

public abstract class onMessageChannelReady extends extraCallbackWithResult {
}
