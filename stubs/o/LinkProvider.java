// Stand-in: the Facebook SDK's deferred app link (com.facebook.applinks.AppLinkData: fetchDeferredAppLinkData, getTargetUri) under the release's name o.LinkProvider. Facebook is not reached: no deferred link is ever found.
package o;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkProvider {
    private final Uri uri;

    private LinkProvider(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** Hands the deferred link of this install to the callback: null, as none is found. */
    public static void resolve(Context context, Function1<? super LinkProvider, Unit> callback) {
        callback.invoke(null);
    }
}
