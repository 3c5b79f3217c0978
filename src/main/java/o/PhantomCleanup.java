/*
 * Phantom reference whose clean runs the cleanup action at most once: it proceeds only if removing
 * itself from the shared set succeeds, then clears the referent link and runs onCleanup.
 */
package o;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class PhantomCleanup extends PhantomReference implements ReferenceCleaner.Cleanup {
    private final Set references;
    private final Runnable onCleanup;

    PhantomCleanup(Object referent, ReferenceQueue queue, Set references, Runnable onCleanup, ConstructorMarker marker) {
        super(referent, queue);
        this.references = references;
        this.onCleanup = onCleanup;
    }

    @Override
    public final void clean() {
        // A second clean call finds itself already gone and returns without running onCleanup.
        if (!this.references.remove(this)) {
            return;
        }
        clear();
        this.onCleanup.run();
    }
}
