// Thin class: RxJava 2's Completable under the release's name o.SuggestionResult, for o.SourceObservable
// (CompletableFromSingle): the same Completable over o.CompletionObserver as o.AbstractCompletable.
package o;

public abstract class SuggestionResult extends AbstractCompletable {
}
