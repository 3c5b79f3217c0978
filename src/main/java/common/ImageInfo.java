package common;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads an image's size and EXIF rotation without decoding its pixels. */
public final class ImageInfo {
    private ImageInfo() {
    }

    /** {width, height} of an image resource; -1 each when it is no image. */
    public static int[] readSize(Resources resources, int resourceId) {
        BitmapFactory.Options options = boundsOnly();
        BitmapFactory.decodeResource(resources, resourceId, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** {width, height} of the image in the stream; -1 each when it is no image. */
    public static int[] readSize(InputStream inputStream) {
        BitmapFactory.Options options = boundsOnly();
        BitmapFactory.decodeStream(inputStream, null, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** The clockwise rotation in degrees that the image's EXIF orientation asks for; 0 without one. */
    public static int readExifRotation(InputStream inputStream) {
        try {
            return new ExifInterface(inputStream).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    private static BitmapFactory.Options boundsOnly() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }
}
