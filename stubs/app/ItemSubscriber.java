// Thin class: Reactive Streams' Subscriber (org.reactivestreams.Subscriber) under the release's name app.ItemSubscriber.
package app;

public interface ItemSubscriber<T> extends org.reactivestreams.Subscriber<T> {
}
