// Thin class: RxJava 2's AbstractObservableWithUpstream (not public in io.reactivex.internal.operators.observable)
// under the release's name app.UpstreamStream: an app.Stream holding its upstream app.StreamSource.
package app;

public abstract class UpstreamStream<T, U> extends Stream<U> {
    /** The upstream source. */
    protected final StreamSource<T> source;

    protected UpstreamStream(StreamSource<T> source) {
        this.source = source;
    }
}
