// Stand-in: Firebase Dynamic Links' FirebaseDynamicLinks under the app's name o.DynamicLinkClient.
// The served library needs an initialised Firebase app and Google's link server, neither of which
// can be had here: this one answers that no dynamic link is pending, as the server does for a launch
// that no link started, so that the start runs on.
package o;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLinkClient {
    private static final DynamicLinkClient INSTANCE = new DynamicLinkClient();

    public static DynamicLinkClient getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLink> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
