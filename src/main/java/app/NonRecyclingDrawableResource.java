/*
 * Wraps a Drawable as a Resource whose recycle does nothing, so the drawable stays usable. of
 * returns null for a null drawable.
 */
package app;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class NonRecyclingDrawableResource extends BaseDrawableResource<Drawable> {
    @Nullable
    static Resource<Drawable> of(@Nullable Drawable drawable) {
        return drawable != null ? new NonRecyclingDrawableResource(drawable) : null;
    }

    private NonRecyclingDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // The size is four per intrinsic pixel, so 10 by 20 gives 800. A product of zero or less,
        // such as width -1 and height 10, gives 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
