// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the shopping-list repository's name o.Completion: a lambda$connect$0 (the app's Completable) over a real one, with the operators the repository calls.
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class Completion extends lambda$connect$0 implements CompletionSource {
    private final Completable source;

    private Completion(Completable source) {
        this.source = source;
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
    public void ICustomTabsCallback(ShareTarget$Params observer) {
        source.subscribe(observer);
    }

    public Completion andThen(CompletableSource next) {
        return new Completion(source.andThen(next));
    }

    public <T> DeferredValue<T> andThen(SingleSource<T> next) {
        return DeferredValue.wrap(source.andThen(next));
    }

    public <T> EventStream<T> andThen(ObservableSource<T> next) {
        return EventStream.wrap(source.andThen(next));
    }

    /** doOnError under the name of the Task listener that it stands for. */
    public Completion addOnFailureListener(Consumer<? super Throwable> onError) {
        return new Completion(source.doOnError(onError));
    }

    /** andThen(CompletableSource) under the gift card interactor's name. */
    public Completion then(CompletableSource next) {
        return andThen(next);
    }

    /** andThen(SingleSource) under the gift card interactor's name, as its app.AsyncResult. */
    public <T> app.AsyncResult<T> followedBy(SingleSource<T> next) {
        return app.AsyncResult.wrap(source.andThen(next));
    }
}
