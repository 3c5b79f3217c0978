// Stands in for Glide's DrawableImageViewTarget (com.bumptech.glide.request.target) under the
// release's name app.FlyerImageTarget: loads the image into the given ImageView.
package app;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class FlyerImageTarget extends DrawableImageViewTarget {
    public FlyerImageTarget(ImageView view) {
        super(view);
    }
}
