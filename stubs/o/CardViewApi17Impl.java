// Stands in for RxJava 2's Disposable (io.reactivex.disposables.Disposable) under the app's name.
package o;

import io.reactivex.disposables.Disposable;

/**
 * Also the Disposable under the app's other names, so that what the app's streams hand out fits each.
 */
public interface CardViewApi17Impl extends Disposable, o.Disposable, common.Disposable, SubscriptionHandle, app.DisposableHandle,
        DisposableResource, app.StreamDisposable, SubscriptionToken, ResourceHandle, common.RxDisposable, RxSubscription,
        app.RxDisposable, TaskHandle {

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
