// Stands in for RxJava 2's CompositeDisposable under the name that app.BaseFragment gives the bag of its
// view's resources (o.DisposableBag holds the members); BaseFragment clears it on onDestroyView.
package app;

public class ViewResources extends o.DisposableBag {

    public ViewResources() {
    }
}
