// Stands in for RxJava 2's Single of the app info (io.reactivex.Single<AppInfoOutput>) under the
// app's name: its operators hand on to the real ones.
package o;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;
import pl.ixvenia.datasource.model.response.output.AppInfoOutput;

public final class AppInfoSingle implements SingleResult<AppInfoOutput> {
    private final Single<AppInfoOutput> single;

    private AppInfoSingle(Single<AppInfoOutput> single) {
        this.single = single;
    }

    @SuppressWarnings("unchecked")
    public static AppInfoSingle wrap(SingleSource<?> source) {
        return source instanceof AppInfoSingle ? (AppInfoSingle) source
                : new AppInfoSingle(Single.wrap((SingleSource<AppInfoOutput>) source));
    }

    public static AppInfoSingle fromCallable(Callable<AppInfoOutput> callable) {
        return new AppInfoSingle(Single.fromCallable(callable));
    }

    /**
     * Unlike RxJava's flatMap, whose result is typed by the mapper's SingleSource, this one is
     * typed as AppInfoOutput through a raw, unchecked call, whatever the mapper emits.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppInfoSingle flatMap(Function<? super AppInfoOutput, ? extends SingleSource> mapper) {
        return new AppInfoSingle(single.flatMap((Function) mapper));
    }

    public AppInfoSingle subscribeOn(Scheduler scheduler) {
        return new AppInfoSingle(single.subscribeOn(scheduler));
    }

    public AppInfoSingle observeOn(Scheduler scheduler) {
        return new AppInfoSingle(single.observeOn(scheduler));
    }

    public Disposable subscribe(Consumer<? super AppInfoOutput> onSuccess, Consumer<? super Throwable> onError) {
        return single.subscribe(onSuccess, onError);
    }

    @Override
    public void subscribe(SingleObserver<? super AppInfoOutput> observer) {
        single.subscribe(observer);
    }
}
