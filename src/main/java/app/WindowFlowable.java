/*
 * Splits an upstream sequence into windows. Each window is a UnicastSubject that is emitted
 * downstream as its own Observable. When size equals skip, the exact subscriber keeps at most one
 * open window. Otherwise the overlap subscriber starts a window every skip items and closes the
 * oldest one after it has received size items, so windows overlap when skip < size and leave gaps
 * when skip > size. Disposing the outer sequence only sets a flag. Upstream is disposed once the
 * open windows are finished, through a full window or through the subscriber's run, which each
 * window calls when it terminates or its consumer disposes it.
 */
package app;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.UnicastSubject;

public final class WindowFlowable<T> extends AbstractObservableWithUpstream<T, Observable<T>>
{
    final int bufferSize;
    final long size;
    final long skip;
    
    public WindowFlowable(final ObservableSource<T> source, final long size, final long skip, final int bufferSize) {
        super(source);
        this.size = size;
        this.skip = skip;
        this.bufferSize = bufferSize;
    }
    
    @Override
    public void subscribeActual(final Observer<? super Observable<T>> observer) {
        // Example: with size = skip = 3, items 1 to 7 become [1,2,3], [4,5,6] and [7]. The last
        // window is closed by onComplete.
        if (this.size == this.skip) {
            this.source.subscribe(new WindowExactSubscriber<T>(observer, this.size, this.bufferSize));
        }
        else {
            this.source.subscribe(new WindowOverlapSubscriber<T>(observer, this.size, this.skip, this.bufferSize));
        }
    }
    
    static final class WindowExactSubscriber<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable
    {
        private static final long serialVersionUID = -7481782523886138128L;
        final int bufferSize;
        long count;
        final Observer<? super Observable<T>> downstream;
        /**
         * Set by dispose. Once set, no new window opens, and upstream is disposed when the current
         * window fills or terminates.
         */
        volatile boolean halt;
        final long size;
        Disposable upstream;
        UnicastSubject<T> window;
        
        WindowExactSubscriber(final Observer<? super Observable<T>> downstream, final long size, final int bufferSize) {
            this.downstream = downstream;
            this.size = size;
            this.bufferSize = bufferSize;
        }
        
        @Override
        public void dispose() {
            this.halt = true;
        }
        
        @Override
        public boolean isDisposed() {
            return this.halt;
        }
        
        @Override
        public void onComplete() {
            // The open window is ended before the outer observer, so inner consumers see their
            // sequence finish first.
            final UnicastSubject<T> window = this.window;
            if (window != null) {
                this.window = null;
                window.onComplete();
            }
            this.downstream.onComplete();
        }
        
        @Override
        public void onError(final Throwable t) {
            final UnicastSubject<T> window = this.window;
            if (window != null) {
                this.window = null;
                window.onError(t);
            }
            this.downstream.onError(t);
        }
        
        @Override
        public void onNext(final T t) {
            UnicastSubject<T> window;
            // A window opens lazily on the first item after the previous one closed, so completing
            // right after a full window adds no empty trailing window. After dispose, items
            // arriving with no open window are dropped.
            if ((window = this.window) == null && !this.halt) {
                window = UnicastSubject.create(this.bufferSize, this);
                this.window = window;
                this.downstream.onNext(window);
            }
            if (window != null) {
                window.onNext(t);
                // count tracks items in the current window. With size 3, the third item completes
                // the window and resets count to 0 for the next one.
                if (++this.count >= this.size) {
                    this.count = 0L;
                    this.window = null;
                    window.onComplete();
                    if (this.halt) {
                        this.upstream.dispose();
                    }
                }
            }
        }
        
        @Override
        public void onSubscribe(final Disposable upstream) {
            // A second onSubscribe is rejected by validate, so upstream is set only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void run() {
            // Passed to each window as its termination callback, so a window ending after dispose
            // also releases upstream.
            if (this.halt) {
                this.upstream.dispose();
            }
        }
    }
    
    static final class WindowOverlapSubscriber<T> extends AtomicBoolean implements Observer<T>, Disposable, Runnable
    {
        private static final long serialVersionUID = 3366976432059579510L;
        final int bufferSize;
        volatile boolean cancelled;
        final Observer<? super Observable<T>> downstream;
        /**
         * Items seen since the oldest open window started. It goes negative after a close when
         * skip > size, then counts back up through the gap.
         */
        long index;
        /**
         * Incremented for each window created and decremented by run when a window terminates.
         * When it reaches zero after dispose, no window is left to feed.
         */
        final AtomicInteger once;
        /**
         * Total items received so far; a new window starts whenever it is a multiple of skip.
         */
        long produced;
        final long size;
        final long skip;
        Disposable upstream;
        final ArrayDeque<UnicastSubject<T>> windows;
        
        WindowOverlapSubscriber(final Observer<? super Observable<T>> downstream, final long size, final long skip, final int bufferSize) {
            this.once = new AtomicInteger();
            this.downstream = downstream;
            this.size = size;
            this.skip = skip;
            this.bufferSize = bufferSize;
            this.windows = new ArrayDeque<UnicastSubject<T>>();
        }
        
        @Override
        public void dispose() {
            this.cancelled = true;
        }
        
        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
        
        @Override
        public void onComplete() {
            final ArrayDeque<UnicastSubject<T>> windows = this.windows;
            while (!windows.isEmpty()) {
                windows.poll().onComplete();
            }
            this.downstream.onComplete();
        }
        
        @Override
        public void onError(final Throwable t) {
            final ArrayDeque<UnicastSubject<T>> windows = this.windows;
            while (!windows.isEmpty()) {
                windows.poll().onError(t);
            }
            this.downstream.onError(t);
        }
        
        @Override
        public void onNext(final T t) {
            final ArrayDeque<UnicastSubject<T>> windows = this.windows;
            final long produced = this.produced;
            final long skip = this.skip;
            // Example with skip = 3 and size = 2: windows start at items 0 and 3, each takes two
            // items, and item 2 reaches no window.
            if (produced % skip == 0L && !this.cancelled) {
                this.once.getAndIncrement();
                final UnicastSubject<T> window = UnicastSubject.create(this.bufferSize, this);
                windows.offer(window);
                this.downstream.onNext(window);
            }
            final long n = this.index + 1L;
            final Iterator<UnicastSubject<T>> iterator = windows.iterator();
            while (iterator.hasNext()) {
                iterator.next().onNext(t);
            }
            // Example with skip = 1 and size = 3: by item 2, three windows are open. n reaches 3,
            // the oldest window completes holding items 0, 1 and 2, and index drops to 2 for the
            // next-oldest window.
            if (n >= this.size) {
                windows.poll().onComplete();
                // When disposed and nothing is left open, upstream is cut and produced is no
                // longer updated.
                if (windows.isEmpty() && this.cancelled) {
                    this.upstream.dispose();
                    return;
                }
                this.index = n - skip;
            }
            else {
                this.index = n;
            }
            this.produced = produced + 1L;
        }
        
        @Override
        public void onSubscribe(final Disposable upstream) {
            // A second onSubscribe is rejected by validate, so upstream is set only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void run() {
            // Upstream is disposed only when this call closes the last counted window and the
            // outer sequence was disposed.
            if (this.once.decrementAndGet() == 0 && this.cancelled) {
                this.upstream.dispose();
            }
        }
    }
}
