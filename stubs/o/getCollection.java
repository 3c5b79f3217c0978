// Stands in for RxJava 2's BlockingBaseObserver (io.reactivex.internal.observers; its fields are package-private there)
// under the release's name o.getCollection: extraCallback is its value, extraCallbackWithResult its error and
// onNavigationEvent its upstream. Called members only, for o.FirstValueObserver.
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.CountDownLatch;

public abstract class getCollection<T> extends CountDownLatch implements Observer<T> {
    T extraCallback;
    Throwable extraCallbackWithResult;
    Disposable onNavigationEvent;

    public getCollection() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.onNavigationEvent = d;
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
