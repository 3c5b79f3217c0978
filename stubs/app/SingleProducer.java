// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the release's name app.SingleProducer.
package app;

public interface SingleProducer<T> extends io.reactivex.SingleSource<T> {
}
