package o;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** Sizes of drawable resources, without decoding their pixels. */
public final class ResourceSizes {
    private ResourceSizes() {
    }

    /** {width, height} of the drawable: a bitmap's bounds, else a drawable's intrinsic size. */
    public static int[] getDrawableSize(Resources resources, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resourceId, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            return new int[]{options.outWidth, options.outHeight};
        }
        Drawable drawable = ResourcesCompat.getDrawable(resources, resourceId, null);
        return drawable == null ? new int[]{0, 0} : new int[]{drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()};
    }
}
