// Stand-in: RxJava 2's BlockingHelper.verifyNonBlocking (served) under the release's name o.BlockingGuard.
package o;

import io.reactivex.internal.util.BlockingHelper;

public final class BlockingGuard {
    private BlockingGuard() {
    }

    public static void ensureNonBlocking() {
        BlockingHelper.verifyNonBlocking();
    }
}
