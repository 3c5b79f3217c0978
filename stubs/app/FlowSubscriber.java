// Stands in for Reactive Streams' Subscriber (org.reactivestreams.Subscriber) under the release's name app.FlowSubscriber.
package app;

public interface FlowSubscriber<T> extends org.reactivestreams.Subscriber<T> {
}
