package o;

import android.widget.ImageView;

import common.ImageTarget;

/** Glide's image view target (common.ImageTarget) under the name that the brand's discounts adapter uses. */
public class ImageViewTarget extends ImageTarget {
    public ImageViewTarget(ImageView view) {
        super(view);
    }
}
