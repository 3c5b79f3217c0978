// Stands in for RxJava 2's ResumeSingleObserver (io.reactivex.internal.observers) under the release's name
// common.ResumeObserver, for common.DelayedSubscriptionSingle: its subscription goes into the parent's reference
// (as an o.DisposableResource, which the parent reads it as), its value and error to the downstream observer.
package common;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;
import o.DisposableResource;

public final class ResumeObserver<T> implements SingleObserver<T> {
    private final AtomicReference<DisposableResource> parent;
    private final SingleObserver<? super T> downstream;

    public ResumeObserver(AtomicReference<DisposableResource> parent, SingleObserver<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposalHelper.replace(parent, o.CardViewApi17Impl.of(disposable));
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
