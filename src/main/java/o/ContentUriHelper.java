package o;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public final class ContentUriHelper
{
    /**
     * Every method passes uri to setPoint.onMessageChannelReady before any UriAccess call.
     */
    public static final boolean isReadable(final Uri uri) {
        setPoint.onMessageChannelReady(uri, "");
        return UriAccess.isReadable(uri);
    }
    
    public static final String getType(final Uri uri) {
        setPoint.onMessageChannelReady(uri, "");
        return UriAccess.getType(uri);
    }
    
    public static final AssetFileDescriptor openFileDescriptor(final Uri uri) {
        setPoint.onMessageChannelReady(uri, "");
        return UriAccess.openFileDescriptor(uri);
    }
}
