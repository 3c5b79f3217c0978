// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the name that the app's
// paging and settings code gives it: a thin holder of a real Completable whose operators hand on to
// the real ones (andThenStream is andThen(ObservableSource)). It is a lambda$connect$0 (the app's
// other name for Completable), so it has that one's operators too.
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;

public final class AsyncAction extends lambda$connect$0 implements AsyncActionSource {
    private final Completable real;

    private AsyncAction(Completable real) {
        this.real = real;
    }

    public static AsyncAction wrap(CompletableSource source) {
        if (source instanceof AsyncAction) {
            return (AsyncAction) source;
        }
        return new AsyncAction(Completable.wrap(source));
    }

    public static AsyncAction fromAction(Action action) {
        return new AsyncAction(Completable.fromAction(action));
    }

    public static AsyncAction complete() {
        return new AsyncAction(Completable.complete());
    }

    @Override
    public void ICustomTabsCallback(ShareTarget$Params observer) {
        real.subscribe(observer);
    }

    public AsyncAction andThen(CompletableSource next) {
        return new AsyncAction(real.andThen(next));
    }

    public <T> DataStream<T> andThenStream(ObservableSource<T> next) {
        return DataStream.wrap(real.andThen(next));
    }
}
