// Thin class: kotlinx.coroutines' ChildHandle under the release's name o.ChildTaskHandle, for o.Task.
package o;

public interface ChildTaskHandle extends kotlinx.coroutines.ChildHandle {
}
