/*
 * Adapts a Bitmap encoder to BitmapDrawable resources. It takes the Bitmap out of the drawable
 * resource, wraps it with the stored extras in a skipToNext, and lets the delegate write that to
 * the file. The other method hands the options straight to the delegate.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

public class getVolumeControl implements isRated<BitmapDrawable> {
  private final rateWithExtras extras;
  private final isRated<Bitmap> delegate;

  public getVolumeControl(rateWithExtras extras, isRated<Bitmap> delegate) {
    this.extras = extras;
    this.delegate = delegate;
  }

  @Override
  public boolean ICustomTabsCallback(@NonNull next<BitmapDrawable> drawableResource, @NonNull File file,
      @NonNull getRatingStyle options) {
    Bitmap toEncode = drawableResource.ICustomTabsCallback().getBitmap();
    return delegate.ICustomTabsCallback(new skipToNext(toEncode, extras), file, options);
  }

  @NonNull
  @Override
  public newHeartRating extraCallback(@NonNull getRatingStyle options) {
    return delegate.extraCallback(options);
  }
}
