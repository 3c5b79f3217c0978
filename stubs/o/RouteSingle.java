// Stands in for RxJava 2's Maybe (io.reactivex.Maybe) under the app's name: of is Maybe.create,
// getSchedulerIo subscribeOn, subscribeMain subscribe(onSuccess, onError, onComplete).
package o;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class RouteSingle<T> {
    /** Maybe's MaybeOnSubscribe under the app's name. */
    public interface OnSubscribe<T> {
        void subscribe(RouteCallback<T> emitter) throws Exception;
    }

    private final Maybe<T> maybe;

    private RouteSingle(Maybe<T> maybe) {
        this.maybe = maybe;
    }

    public static <T> RouteSingle<T> of(OnSubscribe<T> source) {
        // The callback handed to source lacks MaybeEmitter's onError; an exception thrown by
        // source.subscribe still reaches onError, because Maybe.create catches it.
        return new RouteSingle<>(Maybe.create((MaybeEmitter<T> emitter) -> source.subscribe(new RouteCallback<T>() {
            @Override
            public void onSuccess(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onEmpty() {
                emitter.onComplete();
            }
        })));
    }

    public RouteSingle<T> getSchedulerIo(Scheduler scheduler) {
        return new RouteSingle<>(maybe.subscribeOn(scheduler));
    }

    public RouteSingle<T> observeOn(Scheduler scheduler) {
        return new RouteSingle<>(maybe.observeOn(scheduler));
    }

    public Disposable subscribeMain(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete) {
        return maybe.subscribe(onSuccess, onError, onComplete);
    }
}
