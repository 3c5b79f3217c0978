/*
 * Runs a resumption step for a delegate continuation. run takes the state from the subclass and
 * decides between three outcomes: cancellation, failure or success. It resumes the delegate with
 * that outcome while the delegate's thread context is installed, and afterwards restores the
 * previous context. It then always calls finishTask on the shared taskCompletion, and hands any
 * error from resuming or finishing to handleFatalException. Subclasses supply the state through
 * takeState and the continuation through getDelegate, which run casts to TaskContinuation.
 */
package app;

public abstract class CoroutineTask<T> extends BaseTask {
    /**
     * ResumeModes.isCancellable on this value decides whether run checks the context's job for
     * cancellation. With debug assertions on, a value of -1 makes run throw.
     */
    public int resumeMode;

    public CoroutineTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    /**
     * Only a FailedState counts as failure. Any other state, including null, gives null here, and
     * run then treats it as a success.
     */
    public Throwable getExceptionalResult(Object obj) {
        FailedState failedState = obj instanceof FailedState ? (FailedState) obj : null;
        if (failedState != null) {
            return failedState.cause;
        }
        return null;
    }

    public <T> T getSuccessfulResult(Object obj) {
        return (T) obj;
    }

    /**
     * Empty hook, called with the state and the cancellation cause just before the delegate is
     * resumed with that cause.
     */
    public void onCancelled(Object obj, Throwable cause) {
    }

    public abstract Object takeState();

    public abstract Resumable<T> getDelegate();

    @Override // java.lang.Runnable
    public final void run() {
        EmptyResult emptyResult;
        Object wrapped;
        if (DebugFlags.assertionsEnabled() && (this.resumeMode != -1 ? 1 : 0) == 0) {
            throw new AssertionError();
        }
        // Read before the try so that the catch block can still finish the task when even the
        // delegate lookup throws.
        TaskCompletion taskCompletion = this.taskCompletion;
        try {
            TaskContinuation taskContinuation = (TaskContinuation) getDelegate();
            Resumable<T> delegate = taskContinuation.delegate;
            Object threadState = taskContinuation.threadState;
            ExecutionContext context = delegate.getContext();
            // The returned old state is what the finally block puts back.
            Object oldState = ThreadContexts.update(context, threadState);
            // A restorer is looked up only when the update returned something other than
            // NO_THREAD_ELEMENTS. With no restorer the context is always restored. With one, it is
            // restored only when shouldRestore allows it.
            ContextRestorer restorer = oldState != ThreadContexts.NO_THREAD_ELEMENTS ? RestorerLookup.find(delegate, context, oldState) : null;
            try {
                ExecutionContext delegateContext = delegate.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                // The job is looked up only for a non-failed state in a cancellable mode. A failed
                // state skips the cancellation check and resumes with its own exception.
                CancellableJob job = (exception != null || !ResumeModes.isCancellable(this.resumeMode)) ? null : (CancellableJob) delegateContext.get(CancellableJob.KEY);
                if (job != null && job.isCancelled()) {
                    Throwable cause = job.getCancellationException();
                    onCancelled(state, cause);
                    Object companion = Outcome.Companion;
                    // The cause goes through StackRecovery.recover only when stack recovery is
                    // enabled and the delegate is a StackFrameHolder.
                    delegate.resumeWith(Outcome.of(Failures.create((!DebugFlags.stackRecoveryEnabled() || !(delegate instanceof StackFrameHolder)) ? cause : StackRecovery.recover(cause, (StackFrameHolder) delegate))));
                } else if (exception != null) {
                    Object companion = Outcome.Companion;
                    delegate.resumeWith(Outcome.of(Failures.create(exception)));
                } else {
                    Object result = getSuccessfulResult(state);
                    Object companion = Outcome.Companion;
                    delegate.resumeWith(Outcome.of(result));
                }
                emptyResult = EmptyResult.INSTANCE;
            } finally {
                if (restorer == null || restorer.shouldRestore()) {
                    ThreadContexts.restore(context, oldState);
                }
            }
        } catch (Throwable error) {
            // finishTask still runs after a failure. If it throws as well, that error is captured
            // as a failed Outcome and passed along with the first one.
            try {
                Object companion = Outcome.Companion;
                taskCompletion.finishTask();
                wrapped = Outcome.of(EmptyResult.INSTANCE);
            } catch (Throwable finishError) {
                Object companion = Outcome.Companion;
                wrapped = Outcome.of(Failures.create(finishError));
            }
            handleFatalException(error, Outcome.exceptionOrNull(wrapped));
            return;
        }
        // Normal path: the task is finished, and only a finishing error, if any, reaches
        // handleFatalException.
        try {
            Object companion = Outcome.Companion;
            taskCompletion.finishTask();
            wrapped = Outcome.of(emptyResult);
        } catch (Throwable finishError) {
            Object companion = Outcome.Companion;
            wrapped = Outcome.of(Failures.create(finishError));
        }
        handleFatalException(null, Outcome.exceptionOrNull(wrapped));
    }

    /**
     * Returns at once when both errors are null. When both are present, the finishing error is
     * added as suppressed to the first one, which is the one reported. The chosen error is wrapped
     * in a CoroutineMachineryError and sent to ExceptionHandlers for the delegate's context.
     */
    public final void handleFatalException(Throwable exception, Throwable finishException) {
        if (exception == null && finishException == null) {
            return;
        }
        if (exception != null && finishException != null) {
            ThrowableUtils.addSuppressed(exception, finishException);
        }
        if (exception != null) {
            finishException = exception;
        }
        Checks.checkNotNull(finishException);
        ExceptionHandlers.handle(getDelegate().getContext(), new CoroutineMachineryError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", finishException));
    }
}
