package common;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/** Glide's target that shows the loaded picture in an image view. */
public class ImageTarget extends DrawableImageViewTarget {
    public ImageTarget(ImageView view) {
        super(view);
    }
}
