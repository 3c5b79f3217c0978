/*
 * Keeps only the first value, then disposes and counts down; an error is stored only when no value
 * has been kept, and every error counts down.
 */
package o;

public final class FirstValueObserver<T> extends getCollection<T> {
    @Override
    public void onNext(T value) {
        if (this.extraCallback == null) {
            this.extraCallback = value;
            onNavigationEvent.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.extraCallback == null) {
            this.extraCallbackWithResult = e;
        }
        countDown();
    }
}
