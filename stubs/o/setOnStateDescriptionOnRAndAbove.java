// Stands in for RxBinding's InitialValueObservable under the app's name: an Observable of a view's value that gives
// each subscriber the current value (onNavigationEvent) after registering its listener (extraCallbackWithResult).
// RxBinding 2.2.0 is served, but its InitialValueObservable is an io.reactivex.Observable, not an o.getContentPaddingTop.
package o;

public abstract class setOnStateDescriptionOnRAndAbove<T> extends getContentPaddingTop<T> {

    protected abstract T onNavigationEvent();

    protected abstract void extraCallbackWithResult(setCardBackgroundColor<? super T> observer);

    @Override
    protected void subscribeActual(setCardBackgroundColor<? super T> observer) {
        extraCallbackWithResult(observer);
        observer.onNext(onNavigationEvent());
    }
}
