// Thin class: kotlinx.coroutines' CoroutineDispatcher under the release's name common.TaskDispatcher, the base of
// common.TaskQueueCounter (kotlinx.coroutines' EventLoop).
package common;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher {
}
