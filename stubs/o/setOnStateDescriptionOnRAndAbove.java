package o;

/**
 * Stand-in for RxBinding's InitialValueObservable under the app's name: an Observable of a view's
 * value that gives each subscriber the current value (onNavigationEvent) after registering its
 * listener (extraCallbackWithResult).
 */
public abstract class setOnStateDescriptionOnRAndAbove<T> extends getContentPaddingTop<T> {

    protected abstract T onNavigationEvent();

    protected abstract void extraCallbackWithResult(setCardBackgroundColor<? super T> observer);

    @Override
    protected void subscribeActual(setCardBackgroundColor<? super T> observer) {
        extraCallbackWithResult(observer);
        observer.onNext(onNavigationEvent());
    }
}
