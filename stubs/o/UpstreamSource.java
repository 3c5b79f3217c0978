// Thin class: RxJava 2's AbstractObservableWithUpstream (not public in RxJava: called members only) under the
// release's name o.UpstreamSource, an o.ReactiveSource over its source, for o.RepeatUntilObservable.
package o;

public abstract class UpstreamSource<T, U> extends ReactiveSource<U> {
    /** The upstream source. */
    protected final SubscribableSource<T> source;

    protected UpstreamSource(SubscribableSource<T> source) {
        this.source = source;
    }
}
