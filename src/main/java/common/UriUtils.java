package common;

import android.net.Uri;

/** What the decoders need to know of an image's URI. */
public final class UriUtils {
    private static final String ASSET_PREFIX = "/android_asset/";

    private UriUtils() {
    }

    /** The path inside the app's assets of a file:///android_asset/ URI; null for any other. */
    public static String getAssetPath(Uri uri) {
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith(ASSET_PREFIX)) {
            return path.substring(ASSET_PREFIX.length());
        }
        return null;
    }

    /** Local files and resources are read directly; only other sources go through the file cache. */
    public static boolean shouldBypassCache(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || "file".equals(scheme) || "android.resource".equals(scheme);
    }
}
