/*
 * Re-delivers the result of a single-value source on a scheduler. subscribeActual wraps the
 * downstream observer in SubscribeObserver. That observer records whichever signal arrives (value,
 * error or completion) and then schedules itself as a Runnable. run later forwards the recorded
 * signal to the downstream on the scheduler's thread.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

import o.CardViewApi17Impl;
import o.RoundRectDrawableWithShadow;

public final class ScheduledDelivery<T> extends UpstreamOperator<T, T>
{
    final TaskScheduler scheduler;
    
    public ScheduledDelivery(final OptionalSource<T> source, final TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }
    
    @Override
    protected void subscribeActual(final OptionalObserver<? super T> observer) {
        this.source.subscribe(new SubscribeObserver<T>(observer, this.scheduler));
    }
    
    // Stores each signal and replays it to the downstream from the scheduler.
    static final class SubscribeObserver<T> extends AtomicReference<CardViewApi17Impl> implements OptionalObserver<T>, CardViewApi17Impl, Runnable
    {
        /**
         * Needed because AtomicReference is Serializable.
         */
        private static final long serialVersionUID = 8571289934935992137L;
        /**
         * error and value hold the pending signal between its arrival and run; only one of them is
         * set per signal.
         */
        Throwable error;
        final OptionalObserver<? super T> downstream;
        final TaskScheduler scheduler;
        T value;
        
        SubscribeObserver(final OptionalObserver<? super T> downstream, final TaskScheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }
        
        public void dispose() {
            RoundRectDrawableWithShadow.extraCallback(this);
        }
        
        public boolean isDisposed() {
            return RoundRectDrawableWithShadow.onNavigationEvent((CardViewApi17Impl)this.get());
        }
        
        /**
         * The downstream receives this observer as its handle only when the helper call returns
         * true.
         */
        public void onSubscribe(final CardViewApi17Impl cardViewApi17Impl) {
            if (RoundRectDrawableWithShadow.extraCallback((AtomicReference)this, cardViewApi17Impl)) {
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void onSuccess(final T t) {
            this.value = t;
            // The handle returned by schedule is passed to the helper together with this
            // reference.
            RoundRectDrawableWithShadow.onMessageChannelReady(this, this.scheduler.schedule(this));
        }
        
        public void onError(final Throwable error) {
            this.error = error;
            RoundRectDrawableWithShadow.onMessageChannelReady(this, this.scheduler.schedule(this));
        }
        
        /**
         * Neither field is set, which run reads as completion.
         */
        public void onComplete() {
            RoundRectDrawableWithShadow.onMessageChannelReady(this, this.scheduler.schedule(this));
        }
        
        @Override
        public void run() {
            // Error is checked first; otherwise a non-null value means success and a null value
            // means completion. For example, onSuccess(5) sets value to 5, and run then clears the
            // field and calls downstream.onSuccess(5).
            final Throwable error = this.error;
            if (error != null) {
                // Each field is cleared before delivery, so the observer keeps no reference to the
                // delivered signal.
                this.error = null;
                this.downstream.onError(error);
            }
            else {
                final T value = this.value;
                if (value != null) {
                    this.value = null;
                    this.downstream.onSuccess(value);
                }
                else {
                    this.downstream.onComplete();
                }
            }
        }
    }
}
