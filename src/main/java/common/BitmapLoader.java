/*
 * Loads the image at a Uri as a source of bitmap results.
 */
package common;

import android.graphics.Bitmap;
import android.net.Uri;

public interface BitmapLoader {
    ResultSource<Bitmap> loadBitmap(Uri uri);
}
