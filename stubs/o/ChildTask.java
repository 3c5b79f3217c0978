// Thin class: kotlinx.coroutines' ChildJob under the release's name o.ChildTask, for o.Task.
package o;

public interface ChildTask extends kotlinx.coroutines.ChildJob {
}
