// Stands in for Fotoapparat's io.fotoapparat.result.BitmapPhoto (not served) under the app's name o.ImageResult:
// a taken picture and how far it is rotated (degrees).
package o;

import android.graphics.Bitmap;

public final class ImageResult {
    public final Bitmap bitmap;
    public final int rotation;

    public ImageResult(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }
}
