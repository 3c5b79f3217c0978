// Stands in for Glide's DrawableResource (com.bumptech.glide.load.resource.drawable.DrawableResource,
// served) under the release's name app.BaseDrawableResource, a resource under the app.Resource name.
package app;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public abstract class BaseDrawableResource<T extends Drawable> extends DrawableResource<T> implements Resource<T> {
    public BaseDrawableResource(T drawable) {
        super(drawable);
    }
}
