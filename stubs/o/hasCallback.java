// Thin class: the Facebook SDK's executor (com.facebook.FacebookSdk.getExecutor, served: facebook-core 13.2.0; it needs
// no initialized SDK) under the release's name o.hasCallback: the SDK's executor, AsyncTask's thread pool by default.
package o;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

public final class hasCallback {

    private hasCallback() {
    }

    public static Executor onTransact() {
        return FacebookSdk.getExecutor();
    }
}
