// Thin class: Reactive Streams' Processor (org.reactivestreams.Processor) under the release's name
// o.StreamProcessor, for o.BaseCardView (RxJava 2's FlowableProcessor).
package o;

import org.reactivestreams.Processor;

public interface StreamProcessor<T, R> extends Processor<T, R> {
}
