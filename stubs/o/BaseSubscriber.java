// Stands in for kotlinx.coroutines' AbstractCoroutine (kotlinx.coroutines.AbstractCoroutine) under the release's name
// o.BaseSubscriber: handleError is its handleJobException.
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseSubscriber<T> extends AbstractCoroutine<T> {

    public BaseSubscriber(CoroutineContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }

    protected boolean handleError(Throwable throwable) {
        return super.handleJobException(throwable);
    }

    @Override
    protected final boolean handleJobException(Throwable throwable) {
        return handleError(throwable);
    }
}
