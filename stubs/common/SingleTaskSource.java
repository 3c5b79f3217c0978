// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the release's name common.SingleTaskSource,
// for common.DelayedSubscriptionSingle.
package common;

public interface SingleTaskSource<T> extends io.reactivex.SingleSource<T> {
}
