// Stands in for RxJava 2's Action (io.reactivex.functions.Action) under the release's name o.SubscriptionAction.
package o;

public interface SubscriptionAction extends io.reactivex.functions.Action {
}
