// Stands in for RxJava 2's Disposable (io.reactivex.disposables.Disposable) under the app's name.
package o;

import io.reactivex.disposables.Disposable;

public interface CardViewApi17Impl extends Disposable {

    /** Real Disposables become CardViewApi17Impl values. */
    static CardViewApi17Impl of(Disposable disposable) {
        if (disposable == null || disposable instanceof CardViewApi17Impl) {
            return (CardViewApi17Impl) disposable;
        }
        return new CardViewApi17Impl() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
