/*
 * Resumes a wrapped continuation with the continuation's own context installed on the current
 * thread, then puts the previous thread state back. saveState keeps one context and state pair per
 * thread. onResult restores that pair first and then drops it, so a saved pair is applied to at
 * most one result on that thread.
 */
package app;

public final class ContextRestoringCoroutine<T> extends ScopedContinuation<T> {
    private ThreadLocal<ValuePair<ExecutionContext, Object>> stateHolder = new ThreadLocal<>();

    public ContextRestoringCoroutine(ExecutionContext context, Resumable<? super T> resumable) {
        // ContextMarker is added only when the context lacks it, so the marker is never added
        // twice.
        super(context.get(ContextMarker.INSTANCE) == null ? context.plus(ContextMarker.INSTANCE) : context, resumable);
    }

    public final void saveState(ExecutionContext context, Object obj) {
        this.stateHolder.set(Pairs.of(context, obj));
    }

    /**
     * Reports whether a saved pair existed and clears it, so a second call on the same thread
     * returns false.
     */
    public final boolean tryClearState() {
        if (this.stateHolder.get() == null) {
            return false;
        }
        this.stateHolder.set(null);
        return true;
    }

    @Override
    protected void onResult(Object obj) {
        // Restore a thread context saved earlier before resuming.
        ValuePair<ExecutionContext, Object> savedState = this.stateHolder.get();
        if (savedState != null) {
            ThreadContexts.restore(savedState.first(), savedState.second());
            this.stateHolder.set(null);
        }
        Object result = ResultRecovery.recover(obj, this.continuation);
        Resumable<T> resumable = this.continuation;
        ExecutionContext context = resumable.getContext();
        Object oldState = ThreadContexts.update(context, null);
        // A completion is looked up only when update returned something other than NO_ELEMENTS;
        // otherwise completion stays null.
        ContextRestoringCoroutine<?> completion = oldState != ThreadContexts.NO_ELEMENTS ? CompletionFinder.find(resumable, context, oldState) : null;
        try {
            this.continuation.resumeWith(result);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            // The old state is put back when there is no completion, or when the completion held a
            // saved pair, which tryClearState drops; a completion with no saved pair leaves the
            // old state unrestored here.
            if (completion == null || completion.tryClearState()) {
                ThreadContexts.restore(context, oldState);
            }
        }
    }
}
