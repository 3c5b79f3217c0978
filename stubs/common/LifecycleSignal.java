// Stands in for RxJava 2's CompositeDisposable under the name that common.BaseFragment gives the bag of
// its view's subscriptions (o.DisposableBag holds the members); emit() is its clear(), called on onDestroyView.
package common;

public class LifecycleSignal extends o.DisposableBag {

    public LifecycleSignal() {
    }

    /** clear() */
    public void emit() {
        clear();
    }
}
