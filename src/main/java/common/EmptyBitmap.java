package common;

import android.graphics.Bitmap;

/** The bitmap a decoder gives for a crop that lies wholly outside the image: one clear pixel. */
public final class EmptyBitmap {
    public static final Bitmap EMPTY = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    private EmptyBitmap() {
    }
}
