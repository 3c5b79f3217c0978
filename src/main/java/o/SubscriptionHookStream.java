/*
 * Passes values from an event stream through unchanged. On each subscription, it wraps the
 * downstream observer together with the stored consumer and action in a SubscriptionHookObserver,
 * then subscribes that observer to the source.
 */
package o;

import o.CardViewApi17Impl;

public final class SubscriptionHookStream<T> extends StreamOperator<T, T>
{
    private final SubscriptionAction mapper;
    private final ValueConsumer<? super CardViewApi17Impl> subscriber;
    
    public SubscriptionHookStream(final EventStream<T> eventStream, final ValueConsumer<? super CardViewApi17Impl> subscriber, final SubscriptionAction mapper) {
        super(eventStream);
        this.subscriber = subscriber;
        this.mapper = mapper;
    }
    
    @Override
    protected void subscribeActual(final EventObserver<? super T> observer) {
        this.source.subscribe(new SubscriptionHookObserver<T>(observer, this.subscriber, this.mapper));
    }
}
