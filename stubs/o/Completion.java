// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the shopping-list repository's name o.Completion: holds a real one, its operators hand on to it.
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class Completion implements CompletionSource {
    private final Completable real;

    private Completion(Completable real) {
        this.real = real;
    }

    /** Completable.create, with the emitter under the app's name. */
    public interface OnSubscribe {
        void subscribe(CompletionEmitter emitter) throws Exception;
    }

    public static Completion wrap(CompletableSource source) {
        return source instanceof Completion ? (Completion) source : new Completion(Completable.wrap(source));
    }

    public static Completion create(OnSubscribe source) {
        return new Completion(Completable.create(emitter -> source.subscribe(new CompletionEmitter(emitter))));
    }

    public static Completion complete() {
        return new Completion(Completable.complete());
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        real.subscribe(observer);
    }

    public Completion andThen(CompletableSource next) {
        return new Completion(real.andThen(next));
    }

    public <T> DeferredValue<T> andThen(SingleSource<T> next) {
        return DeferredValue.wrap(real.andThen(next));
    }

    public <T> EventStream<T> andThen(ObservableSource<T> next) {
        return EventStream.wrap(real.andThen(next));
    }

    /** doOnError under the name of the Task listener that it stands for. */
    public Completion addOnFailureListener(Consumer<? super Throwable> onError) {
        return new Completion(real.doOnError(onError));
    }

    public Completion subscribeOn(Scheduler scheduler) {
        return new Completion(real.subscribeOn(scheduler));
    }

    public Completion observeOn(Scheduler scheduler) {
        return new Completion(real.observeOn(scheduler));
    }

    public CardViewApi17Impl subscribe(Action onComplete, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real.subscribe(onComplete, onError));
    }
}
