// Thin class: kotlinx.coroutines' Job under the release's name o.Job, for o.SuspendedValue.
package o;

public interface Job extends kotlinx.coroutines.Job {
}
