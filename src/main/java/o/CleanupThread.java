/*
 * Blocks on the reference queue and calls clean on each PhantomCleanup taken from it, looping
 * until the shared set becomes empty; clean removes entries from that same set.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupThread implements Runnable {
    public final ReferenceQueue queue;
    public final Set references;

    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.queue;
        final Set set = this.references;
        while (!set.isEmpty()) {
            try {
                ((PhantomCleanup) referenceQueue.remove()).clean();
            } catch (InterruptedException unused) {
            }
        }
    }

    public CleanupThread(ReferenceQueue referenceQueue, Set set) {
        this.queue = referenceQueue;
        this.references = set;
    }
}
