// Stands in for RxJava 2's Maybe (io.reactivex.Maybe) under the app's name: its operators hand on to the real ones.
package o;

import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

/**
 * Each operator views this source as a Maybe, applies RxJava's operator and wraps the result back,
 * so results follow RxJava itself. wrap reuses an existing instance.
 */
public abstract class ShareTarget$RequestMethod<T> implements MaybeSource<T> {

    /** Real Maybes (and any MaybeSource) become ShareTarget$RequestMethod values. */
    public static <T> ShareTarget$RequestMethod<T> wrap(MaybeSource<T> source) {
        if (source instanceof ShareTarget$RequestMethod) {
            return (ShareTarget$RequestMethod<T>) source;
        }
        return new ShareTarget$RequestMethod<T>() {
            @Override
            public void subscribe(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    final Maybe<T> real() {
        return Maybe.wrap(this);
    }

    public static <T> ShareTarget$RequestMethod<T> fromCallable(Callable<? extends T> callable) {
        return wrap(Maybe.fromCallable(callable));
    }

    /** map */
    public final <R> ShareTarget$RequestMethod<R> onMessageChannelReady(Function<? super T, ? extends R> mapper) {
        return wrap(real().map(mapper));
    }

    /** doOnError */
    public final ShareTarget$RequestMethod<T> onNavigationEvent(Consumer<Throwable> onError) {
        return wrap(real().doOnError(onError));
    }

    /** defaultIfEmpty */
    public final ShareTarget$RequestMethod<T> extraCallbackWithResult(T defaultItem) {
        return wrap(real().defaultIfEmpty(defaultItem));
    }

    /** toSingle(defaultValue) */
    public final setContentPadding<T> ICustomTabsCallback(T defaultValue) {
        return setContentPadding.wrap(real().toSingle(defaultValue));
    }

    /** toSingle */
    public final setContentPadding<T> k_() {
        return setContentPadding.wrap(real().toSingle());
    }

    /** flatMapCompletable */
    public final lambda$connect$0 ICustomTabsCallback(Function<? super T, ? extends CompletableSource> mapper) {
        return lambda$connect$0.wrap(real().flatMapCompletable(mapper));
    }
}
