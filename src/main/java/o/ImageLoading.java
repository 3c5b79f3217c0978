package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image from its address into a view (Glide), with an optional placeholder. */
public final class ImageLoading {
    private ImageLoading() {
    }

    public static void loadUrl(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    /** Mask bit 2 leaves the placeholder out. */
    public static void loadUrl(ImageView view, String url, Drawable placeholder, int mask, Object marker) {
        loadUrl(view, url, (mask & 2) != 0 ? null : placeholder);
    }

    /** Loads with the given Glide options (placeholder, rounded corners). */
    public static void load(ImageView view, String url, ImageOptions options) {
        Glide.with(view).load(url).apply(options).into(view);
    }
}
