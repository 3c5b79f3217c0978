// Stands in for RxJava 2's CompletableSource (io.reactivex.CompletableSource) under the release's name app.CompletionSource
// (o.CompletionSource under another name).
package app;

public interface CompletionSource extends o.CompletionSource {
}
