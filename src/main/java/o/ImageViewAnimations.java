package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Starts (again) the animation of an image view's drawable, when the drawable is animated. */
public final class ImageViewAnimations {
    private ImageViewAnimations() {
    }

    public static void start(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
            ((Animatable) drawable).start();
        }
    }
}
