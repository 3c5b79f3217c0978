package o;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/** The flyer page images that finished loading, by their address, until the flyer screen ends. */
public final class ImageTagCache {
    private static final Map<String, Drawable> IMAGES = new HashMap<>();

    private ImageTagCache() {
    }

    public static void put(String url, Drawable drawable) {
        IMAGES.put(url, drawable);
    }

    /** Lets the images go when the flyer screen that loaded them is destroyed. */
    public static void release() {
        IMAGES.clear();
    }
}
