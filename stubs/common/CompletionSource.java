// Stands in for RxJava 2's CompletableSource (io.reactivex.CompletableSource) under the release's name
// common.CompletionSource (o.CompletionSource under another name), for common.DelayedSubscriptionSingle.
package common;

public interface CompletionSource extends o.CompletionSource {
}
