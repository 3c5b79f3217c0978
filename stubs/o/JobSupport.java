// Thin class: kotlinx.coroutines' JobSupport under the release's name o.JobSupport: makeCompleting,
// getCompletedInternal and getOnCancelComplete (internal, name-mangled there) hand on to the served members (a
// subclass's getOnCancelComplete is what the served job reads); getOnAwait, for subclasses that are Deferreds, is
// the served onAwaitInternal.
package o;

import kotlinx.coroutines.selects.SelectClause1;

public class JobSupport extends kotlinx.coroutines.JobSupport {
    public JobSupport(boolean active) {
        super(active);
    }

    public final boolean makeCompleting(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }

    public final Object getCompletedInternal() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    public boolean getOnCancelComplete() {
        return super.getOnCancelComplete$kotlinx_coroutines_core();
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return getOnCancelComplete();
    }

    @SuppressWarnings("rawtypes")
    public final SelectClause1 getOnAwait() {
        return getOnAwaitInternal();
    }
}
