/*
 * Adapts a SingleValueSource to an EventStream. Each subscriber gets its own SourceObserver, which
 * subscribes to the source and relays the outcome through RxJava's DeferredScalarDisposable. A
 * value is delivered together with completion, an empty completion finishes without a value, and
 * disposal reaches both the downstream and the upstream side.
 */
package o;

import app.StreamObserver;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleValueStream<T> extends EventStream<T> {
    final SingleValueSource<? extends T> source;

    // Forwards the single value or error of the source to the downstream observer.
    static final class SourceObserver<T> extends DeferredScalarDisposable<T> implements OptionalObserver<T> {
        private static final long serialVersionUID = 187782011903685568L;
        CardViewApi17Impl disposable;

        SourceObserver(StreamObserver<? super T> observer) {
            super(observer);
        }

        @Override
        public void onSubscribe(CardViewApi17Impl releasable) {
            // The upstream is stored and announced downstream only when
            // ReleasableChecks.acceptUpstream accepts it against the current one.
            if (ReleasableChecks.acceptUpstream(this.disposable, releasable)) {
                this.disposable = releasable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // complete emits the value and then completion downstream, so onNext also ends the
            // stream.
            complete(t);
        }

        @Override
        public void onError(Throwable th) {
            downstream.onError(th);
        }

        @Override
        public void onComplete() {
            super.complete();
            this.disposable.dispose();
        }

        @Override
        public void dispose() {
            super.dispose();
            this.disposable.dispose();
        }
    }

    public SingleValueStream(SingleValueSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeObserver(StreamObserver<? super T> observer) {
        this.source.subscribe(new SourceObserver<>(observer));
    }
}
