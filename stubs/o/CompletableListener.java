// Thin class: RxJava 2's CompletableObserver under the release's name o.CompletableListener (an o.CompletionObserver:
// the subscription comes as o.DisposableResource), for o.FlatMapCompletable.
package o;

public interface CompletableListener extends CompletionObserver {
}
