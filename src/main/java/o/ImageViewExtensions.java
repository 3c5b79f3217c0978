package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** ImageLoading.loadUrl under the name that the wallet card calls (mask bit 2 leaves the placeholder out). */
public final class ImageViewExtensions {
    private ImageViewExtensions() {
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, int mask, Object marker) {
        ImageLoading.loadUrl(view, url, placeholder, mask, marker);
    }
}
