// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the app's name: its operators hand on to the real ones.
package o;

import app.StreamDisposable;
import app.StreamObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.List;

/**
 * The operators run on a real RxJava Observable built over this stream with Observable.wrap, and
 * their result is wrapped back. subscribe(Observer) behaves differently from RxJava's
 * Observable.subscribe: it makes no null check on the observer and skips the RxJavaPlugins
 * onSubscribe hook. It hands the observer straight to subscribeObserver.
 */
public abstract class EventStream<T> implements EventStreamSource<T> {

    /** subscribeActual under the app's name. */
    protected abstract void subscribeObserver(StreamObserver<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        if (observer instanceof StreamObserver) {
            subscribeObserver((StreamObserver<? super T>) observer);
            return;
        }
        subscribeObserver(new StreamObserver<T>() {
            @Override
            public void onSubscribe(StreamDisposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /** Real Observables (and any ObservableSource) become EventStream values. */
    public static <T> EventStream<T> wrap(ObservableSource<T> source) {
        if (source instanceof EventStream) {
            return (EventStream<T>) source;
        }
        return new EventStream<T>() {
            @Override
            protected void subscribeObserver(StreamObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    final Observable<T> real() {
        return Observable.wrap(this);
    }

    public static <T> EventStream<T> just(T value) {
        return wrap(Observable.just(value));
    }

    public static <T> EventStream<T> create(ObservableOnSubscribe<T> source) {
        return wrap(Observable.create(source));
    }

    public static <T> EventStream<T> merge(Iterable<? extends ObservableSource<? extends T>> sources) {
        return wrap(Observable.merge(sources));
    }

    public static <T> EventStream<T> merge(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return wrap(Observable.merge(first, second));
    }

    public static <T1, T2, R> EventStream<R> combineLatest(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(Observable.combineLatest(first, second, combiner));
    }

    public final EventStream<T> subscribeOn(Scheduler scheduler) {
        return wrap(real().subscribeOn(scheduler));
    }

    public final EventStream<T> observeOn(Scheduler scheduler) {
        return wrap(real().observeOn(scheduler));
    }

    public final <R> EventStream<R> map(Function<? super T, ? extends R> mapper) {
        return wrap(real().map(mapper));
    }

    public final <R> EventStream<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(real().flatMap(mapper));
    }

    public final <R> EventStream<R> concatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(real().concatMap(mapper));
    }

    public final <R> EventStream<R> switchMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(real().switchMap(mapper));
    }

    public final Completion ignoreElements() {
        return Completion.wrap(real().ignoreElements());
    }

    public final Completion flatMapCompletable(Function<? super T, ? extends io.reactivex.CompletableSource> mapper) {
        return Completion.wrap(real().flatMapCompletable(mapper));
    }

    public final EventStream<T> filter(Predicate<? super T> predicate) {
        return wrap(real().filter(predicate));
    }

    public final EventStream<T> doOnNext(Consumer<? super T> onNext) {
        return wrap(real().doOnNext(onNext));
    }

    public final EventStream<T> startWith(ObservableSource<? extends T> other) {
        return wrap(real().startWith(other));
    }

    public final EventStream<T> startWith(T item) {
        return wrap(real().startWith(item));
    }

    public final EventStream<T> onErrorReturn(Function<? super Throwable, ? extends T> valueSupplier) {
        return wrap(real().onErrorReturn(valueSupplier));
    }

    public final Single<List<T>> toList() {
        return real().toList();
    }

    public final CardViewApi17Impl subscribe() {
        return CardViewApi17Impl.of(real().subscribe());
    }

    public final CardViewApi17Impl subscribe(Consumer<? super T> onNext) {
        return CardViewApi17Impl.of(real().subscribe(onNext));
    }

    public final CardViewApi17Impl subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real().subscribe(onNext, onError));
    }
}
