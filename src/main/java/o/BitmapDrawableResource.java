/*
 * Adapts a Glide resource holding a Bitmap into one that yields BitmapDrawable objects built with
 * the given Resources. Construction goes through wrap, which passes null through. Size, recycling
 * and initialization all forward to the wrapped bitmap resource, so the wrapper holds no pixel
 * data of its own.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource, Initializable {
    private final Resource<Bitmap> bitmapResource;
    private final Resources resources;

    @Override
    @NonNull
    public Object get() {
        return getDrawable();
    }

    @Nullable
    public static Resource<BitmapDrawable> wrap(@NonNull Resources resources, @Nullable Resource<Bitmap> resource) {
        // A null bitmap resource yields null instead of a wrapper, so callers can pass a missing
        // result straight through.
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, resource);
    }

    private BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(resource);
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    public BitmapDrawable getDrawable() {
        // Builds a new BitmapDrawable on each call, so every call returns a distinct drawable over
        // the bitmap from the wrapped resource.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        // Forwards only when the wrapped resource is Initializable; otherwise the call does
        // nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
