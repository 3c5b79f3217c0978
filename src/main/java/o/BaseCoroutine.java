/*
 * Ties a job to a continuation. The constructor can link to the parent context's job, then builds
 * its own context with itself as the job element. resumeWith turns a finished result into a job
 * state, and completion is routed to onCancelled or onSuccess, which subclasses override.
 * startCoroutine hands the block, receiver and this continuation to the chosen start mode.
 */
package o;

public abstract class BaseCoroutine<T> extends CoroutineJob implements Continuation<T>, CoroutineScope {

    private final CoroutineContext context;

    public BaseCoroutine(CoroutineContext parentContext, boolean attachToParent, boolean active) {
        super(active);
        // The parent is linked before the own context is built; plus(this) then puts this object
        // under the job key, so reading the Job key from getContext() gives this coroutine rather
        // than the parent's job.
        if (attachToParent) {
            attachParent(parentContext.get(Job.Key));
        }
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isCancelled() {
        return super.isCancelled();
    }

    protected void onCancelled(Throwable cause, boolean handled) {
    }

    @Override
    protected String nameString() {
        return Intrinsics.stringPlus(DebugStrings.hexAddress(this), " was cancelled");
    }

    protected void onSuccess(T value) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        // Exceptional states carry the cause and its handled flag; any other state is taken as the
        // success value, cast unchecked to T.
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally completed = (CompletedExceptionally) state;
            this.onCancelled(completed.cause, completed.getHandled());
        } else {
            this.onSuccess((T) state);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = this.unwrapState(CompletionStateKt.toState(result, null, 1, null));
        // The suspended marker means no final state is available yet, so onResult is skipped for
        // this call.
        if (state == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return;
        }
        this.onResult(state);
    }

    protected void onResult(Object state) {
        this.afterResume(state);
    }

    @Override
    public final void handleException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, exception);
    }

    @Override
    public String toJson() {
        String name = CoroutineName.nameOf(this.context);
        // With a name in the context, the output is the quoted name, a colon, then the inherited
        // text, e.g. a name of worker gives "worker": followed by super.toJson().
        if (name == null) {
            return super.toJson();
        }
        String nameString = name;
        return '\"' + nameString + "\":" + super.toJson();
    }

    public final <R> void startCoroutine(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        start.invoke(block, receiver, this);
    }
}
