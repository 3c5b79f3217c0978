// Stands in for RxJava 2's CompositeDisposable under the name that app.StateViewModel gives its helper
// bag (o.DisposableBag holds the members); the view model clears it on onCleared.
package app;

public class DisposableGroup extends o.DisposableBag {

    public DisposableGroup() {
    }
}
