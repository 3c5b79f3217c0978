// Stands in for RxJava 2's CompositeDisposable under the app's name in this package; o.DisposableBag holds the members.
package app;

public class DisposableBag extends o.DisposableBag {

    public DisposableBag() {
    }
}
