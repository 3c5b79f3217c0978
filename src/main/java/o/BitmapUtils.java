/*
 * Decodes image bytes held in an ImageData with Android's BitmapFactory. One pass reads only the
 * pixel size. A scale factor is then taken as the smaller of the width and height ratios against a
 * target size, and a second pass decodes with that factor as the sample size. The public methods
 * just forward to private helpers.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {
   public static final ImageSize getBounds(ImageData image) {
      return readBounds(image);
   }

   public static final float calculateScale(ImageSize size, ImageSize target) {
      return minScale(size, target);
   }

   public static final Bitmap decodeSampled(ImageData image, float sampleSize) {
      return decodeSampledInternal(image, sampleSize);
   }

   private static final Bitmap decodeSampledInternal(ImageData image, float sampleSize) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // The float is truncated, so a scale of 3.7 decodes with a sample size of 3.
      options.inSampleSize = (int)sampleSize;
      byte[] bytes = image.bytes;
      return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
   }

   private static final ImageSize readBounds(ImageData image) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Only the dimensions are filled in, so this pass allocates no pixel memory.
      options.inJustDecodeBounds = true;
      byte[] bytes = image.bytes;
      BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
      return new ImageSize(options.outWidth, options.outHeight);
   }

   private static final float minScale(ImageSize size, ImageSize target) {
      // Example: a 4000x3000 image against a 1000x1000 target gives min(4.0, 3.0) = 3.0, so
      // neither side drops below its target. A zero target side gives infinity or NaN from float
      // division.
      return Math.min((float)size.width / (float)target.width, (float)size.height / (float)target.height);
   }
}
