// Stands in for RxJava 2's CompletableSource (io.reactivex.CompletableSource) under the shopping-list repository's name o.CompletionSource.
package o;

public interface CompletionSource extends io.reactivex.CompletableSource {
}
