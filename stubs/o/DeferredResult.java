// Stands in for RxJava 2's Single (io.reactivex.Single) under the app's name o.DeferredResult (the special events widget's streams): its operators hand on to the real ones.
package o;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DeferredResult<T> {
    private final Single<T> single;

    private DeferredResult(Single<T> single) {
        this.single = single;
    }

    /** Single.wrap */
    public static <T> DeferredResult<T> wrap(SingleSource<T> source) {
        return new DeferredResult<>(Single.wrap(source));
    }

    /** Single.zip */
    public static <T1, T2, R> DeferredResult<R> zip(DeferredResult<T1> first, DeferredResult<T2> second, ValueCombiner<? super T1, ? super T2, ? extends R> combiner) {
        return new DeferredResult<>(Single.zip(first.single, second.single, combiner));
    }

    public DeferredResult<T> subscribeOn(Scheduler scheduler) {
        return new DeferredResult<>(single.subscribeOn(scheduler));
    }

    public DeferredResult<T> observeOn(Scheduler scheduler) {
        return new DeferredResult<>(single.observeOn(scheduler));
    }

    /** Single.doOnSubscribe, the subscription handed on as an o.SubscriptionHandle. */
    public DeferredResult<T> doOnSubscribe(ValueConsumer<SubscriptionHandle> onSubscribe) {
        return new DeferredResult<>(single.doOnSubscribe(disposable -> onSubscribe.accept(handle(disposable))));
    }

    public DeferredResult<T> doOnError(Consumer<? super Throwable> onError) {
        return new DeferredResult<>(single.doOnError(onError));
    }

    public DeferredResult<T> doOnSuccess(Consumer<? super T> onSuccess) {
        return new DeferredResult<>(single.doOnSuccess(onSuccess));
    }

    /** Single.subscribe() with an error consumer (the errors go to doOnError). */
    public SubscriptionHandle subscribe() {
        return handle(single.subscribe(value -> { }, error -> { }));
    }

    /** Single.subscribe(onSuccess, onError), the subscription as an o.CardViewApi17Impl. */
    public CardViewApi17Impl subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(single.subscribe(onSuccess, onError));
    }

    private static SubscriptionHandle handle(Disposable disposable) {
        return new SubscriptionHandle() {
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
