/*
 * A CompletableDeferred built on JobSupport and attached to the given parent job. complete stores
 * the value through makeCompleting, and completeExceptionally stores the throwable wrapped in
 * CompletedExceptionally; both return makeCompleting's result, which await and getCompleted then
 * read.
 */
package o;

final class SuspendedValue<T> extends JobSupport implements CompletableDeferred<T> {
    public SuspendedValue(Job parent) {
        super(true);
        initParentJob(parent);
    }

    @Override
    public T getCompleted() {
        return (T) getCompletedInternal();
    }

    @Override
    public Object await(Continuation<? super T> continuation) {
        return awaitInternal((Continuation) continuation);
    }

    @Override
    public boolean complete(T t) {
        return makeCompleting(t);
    }

    @Override
    public boolean completeExceptionally(Throwable th) {
        return makeCompleting(new CompletedExceptionally(th, false, 2, null));
    }

    @Override
    public boolean getOnCancelComplete() {
        return true;
    }
}
