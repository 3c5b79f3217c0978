/*
 * Static entry points that forward a Uri to UriAccess to check readability, read its type or open
 * an AssetFileDescriptor, and return whatever UriAccess returns.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ContentUriHelper
{
    /**
     * Every method passes uri to Intrinsics.checkNotNullParameter before any UriAccess call.
     */
    public static final boolean isReadable(final Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        return UriAccess.isReadable(uri);
    }
    
    public static final String getType(final Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        // No default type is substituted here, so the caller gets the result of UriAccess.getType
        // unchanged.
        return UriAccess.getType(uri);
    }
    
    public static final AssetFileDescriptor openFileDescriptor(final Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        return UriAccess.openFileDescriptor(uri);
    }
}
