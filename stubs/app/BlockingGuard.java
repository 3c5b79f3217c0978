// Thin class: RxJava 2's BlockingHelper (io.reactivex.internal.util.BlockingHelper: verifyNonBlocking) under the
// release's name app.BlockingGuard (verify), for app.BlockingSourceIterable.
package app;

import io.reactivex.internal.util.BlockingHelper;

final class BlockingGuard {

    private BlockingGuard() {
    }

    static void verify() {
        BlockingHelper.verifyNonBlocking();
    }
}
