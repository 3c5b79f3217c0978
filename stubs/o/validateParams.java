// Stands in for Glide's DrawableImageViewTarget under the app's name o.validateParams: the target that
// shows a loaded image in an image view (Glide's into(Target)).
package o;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class validateParams extends DrawableImageViewTarget {
    public validateParams(ImageView view) {
        super(view);
    }
}
