// Thin class over the Facebook SDK's PlatformServiceClient (com.facebook.internal, served: facebook-core 13.2.0; abstract)
// under the release's name o.onRetainCustomNonConfigurationInstance: extends it, the constructor handed on; the served
// populateRequestBundle hands on to the release's onNavigationEvent, for o.ServiceRegistry (GetTokenClient).
package o;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.PlatformServiceClient;

public abstract class onRetainCustomNonConfigurationInstance extends PlatformServiceClient {
    public onRetainCustomNonConfigurationInstance(Context context, int requestMessage, int replyMessage,
            int protocolVersion, String applicationId, String nonce) {
        super(context, requestMessage, replyMessage, protocolVersion, applicationId, nonce);
    }

    /** populateRequestBundle */
    protected abstract void onNavigationEvent(Bundle bundle);

    @Override
    protected final void populateRequestBundle(Bundle bundle) {
        onNavigationEvent(bundle);
    }
}
