// Stands in for Glide's Target (com.bumptech.glide.request.target.Target) under the release's name o.ImageTarget: holds the real target.
package o;

import com.bumptech.glide.request.target.Target;

public final class ImageTarget<R> {
    private final Target<R> target;

    public ImageTarget(Target<R> target) {
        this.target = target;
    }

    public Target<R> getTarget() {
        return this.target;
    }
}
