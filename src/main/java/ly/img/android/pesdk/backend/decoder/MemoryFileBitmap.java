/*
 * Records a bitmap's size, byte count and config when created; no pixel data is copied. getBitmap
 * returns null whatever it is given.
 */
package ly.img.android.pesdk.backend.decoder;

import android.graphics.Bitmap;
import android.os.MemoryFile;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import common.ImageSize;

public class MemoryFileBitmap {
  private final int bitmapBytes;
  
  private final Bitmap.Config bitmapConfig;
  
  private MemoryFile file = null;
  
  private final ImageSize size;
  
  @WorkerThread
  private MemoryFileBitmap(Bitmap bitmap) {
    this.size = new ImageSize(bitmap.getWidth(), bitmap.getHeight());
    // The byte count is rows times row stride; for example, 100 rows of 400 bytes give 40000.
    this.bitmapBytes = bitmap.getHeight() * bitmap.getRowBytes();
    this.bitmapConfig = bitmap.getConfig();
  }
  
  public static MemoryFileBitmap create(Bitmap bitmap) {
    return new MemoryFileBitmap(bitmap);
  }
  
  public Bitmap.Config getBitmapConfig() {
    return this.bitmapConfig;
  }
  
  public ImageSize getSize() {
    return this.size;
  }
  
  @WorkerThread
  public Bitmap getBitmap(@Nullable Bitmap bitmap) {
    return null;
  }
}
