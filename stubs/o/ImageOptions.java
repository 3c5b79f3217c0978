// Stands in for the app's Glide options class under the callers' other name o.ImageOptions: the same class as common.ImageOptions.
// The receipt form builds it with a placeholder and a corner radius (Glide's placeholder and RoundedCorners).
package o;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageOptions extends common.ImageOptions {
    public ImageOptions() {
    }

    /**
     * The release's default-argument form: mask bit 1 leaves the placeholder out, 2 the radius,
     * 4 and 8 the error image and error resource; a 0 leaves the option at Glide's default.
     */
    public ImageOptions(int placeholder, float cornerRadius, android.graphics.drawable.Drawable error, int errorRes, int mask, Object marker) {
        if ((mask & 1) == 0 && placeholder != 0) {
            placeholder(placeholder);
        }
        if ((mask & 2) == 0 && cornerRadius > 0) {
            transform(new RoundedCorners((int) cornerRadius));
        }
        if ((mask & 4) == 0 && error != null) {
            error(error);
        }
        if ((mask & 8) == 0 && errorRes != 0) {
            error(errorRes);
        }
    }
}
