// Thin class: kotlinx.coroutines' TaskContext (kotlinx.coroutines.scheduling, internal there) under the release's
// name o.TaskMode, for o.SchedulerConfig.
package o;

public interface TaskMode extends kotlinx.coroutines.scheduling.TaskContext {
}
