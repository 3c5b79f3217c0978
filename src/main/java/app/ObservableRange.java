/*
 * Emits count consecutive Integers from start, either pushed synchronously during subscription or,
 * when the consumer asks for synchronous fusion, pulled by it through poll. RangeDisposable holds
 * the cursor and an int state where 0 means active and any other value means disposed or finished.
 */
package app;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableRange extends Observable<Integer> {
    private final long end;
    private final int start;

    public ObservableRange(int start, int count) {
        this.start = start;
        // Summed in long so start + count cannot overflow int; start 5 and count 3 give end 8 and
        // values 5, 6, 7.
        this.end = ((long) start) + ((long) count);
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        RangeDisposable parent = new RangeDisposable(observer, (long) this.start, this.end);
        // onSubscribe comes first so the observer can request fusion, which makes run a no-op, or
        // dispose before any value is sent.
        observer.onSubscribe(parent);
        parent.run();
    }

    static final class RangeDisposable extends AtomicCounter {
        private static final long serialVersionUID = 396518478098735504L;
        boolean fused;
        final Observer<? super Integer> downstream;
        long index;
        final long end;

        RangeDisposable(Observer<? super Integer> downstream, long index, long end) {
            this.downstream = downstream;
            this.index = index;
            this.end = end;
        }

        void run() {
            if (!this.fused) {
                Observer<? super Integer> downstream = this.downstream;
                long end = this.end;
                // The state is checked before each value, so disposing mid-run stops emission at
                // once.
                for (long i = this.index; i != end && get() == 0; i++) {
                    downstream.onNext((int) i);
                }
                // Completion is sent only if still active, and the state is marked finished first.
                if (get() == 0) {
                    lazySet(1);
                    downstream.onComplete();
                }
            }
        }

        @Override
        public Integer poll() throws Exception {
            long i = this.index;
            if (i != this.end) {
                // Each poll advances the cursor; after the last value it marks finished and
                // returns null to signal the end.
                this.index = 1 + i;
                return (int) i;
            }
            lazySet(1);
            return null;
        }

        @Override
        public boolean isEmpty() {
            return this.index == this.end;
        }

        @Override
        public void clear() {
            this.index = this.end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public int requestFusion(int mode) {
            // Only synchronous fusion (mode bit 1) is granted; any other request gets 0 and stays
            // in push mode.
            if ((mode & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }
    }
}
