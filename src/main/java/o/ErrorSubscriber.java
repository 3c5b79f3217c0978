/*
 * Subscriber for Unit results that passes a fixed true flag and logDb to the base, and routes each
 * error to the coroutine exception handler of its context.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

class ErrorSubscriber extends BaseSubscriber<Unit> {

    public ErrorSubscriber(CoroutineContext context, boolean logDb) {
        super(context, true, logDb);
    }

    @Override
    protected boolean handleError(Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), throwable);
        return true;
    }
}
