// Stands in for RxJava 2's AbstractMaybeWithUpstream (package-private in RxJava) under the release's name app.UpstreamMaybe:
// a Maybe with its upstream `source`.
package app;

public abstract class UpstreamMaybe<T, R> extends MaybeStream<R> {
    protected final MaybeProducer<T> source;

    protected UpstreamMaybe(MaybeProducer<T> source) {
        this.source = source;
    }
}
