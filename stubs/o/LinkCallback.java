// Stand-in: the callback of the Facebook SDK's deferred app link request under the release's name o.LinkCallback: the link found, or none.
package o;

import android.net.Uri;

public interface LinkCallback {
    void onSuccess(Uri uri);

    void onFailure();
}
