/*
 * Reactive operator that passes on each item, the completion and any error of a source after a
 * fixed delay, using a scheduler worker. subscribeActual gets one worker for each subscription and
 * passes a new DelayObserver to onMessageChannelReady_3.subscribe. Each incoming signal is wrapped
 * in a runnable and scheduled on that worker. The completion and error runnables dispose the
 * worker after they signal downstream. When delayError is false, the downstream is first wrapped
 * in getBooleanValue and errors are scheduled with zero delay, so an error can run ahead of items
 * still waiting.
 */
package o;

import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public final class DelayObservable<T> extends getEntrySet<T, T>
{
    final long delay;
    final boolean delayError;
    final setCardElevation scheduler;
    final TimeUnit unit;
    
    public DelayObservable(final ObservableSource<T> source, final long delay, final TimeUnit unit, final setCardElevation scheduler, final boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }
    
    @Override
    public void subscribeActual(final setCardBackgroundColor<? super T> observer) {
        setCardBackgroundColor downstream;
        if (this.delayError) {
            downstream = observer;
        }
        else {
            downstream = new getBooleanValue<>(observer);
        }
        // Each subscriber gets one worker, and every one of its signals is scheduled on it. The
        // worker is disposed either from dispose() or after a terminal signal has been delivered.
        final setCardElevation.onNavigationEvent worker = this.scheduler.extraCallback();
        onMessageChannelReady_3.subscribe(new DelayObserver<T>(downstream, this.delay, this.unit, worker, this.delayError));
    }
    
    static final class DelayObserver<T> implements setCardBackgroundColor<T>, CardViewApi17Impl
    {
        final setCardBackgroundColor<? super T> downstream;
        final boolean delayError;
        final long delay;
        final TimeUnit unit;
        final setCardElevation.onNavigationEvent worker;
        CardViewApi17Impl upstream;
        
        DelayObserver(final setCardBackgroundColor<? super T> downstream, final long delay, final TimeUnit unit, final setCardElevation.onNavigationEvent worker, final boolean delayError) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }
        
        @Override
        public void onSubscribe(final CardViewApi17Impl upstream) {
            // RoundRectDrawableWithShadow.extraCallback decides from the current and the new
            // upstream whether to accept the new one. Only after it accepts is the upstream stored
            // and this observer handed downstream as its disposable.
            if (RoundRectDrawableWithShadow.extraCallback(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void onNext(final T t) {
            // Each item gets its own runnable that captures the value. For example, with a delay
            // of 2 SECONDS, an item that arrives at t=0 is emitted at about t=2.
            this.worker.ICustomTabsCallback(new OnNextRunnable(t), this.delay, this.unit);
        }
        
        @Override
        public void onError(final Throwable t) {
            final setCardElevation.onNavigationEvent worker = this.worker;
            final OnErrorRunnable onErrorRunnable = new OnErrorRunnable(t);
            long n;
            // When delayError is true, an error waits the full delay as items do. Otherwise it is
            // scheduled with 0 and runs as soon as the worker allows.
            if (this.delayError) {
                n = this.delay;
            }
            else {
                n = 0L;
            }
            worker.ICustomTabsCallback(onErrorRunnable, n, this.unit);
        }
        
        @Override
        public void onComplete() {
            this.worker.ICustomTabsCallback(new OnCompleteRunnable(), this.delay, this.unit);
        }
        
        @Override
        public void dispose() {
            // Disposes both the upstream and the worker, so no more signals arrive from the source
            // and the worker used for the scheduled runnables is ended.
            this.upstream.dispose();
            this.worker.dispose();
        }
        
        @Override
        public boolean isDisposed() {
            // The disposed state comes from the worker alone, so this reports true once a terminal
            // runnable has run, even though the upstream was not disposed then.
            return this.worker.isDisposed();
        }
        
        final class OnCompleteRunnable implements Runnable
        {
            @Override
            public void run() {
                // The finally block disposes the worker even if downstream.onComplete throws.
                try {
                    DelayObserver.this.downstream.onComplete();
                }
                finally {
                    DelayObserver.this.worker.dispose();
                }
            }
        }
        
        final class OnErrorRunnable implements Runnable
        {
            private final Throwable error;
            
            OnErrorRunnable(final Throwable error) {
                this.error = error;
            }
            
            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onError(this.error);
                }
                finally {
                    DelayObserver.this.worker.dispose();
                }
            }
        }
        
        final class OnNextRunnable implements Runnable
        {
            private final T value;
            
            OnNextRunnable(final T value) {
                this.value = value;
            }
            
            @Override
            public void run() {
                // Nothing is disposed here, because an item does not end the stream and the worker
                // must stay alive for later signals.
                DelayObserver.this.downstream.onNext(this.value);
            }
        }
    }
}
