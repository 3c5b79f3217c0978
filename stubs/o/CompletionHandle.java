// Thin class: kotlinx.coroutines' DisposableHandle under the release's name o.CompletionHandle, for o.Task.
package o;

public interface CompletionHandle extends kotlinx.coroutines.DisposableHandle {
}
