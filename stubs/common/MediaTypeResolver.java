// Stands in for the photo editor SDK's media type check (the SDK is not served): an image by the type that the content resolver gives for the uri.
package common;

import android.net.Uri;

public final class MediaTypeResolver {
    public static final int IMAGE = 1;
    public static final int OTHER = 0;

    private MediaTypeResolver() {
    }

    public static int getMediaType(Uri uri) {
        String type = AppContextHolder.getContext().getContentResolver().getType(uri);
        return type != null && type.startsWith("image/") ? IMAGE : OTHER;
    }
}
