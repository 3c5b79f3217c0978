// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the app's name: its operators hand on to the real ones.
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class getContentPaddingTop<T> implements ObservableSource<T>, common.RxObservable<T>, ObservableResult<T> {

    protected abstract void subscribeActual(setCardBackgroundColor<? super T> observer);

    /**
     * Calls subscribeActual directly. Unlike RxJava's Observable.subscribe, it has no null check
     * on the observer, no RxJavaPlugins.onSubscribe hook and no catching of exceptions thrown by
     * subscribeActual.
     */
    @Override
    public final void subscribe(Observer<? super T> observer) {
        subscribeActual(setCardBackgroundColor.of((Observer) observer));
    }

    /** Real Observables (and any ObservableSource) become getContentPaddingTop values. */
    public static <T> getContentPaddingTop<T> wrap(ObservableSource<T> source) {
        // A real Observable is still wrapped anew here, and no RxJavaPlugins.onAssembly hook runs.
        // RxJava's Observable.wrap returns an Observable as it is, through that hook.
        if (source instanceof getContentPaddingTop) {
            return (getContentPaddingTop<T>) source;
        }
        return new getContentPaddingTop<T>() {
            @Override
            protected void subscribeActual(setCardBackgroundColor<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    final Observable<T> real() {
        return Observable.wrap(this);
    }

    public static <T> getContentPaddingTop<T> just(T value) {
        return wrap(Observable.just(value));
    }

    public static <T> getContentPaddingTop<T> empty() {
        return wrap(Observable.<T>empty());
    }

    public static <T> getContentPaddingTop<T> error(Throwable error) {
        return wrap(Observable.<T>error(error));
    }

    public static <T> getContentPaddingTop<T> create(ObservableOnSubscribe<T> source) {
        return wrap(Observable.create(source));
    }

    /** create, with the app's emitter (getMaxCardElevation) */
    public static <T> getContentPaddingTop<T> create(getMaxCardElevation.OnSubscribe<T> source) {
        return wrap(Observable.create(source));
    }

    public static <T> getContentPaddingTop<T> fromCallable(Callable<? extends T> callable) {
        return wrap(Observable.fromCallable(callable));
    }

    public static <T> getContentPaddingTop<T> fromIterable(Iterable<? extends T> items) {
        return wrap(Observable.fromIterable(items));
    }

    public static <T> getContentPaddingTop<T> defer(Callable<? extends ObservableSource<? extends T>> supplier) {
        return wrap(Observable.defer(supplier));
    }

    public static <T> getContentPaddingTop<T> merge(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return wrap(Observable.merge(first, second));
    }

    public static <T> getContentPaddingTop<T> merge(Iterable<? extends ObservableSource<? extends T>> sources) {
        return wrap(Observable.merge(sources));
    }

    public static <T1, T2, R> getContentPaddingTop<R> zip(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(Observable.zip(first, second, zipper));
    }

    public static <T1, T2, T3, R> getContentPaddingTop<R> zip(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second, ObservableSource<? extends T3> third, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return wrap(Observable.zip(first, second, third, zipper));
    }

    public static <T1, T2, R> getContentPaddingTop<R> combineLatest(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(Observable.combineLatest(first, second, combiner));
    }

    public final getContentPaddingTop<T> subscribeOn(Scheduler scheduler) {
        return wrap(real().subscribeOn(scheduler));
    }

    public final getContentPaddingTop<T> observeOn(Scheduler scheduler) {
        return wrap(real().observeOn(scheduler));
    }

    public final <R> getContentPaddingTop<R> map(Function<? super T, ? extends R> mapper) {
        return wrap(real().map(mapper));
    }

    public final <R> getContentPaddingTop<R> scan(R seed, BiFunction<R, ? super T, R> accumulator) {
        return wrap(real().scan(seed, accumulator));
    }

    public final getContentPaddingTop<T> skip(long count) {
        return wrap(real().skip(count));
    }

    public final lambda$connect$0 flatMapCompletable(Function<? super T, ? extends io.reactivex.CompletableSource> mapper) {
        return lambda$connect$0.wrap(real().flatMapCompletable(mapper));
    }

    public final <R> getContentPaddingTop<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(real().flatMap(mapper));
    }

    /** flatMap under the release's name. */
    public final <R> getContentPaddingTop<R> ICustomTabsCallback(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return flatMap(mapper);
    }

    public final <R> getContentPaddingTop<R> switchMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(real().switchMap(mapper));
    }

    public final <R> getContentPaddingTop<R> flatMapSingle(Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        return wrap(real().flatMapSingle(mapper));
    }

    public final <U, R> getContentPaddingTop<R> zipWith(ObservableSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return wrap(real().zipWith(other, zipper));
    }

    public final <R> getContentPaddingTop<R> concatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(real().concatMap(mapper));
    }

    public final getContentPaddingTop<T> filter(Predicate<? super T> predicate) {
        return wrap(real().filter(predicate));
    }

    public final getContentPaddingTop<T> doOnNext(Consumer<? super T> onNext) {
        return wrap(real().doOnNext(onNext));
    }

    public final getContentPaddingTop<T> doAfterNext(Consumer<? super T> onAfterNext) {
        return wrap(real().doAfterNext(onAfterNext));
    }

    public final getContentPaddingTop<T> doOnComplete(io.reactivex.functions.Action onComplete) {
        return wrap(real().doOnComplete(onComplete));
    }

    public final getContentPaddingTop<T> doOnError(Consumer<? super Throwable> onError) {
        return wrap(real().doOnError(onError));
    }

    /**
     * The consumer gets the upstream Disposable after CardViewApi17Impl.of converts it, not
     * RxJava's Disposable itself.
     */
    public final getContentPaddingTop<T> doOnSubscribe(Consumer<? super CardViewApi17Impl> onSubscribe) {
        return wrap(real().doOnSubscribe(d -> onSubscribe.accept(CardViewApi17Impl.of(d))));
    }

    public final getContentPaddingTop<T> onErrorResumeNext(ObservableSource<? extends T> next) {
        return wrap(real().onErrorResumeNext(next));
    }

    public final getContentPaddingTop<T> onErrorReturn(Function<? super Throwable, ? extends T> valueSupplier) {
        return wrap(real().onErrorReturn(valueSupplier));
    }

    public final getContentPaddingTop<T> startWith(T item) {
        return wrap(real().startWith(item));
    }

    public final getContentPaddingTop<T> share() {
        return wrap(real().share());
    }

    public final getContentPaddingTop<T> debounce(long timeout, TimeUnit unit) {
        return wrap(real().debounce(timeout, unit));
    }

    /**
     * firstOrError and ignoreElements give RxJava's Single and Completable back as the app's
     * setContentPadding and lambda$connect$0 types rather than as Single or Completable.
     */
    public final setContentPadding<T> firstOrError() {
        return setContentPadding.wrap(real().firstOrError());
    }

    public final lambda$connect$0 ignoreElements() {
        return lambda$connect$0.wrap(real().ignoreElements());
    }

    /**
     * Each subscribe overload returns RxJava's Disposable after CardViewApi17Impl.of converts it,
     * instead of the Disposable type itself.
     */
    public final CardViewApi17Impl subscribe() {
        return CardViewApi17Impl.of(real().subscribe());
    }

    public final CardViewApi17Impl subscribe(Consumer<? super T> onNext) {
        return CardViewApi17Impl.of(real().subscribe(onNext));
    }

    public final CardViewApi17Impl subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real().subscribe(onNext, onError));
    }

    public final CardViewApi17Impl subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, io.reactivex.functions.Action onComplete) {
        return CardViewApi17Impl.of(real().subscribe(onNext, onError, onComplete));
    }
}
