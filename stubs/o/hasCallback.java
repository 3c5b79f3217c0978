// Stand-in: the Facebook SDK's executor (com.facebook.FacebookSdk.getExecutor) under the release's name o.hasCallback.
// The SDK is not served: a pool of background threads runs what the callers hand it.
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class hasCallback {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private hasCallback() {
    }

    public static Executor onTransact() {
        return EXECUTOR;
    }
}
