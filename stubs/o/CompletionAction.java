// Stands in for RxJava 2's Action (io.reactivex.functions.Action) under the release's name o.CompletionAction.
package o;

public interface CompletionAction extends io.reactivex.functions.Action {
}
