// Stands in for kotlinx.coroutines' ChildHandle (kotlinx.coroutines.ChildHandle: a child's handle on its parent job)
// under the release's name o.ParentHandle: holds the real one.
package o;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class ParentHandle implements ChildHandle {
    private final ChildHandle handle;

    ParentHandle(ChildHandle handle) {
        this.handle = handle;
    }

    @Override
    public Job getParent() {
        return handle.getParent();
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return handle.childCancelled(cause);
    }

    @Override
    public void dispose() {
        handle.dispose();
    }
}
