package common;

import android.net.Uri;

/** The editor's media type check: an image by the type that the content resolver gives for the uri. */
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
