// Stands in for ExoPlayer's Log under the release's name o.getMenuWrapper: extraCallbackWithResult is Log.i
// (o.CodecAdapterFactory), ICustomTabsCallback is Log.w (o.Mp3TimestampTracker), onMessageChannelReady is
// Log.e with a throwable (o.SecureSurface).
package o;

import com.google.android.exoplayer2.util.Log;

public final class getMenuWrapper {

    public static void extraCallbackWithResult(String tag, String message) {
        Log.i(tag, message);
    }

    public static void ICustomTabsCallback(String tag, String message) {
        Log.w(tag, message);
    }

    public static void onMessageChannelReady(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
