package app;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes the picture at a Uri (app.UriBitmapLoader is one); the gift card interactor calls it as
 * ImageLoader.loadBitmap.
 */
public interface BitmapLoader extends ImageLoader {
    AsyncResult<Bitmap> load(Uri uri);

    @Override
    default AsyncResult<Bitmap> loadBitmap(Uri uri) {
        return load(uri);
    }
}
