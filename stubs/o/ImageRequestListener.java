// Stands in for Glide's RequestListener under the release's name o.ImageRequestListener: Glide's calls are handed on with the target and data source under their release names.
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class ImageRequestListener<R> implements RequestListener<R> {
    public abstract boolean onResourceReady(R resource, Object model, ImageTarget<R> target, ImageDataSource dataSource, boolean isFirstResource);

    public abstract boolean onLoadFailed(GlideException e, Object model, ImageTarget<R> target, boolean isFirstResource);

    @Override
    public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, new ImageTarget<>(target), new ImageDataSource(dataSource), isFirstResource);
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return onLoadFailed(e, model, new ImageTarget<>(target), isFirstResource);
    }
}
