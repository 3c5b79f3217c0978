/*
 * Wraps a createConstraintReference and forwards collection of its values to that delegate,
 * passing the collector and continuation through unchanged.
 */
package o;

import kotlinx.coroutines.flow.FlowCollector;

final class DelegatingReference<T> implements createConstraintReference<T>, setLayoutInformationMode<T>, sameFixedHeight<T> {
    private final kotlinx.coroutines.Job scheduler;
    private final createConstraintReference<T> delegate;

    public DelegatingReference(createConstraintReference<? extends T> content, kotlinx.coroutines.Job scheduler) {
        this.scheduler = scheduler;
        // The unchecked cast widens the wildcard type, so the delegate can be called with a
        // collector declared for super T.
        this.delegate = (createConstraintReference<T>) content;
    }

    @Override
    public Object onMessageChannelReady(FlowCollector<? super T> flowCollector, kotlin.coroutines.Continuation<?> continuation) {
        return delegate.onMessageChannelReady(flowCollector, continuation);
    }
}
