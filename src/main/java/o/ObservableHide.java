/*
 * Passes every item, error and completion from a source straight through, but wraps the downstream
 * observer in a HideObserver so downstream receives the wrapper as its disposable instead of the
 * upstream one. The wrapper adds no logic beyond forwarding dispose and isDisposed to upstream.
 */
package o;

import io.reactivex.ObservableSource;

public final class ObservableHide<T> extends getEntrySet<T, T> {
    public ObservableHide(ObservableSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(setCardBackgroundColor<? super T> observer) {
        this.onMessageChannelReady_3.subscribe(new HideObserver<>(observer));
    }

    static final class HideObserver<T> implements setCardBackgroundColor<T>, CardViewApi17Impl {
        final setCardBackgroundColor<? super T> downstream;
        CardViewApi17Impl upstream;

        HideObserver(setCardBackgroundColor<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(CardViewApi17Impl d) {
            // upstream is set, and downstream is told of the subscription, only when
            // RoundRectDrawableWithShadow.extraCallback accepts the new disposable against the
            // current one.
            if (RoundRectDrawableWithShadow.extraCallback(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
