// Stands in for kotlinx.coroutines' CoroutineDispatcher under the release's name o.TaskDispatcher.
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher {
}
