/*
 * Callback that exposes a coroutine context and receives a resumed result object.
 */
package o;

public interface CoroutineCallback<T> {
    CoroutineEnvironment getContext();

    void resumeWith(Object obj);
}
