package o;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/** The flyer page images that finished loading, by their address. */
public final class ImageTagCache {
    private static final Map<String, Drawable> IMAGES = new HashMap<>();

    private ImageTagCache() {
    }

    public static void put(String url, Drawable drawable) {
        IMAGES.put(url, drawable);
    }
}
