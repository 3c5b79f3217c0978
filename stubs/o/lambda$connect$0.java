// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the app's name: its operators hand on to the real ones.
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

public abstract class lambda$connect$0 implements CompletableSource, ShareTarget {

    /** subscribeActual under the app's name. */
    public abstract void ICustomTabsCallback(ShareTarget$Params observer);

    /**
     * RxJava's Completable.subscribe checks the observer for null, applies its plugin hook and
     * wraps failures before calling subscribeActual, but this stub does none of that itself: it
     * hands the observer through ShareTarget$Params.of straight to ICustomTabsCallback.
     */
    @Override
    public final void subscribe(CompletableObserver observer) {
        ICustomTabsCallback(ShareTarget$Params.of(observer));
    }

    /** Real Completables (and any CompletableSource) become lambda$connect$0 values. */
    public static lambda$connect$0 wrap(CompletableSource source) {
        if (source instanceof lambda$connect$0) {
            return (lambda$connect$0) source;
        }
        return new lambda$connect$0() {
            @Override
            public void ICustomTabsCallback(ShareTarget$Params observer) {
                source.subscribe(observer);
            }
        };
    }

    final Completable real() {
        return Completable.wrap(this);
    }

    /** complete */
    public static lambda$connect$0 onNavigationEvent() {
        return wrap(Completable.complete());
    }

    /** create */
    public static lambda$connect$0 onNavigationEvent(ShareData source) {
        return wrap(Completable.create(source));
    }

    /** fromAction */
    public static lambda$connect$0 onNavigationEvent(Action action) {
        return wrap(Completable.fromAction(action));
    }

    /** fromCallable */
    public static lambda$connect$0 extraCallback(Callable<?> callable) {
        return wrap(Completable.fromCallable(callable));
    }

    public static lambda$connect$0 fromCallable(Callable<?> callable) {
        return extraCallback(callable);
    }

    /** merge(sources) */
    public static lambda$connect$0 extraCallback(java.util.List<? extends CompletableSource> sources) {
        return wrap(Completable.merge(sources));
    }

    /** error */
    public static lambda$connect$0 extraCallbackWithResult(Throwable error) {
        return wrap(Completable.error(error));
    }

    public static lambda$connect$0 defer(Callable<? extends CompletableSource> supplier) {
        return wrap(Completable.defer(supplier));
    }

    /** defer, under the app's name (a supplier of the next completable, as after markVisited) */
    public static lambda$connect$0 onNavigationEvent(Callable<? extends CompletableSource> supplier) {
        return defer(supplier);
    }

    /** observeOn */
    public final lambda$connect$0 extraCallbackWithResult(Scheduler scheduler) {
        return wrap(real().observeOn(scheduler));
    }

    /** subscribeOn */
    public final lambda$connect$0 ICustomTabsCallback(Scheduler scheduler) {
        return wrap(real().subscribeOn(scheduler));
    }

    /** subscribeOn under the name the discount sources call (their Completable name, AsyncAction). */
    public final AsyncAction runOn(Scheduler scheduler) {
        return AsyncAction.wrap(real().subscribeOn(scheduler));
    }

    public final lambda$connect$0 subscribeOn(Scheduler scheduler) {
        return wrap(real().subscribeOn(scheduler));
    }

    /** andThen */
    public final <T> setContentPadding<T> onNavigationEvent(SingleSource<T> next) {
        return setContentPadding.wrap(real().andThen(next));
    }

    /** andThen */
    public final lambda$connect$0 onNavigationEvent(CompletableSource next) {
        return wrap(real().andThen(next));
    }

    public final lambda$connect$0 observeOn(Scheduler scheduler) {
        return wrap(real().observeOn(scheduler));
    }

    /** delay */
    public final lambda$connect$0 onMessageChannelReady(long time, java.util.concurrent.TimeUnit unit) {
        return wrap(real().delay(time, unit));
    }

    /** doOnComplete */
    /** doOnSubscribe */
    public final lambda$connect$0 onMessageChannelReady(Consumer<? super CardViewApi17Impl> onSubscribe) {
        // Unlike RxJava's doOnSubscribe, the consumer here is given the Disposable as
        // CardViewApi17Impl.of(d) rather than the Disposable itself.
        return wrap(real().doOnSubscribe(d -> onSubscribe.accept(CardViewApi17Impl.of(d))));
    }

    public final lambda$connect$0 extraCallback(Action onComplete) {
        return wrap(real().doOnComplete(onComplete));
    }

    /** onErrorComplete */
    public final lambda$connect$0 l_() {
        return wrap(real().onErrorComplete());
    }

    /** andThen(ObservableSource) */
    public final <T> getContentPaddingTop<T> extraCallback(io.reactivex.ObservableSource<T> next) {
        return getContentPaddingTop.wrap(real().andThen(next));
    }

    /** subscribe() */
    public final CardViewApi17Impl extraCallbackWithResult() {
        return CardViewApi17Impl.of(real().subscribe());
    }

    public final CardViewApi17Impl subscribe() {
        return CardViewApi17Impl.of(real().subscribe());
    }

    public final CardViewApi17Impl subscribe(Action onComplete) {
        return CardViewApi17Impl.of(real().subscribe(onComplete));
    }

    public final CardViewApi17Impl subscribe(Action onComplete, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real().subscribe(onComplete, onError));
    }

    /** subscribe(onComplete) */
    public final CardViewApi17Impl ICustomTabsCallback(Action onComplete) {
        return CardViewApi17Impl.of(real().subscribe(onComplete));
    }

    /** subscribe(onComplete, onError) */
    public final CardViewApi17Impl onNavigationEvent(Action onComplete, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real().subscribe(onComplete, onError));
    }
}
