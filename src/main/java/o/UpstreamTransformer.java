/*
 * Turns an EventStream of upstream items into an EventSource of downstream items.
 */
package o;

public interface UpstreamTransformer<Upstream, Downstream> {
    EventSource<Downstream> transform(EventStream<Upstream> upstream);
}
