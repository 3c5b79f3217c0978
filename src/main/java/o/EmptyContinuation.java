/*
 * Singleton callback that ignores every result passed to resumeWith and always reports
 * EmptyScope.INSTANCE as its coroutine context.
 */
package o;

final class EmptyContinuation implements ResumeCallback<Object> {
    private static final kotlin.coroutines.CoroutineContext context = EmptyScope.INSTANCE;
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public void resumeWith(Object result) {
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return context;
    }

    private EmptyContinuation() {
    }
}
