// Stands in for kotlinx.coroutines' DispatchedTask (internal to the library) under the release's name
// common.QueuedTask: a task the event loop runs (run is the only member called), for common.TaskQueueCounter.
package common;

public interface QueuedTask<T> extends Runnable {
}
