package app;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes the picture at a Uri (the gift card interactor's name of app.BitmapLoader).
 */
public interface ImageLoader {
    AsyncResult<Bitmap> loadBitmap(Uri uri);
}
