/*
 * Reactive source that emits the consecutive Long values from start up to, but not including,
 * start + count, and then completes. subscribeActual gives the observer a RangeDisposable before
 * anything is emitted, so the observer can dispose it or ask for fusion. If fusion is accepted,
 * run emits nothing and the values are pulled through ICustomTabsCallback and nextValue instead.
 * The RangeDisposable's integer state, read and written through get, set and lazySet, is 0 while
 * active and 1 once it is disposed or finished.
 */
package o;

public final class RangeObservable extends getContentPaddingTop<Long>
{
    private final long count;
    private final long start;
    
    public RangeObservable(final long start, final long count) {
        this.start = start;
        this.count = count;
    }
    
    @Override
    protected void subscribeActual(final setCardBackgroundColor<? super Long> observer) {
        final long start = this.start;
        // end is exclusive. For example, start 5 and count 3 give end 8, which emits 5, 6 and 7. A
        // count of 0 gives end == start, so only onComplete is sent.
        final RangeDisposable rangeDisposable = new RangeDisposable(observer, start, this.count + start);
        observer.onSubscribe(rangeDisposable);
        // onSubscribe must come before run, because fusion is agreed during onSubscribe and run
        // checks the fused flag that it may set.
        rangeDisposable.run();
    }
    
    static final class RangeDisposable extends entrySet
    {
        private static final long serialVersionUID = 396518478098735504L;
        final setCardBackgroundColor<? super Long> downstream;
        final long end;
        boolean fused;
        long index;
        
        @Override
        public Object ICustomTabsCallback() throws Exception {
            return this.nextValue();
        }
        
        RangeDisposable(final setCardBackgroundColor<? super Long> downstream, final long index, final long end) {
            this.downstream = downstream;
            this.index = index;
            this.end = end;
        }
        
        void run() {
            if (this.fused) {
                return;
            }
            final setCardBackgroundColor<? super Long> downstream = this.downstream;
            final long end = this.end;
            long n;
            // The loop stops at end, or as soon as the state becomes non-zero, for example when
            // the observer disposes during onNext.
            for (n = this.index; n != end && this.get() == 0; ++n) {
                downstream.onNext(n);
            }
            // Completes only if the range was not disposed. lazySet(1) first marks the range as
            // finished, so isDisposed then reports true.
            if (this.get() == 0) {
                this.lazySet(1);
                downstream.onComplete();
            }
        }
        
        // Fusion is accepted only when bit 1 of the requested mode is set.
        @Override
        public int onMessageChannelReady(final int n) {
            if ((n & 1) != 0) {
                this.fused = true;
                return 1;
            }
            return 0;
        }
        
        public Long nextValue() throws Exception {
            // Pull path for a fused consumer: returns the current index and advances it. Once
            // index reaches end, it marks the range done and returns null to show that no values
            // remain.
            final long index = this.index;
            if (index != this.end) {
                this.index = 1L + index;
                return index;
            }
            this.lazySet(1);
            return null;
        }
        
        @Override
        public boolean extraCallbackWithResult() {
            // Reports empty once index has reached end, for example after 5, 6 and 7 have been
            // pulled from [5, 8).
            return this.index == this.end;
        }
        
        @Override
        public void onMessageChannelReady() {
            // Moves index to end so that later pulls return null, and sets the state to 1.
            this.index = this.end;
            this.lazySet(1);
        }
        
        @Override
        public void dispose() {
            this.set(1);
        }
        
        @Override
        public boolean isDisposed() {
            return this.get() != 0;
        }
    }
}
