// Stands in for RxJava 2's CompositeDisposable (add) under the app's name o.RequestTracker: o.Subscriptions under
// another name.
package o;

public class RequestTracker extends Subscriptions {
}
