// Thin class: Kotlin's CoroutineContext under the protected name o.TaskContext, for o.BlockingAwaiter (kotlinx.coroutines' BlockingCoroutine).
package o;

import kotlin.coroutines.CoroutineContext;

public interface TaskContext extends CoroutineContext {
}
