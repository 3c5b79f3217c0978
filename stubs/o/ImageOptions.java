// Stands in for the app's Glide options class under the callers' other name o.ImageOptions: the same class as common.ImageOptions.
// The receipt form builds it with a placeholder and a corner radius (Glide's placeholder and RoundedCorners).
package o;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageOptions extends common.ImageOptions {
    public ImageOptions() {
    }

    /**
     * The release's default-argument form: mask bit 1 leaves the placeholder out, bit 2 the corner
     * radius; the third and fourth options are left at their defaults by the only caller (mask 13),
     * and nothing reads them. A 0 leaves an option at Glide's default.
     */
    public ImageOptions(int placeholder, float cornerRadius, Object third, int fourth, int mask, Object marker) {
        if ((mask & 1) == 0 && placeholder != 0) {
            placeholder(placeholder);
        }
        if ((mask & 2) == 0 && cornerRadius > 0) {
            transform(new RoundedCorners((int) cornerRadius));
        }
    }
}
