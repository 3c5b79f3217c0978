package o;

public final class DoOnNextOperator<T> extends SourceOperator<T, T> {
    final Action<? super T> onNext;

    public DoOnNextOperator(Source<T> source2, Action<? super T> action) {
        super(source2);
        this.onNext = action;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoOnNextObserver(observer, this.onNext));
    }

    static final class DoOnNextObserver<T> extends BaseObserver<T, T> {
        final Action<? super T> onNextAction;

        @Override
        public final int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public final T poll() throws Exception {
            // Null means the queue is empty, so the action sees only real values. Its exceptions
            // propagate to the poll caller.
            T popup = this.queue.poll();
            if (popup != null) {
                this.onNextAction.accept(popup);
            }
            return popup;
        }

        @Override
        public final void onNext(T value) {
            // Downstream receives the value before the action runs.
            this.actual.onNext(value);
            // In a fused mode (non-zero) the action runs in poll instead, so it is skipped here to
            // avoid running it twice.
            if (this.fusionMode == 0) {
                try {
                    this.onNextAction.accept(value);
                } catch (Throwable error) {
                    fail(error);
                }
            }
        }

        DoOnNextObserver(Observer<? super T> observer, Action<? super T> action) {
            super(observer);
            this.onNextAction = action;
        }
    }
}
