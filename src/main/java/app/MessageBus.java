/*
 * Contract for a bus typed by Message subtype, where subscriptions, emissions, clear requests and
 * the source each arrive as MessageBusEvents objects, and subscriptions can be disposed together
 * as a set.
 */
package app;

import java.util.Set;

public interface MessageBus<T extends Message> {
    void subscribe(MessageBusEvents.Subscriber<T> subscriber);

    void subscribeWithResult(MessageBusEvents.ResultSubscriber<T> subscriber);

    void subscribeWithValidation(MessageBusEvents.ValidatingSubscriber<T> subscriber);

    void emit(MessageBusEvents.Emission<T> emission);

    void clear();

    void clearWith(MessageBusEvents.ClearRequest<T> request);

    void setSource(MessageBusEvents.Source<T> source);

    void dispose();

    void disposeAll(Set<? extends Subscription<T>> subscriptions);
}
