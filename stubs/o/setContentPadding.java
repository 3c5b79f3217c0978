// Stands in for RxJava 2's Single (io.reactivex.Single) under the app's name: its operators hand on to the real ones. It is also ServiceCall and SingleRequest.
package o;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;

/**
 * Each operator works the same way: real() views this object as an RxJava Single through
 * Single.wrap, the library operator is applied, and wrap turns the result back into this type.
 * Subscribing ends in onNavigationEvent, which subclasses implement in place of subscribeActual.
 * Several operators exist twice, once under a release name and once under the library name, and
 * both forms have the same body.
 */
public abstract class setContentPadding<T> implements ResultSource<T>, RxSingleSource<T>, ServiceCall<T>, SingleRequest<T>, SingleResult<T>, app.SingleValue<T> {

    /** subscribeActual under the app's name. */
    protected abstract void onNavigationEvent(setPreventCornerOverlap<? super T> observer);

    @Override
    public final void extraCallback(setPreventCornerOverlap<? super T> observer) {
        onNavigationEvent(observer);
    }

    /** Real Singles (and any SingleSource) become setContentPadding values. */
    public static <T> setContentPadding<T> wrap(SingleSource<T> source) {
        // An object that is already of this type comes back unchanged, so repeated wrap calls do
        // not stack adapters.
        if (source instanceof setContentPadding) {
            return (setContentPadding<T>) source;
        }
        return new setContentPadding<T>() {
            @Override
            protected void onNavigationEvent(setPreventCornerOverlap<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    final Single<T> real() {
        return Single.wrap(this);
    }

    /** just */
    public static <T> setContentPadding<T> onNavigationEvent(T value) {
        return wrap(Single.just(value));
    }

    public static <T> setContentPadding<T> just(T value) {
        return wrap(Single.just(value));
    }

    /** create */
    public static <T> setContentPadding<T> ICustomTabsCallback(setMinimumWidth<T> source) {
        return wrap(Single.create(source));
    }

    /** error */
    public static <T> setContentPadding<T> extraCallback(Throwable error) {
        return wrap(Single.<T>error(error));
    }

    public static <T> setContentPadding<T> error(Throwable error) {
        return wrap(Single.<T>error(error));
    }

    /** fromCallable */
    public static <T> setContentPadding<T> extraCallbackWithResult(Callable<? extends T> callable) {
        return wrap(Single.fromCallable(callable));
    }

    public static <T> setContentPadding<T> fromCallable(Callable<? extends T> callable) {
        return wrap(Single.fromCallable(callable));
    }

    public static <T> setContentPadding<T> defer(Callable<? extends SingleSource<? extends T>> supplier) {
        return wrap(Single.defer(supplier));
    }

    /** zip of two */
    public static <T1, T2, R> setContentPadding<R> onMessageChannelReady(SingleSource<? extends T1> first, SingleSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(Single.zip(first, second, zipper));
    }

    /** zip of three */
    public static <T1, T2, T3, R> setContentPadding<R> onNavigationEvent(SingleSource<? extends T1> first, SingleSource<? extends T2> second, SingleSource<? extends T3> third, io.reactivex.functions.Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return wrap(Single.zip(first, second, third, zipper));
    }

    /** subscribeOn */
    public final setContentPadding<T> extraCallbackWithResult(Scheduler scheduler) {
        return wrap(real().subscribeOn(scheduler));
    }

    public final setContentPadding<T> subscribeOn(Scheduler scheduler) {
        return wrap(real().subscribeOn(scheduler));
    }

    /** observeOn */
    public final setContentPadding<T> onMessageChannelReady(Scheduler scheduler) {
        return wrap(real().observeOn(scheduler));
    }

    /** doFinally */
    public final setContentPadding<T> onMessageChannelReady(io.reactivex.functions.Action onFinally) {
        return wrap(real().doFinally(onFinally));
    }

    /** onErrorResumeNext */
    public final setContentPadding<T> onMessageChannelReady(setContentPadding<? extends T> next) {
        return wrap(real().onErrorResumeNext((Throwable error) -> next));
    }

    public final setContentPadding<T> observeOn(Scheduler scheduler) {
        return wrap(real().observeOn(scheduler));
    }

    /** doOnSubscribe */
    public final setContentPadding<T> ICustomTabsCallback(Consumer<? super CardViewApi17Impl> onSubscribe) {
        // The library's Disposable is wrapped as CardViewApi17Impl before it reaches the consumer.
        return wrap(real().doOnSubscribe(d -> onSubscribe.accept(CardViewApi17Impl.of(d))));
    }

    /** subscribeOn under the name the discount sources call. */
    public final setContentPadding<T> runOn(Scheduler scheduler) {
        return wrap(real().subscribeOn(scheduler));
    }

    public final setContentPadding<T> doOnSubscribe(Consumer<? super CardViewApi17Impl> onSubscribe) {
        return wrap(real().doOnSubscribe(d -> onSubscribe.accept(CardViewApi17Impl.of(d))));
    }

    /** onErrorReturn */
    public final setContentPadding<T> ICustomTabsCallback$Stub(Function<Throwable, ? extends T> resumeFunction) {
        return wrap(real().onErrorReturn(resumeFunction));
    }

    /** toObservable */
    public final getContentPaddingTop<T> ICustomTabsCallback$Stub() {
        return getContentPaddingTop.wrap(real().toObservable());
    }

    public final getContentPaddingTop<T> toObservable() {
        return getContentPaddingTop.wrap(real().toObservable());
    }

    /** The service call as its Single (toSingle under the flyer details' name): here the same object. */
    public final setContentPadding<T> unwrapData() {
        return this;
    }

    public final setContentPadding<T> doOnError(Consumer<? super Throwable> onError) {
        return wrap(real().doOnError(onError));
    }

    public final <R> setContentPadding<R> map(Function<? super T, ? extends R> mapper) {
        return wrap(real().map(mapper));
    }

    /** ignoreElement */
    public final lambda$connect$0 onNavigationEvent() {
        return lambda$connect$0.wrap(real().ignoreElement());
    }

    /** flatMapCompletable */
    public final lambda$connect$0 onMessageChannelReady(Function<? super T, ? extends io.reactivex.CompletableSource> mapper) {
        return lambda$connect$0.wrap(real().flatMapCompletable(mapper));
    }

    /** map */
    public final <R> setContentPadding<R> extraCallback(Function<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    /** flatMap */
    public final <R> setContentPadding<R> extraCallbackWithResult(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return flatMap(mapper);
    }

    public final <R> setContentPadding<R> flatMap(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrap(real().flatMap(mapper));
    }

    public final io.reactivex.Maybe<T> filter(Predicate<? super T> predicate) {
        return real().filter(predicate);
    }

    public final setContentPadding<T> onErrorReturn(Function<Throwable, ? extends T> resumeFunction) {
        return wrap(real().onErrorReturn(resumeFunction));
    }

    /** toMaybe */
    public final ShareTarget$RequestMethod<T> extraCallback() {
        return ShareTarget$RequestMethod.wrap(real().toMaybe());
    }

    public final setContentPadding<T> doOnSuccess(Consumer<? super T> onSuccess) {
        return wrap(real().doOnSuccess(onSuccess));
    }

    /** subscribe(onSuccess, onError) */
    public final CardViewApi17Impl extraCallback(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real().subscribe(onSuccess, onError));
    }

    public final CardViewApi17Impl subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real().subscribe(onSuccess, onError));
    }

    public final CardViewApi17Impl subscribe(Consumer<? super T> onSuccess) {
        return CardViewApi17Impl.of(real().subscribe(onSuccess));
    }

    public final CardViewApi17Impl subscribe() {
        return CardViewApi17Impl.of(real().subscribe());
    }

    /** toObservable, as the EventStream that o.BrandViewModel calls it for. */
    public final EventStream<T> getListener() {
        return EventStream.wrap(real().toObservable());
    }

    /** subscribe(onSuccess) */
    public final CardViewApi17Impl listen(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }
}
