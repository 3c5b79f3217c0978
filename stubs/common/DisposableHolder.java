// Stands in for RxJava 2's CompositeDisposable under the shopping malls' adapter's name; o.DisposableBag holds the members.
package common;

public class DisposableHolder extends o.DisposableBag {
}
