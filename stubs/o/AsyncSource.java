// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the gift card interactor's name o.AsyncSource (app.AsyncResult is one).
package o;

public interface AsyncSource<T> extends io.reactivex.SingleSource<T> {
}
