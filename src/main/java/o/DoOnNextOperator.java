/*
 * Passes every item of a source to a side-effect consumer while forwarding the items unchanged. In
 * normal mode each item goes downstream first and the action runs after; in fused mode the action
 * runs as items are polled instead. An exception from the action is routed through fail.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class DoOnNextOperator<T> extends SourceOperator<T, T> {
    final Consumer<? super T> onNext;

    public DoOnNextOperator(ObservableSource<T> source2, Consumer<? super T> action) {
        super(source2);
        this.onNext = action;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoOnNextObserver(observer, this.onNext));
    }

    static final class DoOnNextObserver<T> extends BaseObserver<T, T> {
        final Consumer<? super T> onNextAction;

        @Override
        public final int requestFusion(int mode) {
            // Fusion is negotiated through the base class, which keeps the boundary so the action
            // runs on the consumer's side.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public final T poll() throws Exception {
            // Only non-null polled items are passed to the action, and the action runs before the
            // item is returned.
            T popup = this.qd.poll();
            if (popup != null) {
                this.onNextAction.accept(popup);
            }
            return popup;
        }

        @Override
        public final void onNext(T value) {
            this.downstream.onNext(value);
            // A sourceMode of zero means not fused; in fused mode poll already runs the action, so
            // it is skipped here to avoid running it twice.
            if (this.sourceMode == 0) {
                try {
                    this.onNextAction.accept(value);
                } catch (Throwable error) {
                    fail(error);
                }
            }
        }

        DoOnNextObserver(Observer<? super T> observer, Consumer<? super T> action) {
            super(observer);
            this.onNextAction = action;
        }
    }
}
