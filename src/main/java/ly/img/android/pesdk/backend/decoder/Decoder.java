/*
 * Base class for image decoders. It records where an image comes from (a drawable or raw resource
 * id, a Uri, or nothing for generated content), opens byte streams for that source, and remembers
 * the decoded size. Subclasses do the actual decoding through decodeSize, getBitmap and
 * getDrawable. Static helpers open network, asset and content Uris. When ENABLE_HARD_CACHE is set,
 * they copy a Uri's bytes once into a cache file named by a digest of the Uri and serve later
 * reads from that file.
 */
package ly.img.android.pesdk.backend.decoder;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.WorkerThread;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import common.ContextHolder;
import common.CropRegion;
import common.StateStyle;
import common.EmptyBitmap;
import common.ImageSize;
import o.RectPool;
import common.UriUtils;

public abstract class Decoder {
  /**
   * Read by each Uri constructor call and by each static getInputStream call. Changing it later
   * does not change useCache on decoders already built.
   */
  public static boolean ENABLE_HARD_CACHE = false;
  
  /**
   * Shared by all decoders and created when the class loads, so ContextHolder must already hold a
   * context by then.
   */
  private static CacheFileHandler cacheFileHandler = new CacheFileHandler();
  
  /**
   * Zero means no resource; the resource constructor then picks SOURCE.NONE.
   */
  @DrawableRes
  public int resourceId = 0;
  
  private Resources resources;
  
  public final SOURCE sourceType;
  
  /**
   * Set directly by the Uri constructor; otherwise getUri builds it from resources and resourceId
   * on first request.
   */
  @Nullable
  private Uri uri = null;
  
  /**
   * When true, the instance getInputStream goes through the file cache. Only the Uri constructor
   * can set it, copying ENABLE_HARD_CACHE.
   */
  private boolean useCache;
  
  /**
   * Null until getSize first calls decodeSize; invalidateSize clears it again.
   */
  private ImageSize imageSize = null;
  
  public Decoder() {
    this.sourceType = SOURCE.GENERATIVE;
    this.useCache = false;
  }
  
  public Decoder(@NonNull Resources resources, @DrawableRes @RawRes int resourceId) {
    SOURCE source;
    if (resourceId == 0) {
      source = SOURCE.NONE;
    } else {
      source = SOURCE.RESOURCE;
    } 
    this.sourceType = source;
    this.resourceId = resourceId;
    this.resources = resources;
    this.useCache = false;
  }
  
  public Decoder(@NonNull Resources resources, @NonNull Uri uri) {
    this.uri = uri;
    this.resources = resources;
    this.sourceType = SOURCE.URI;
    this.useCache = ENABLE_HARD_CACHE;
  }
  
  @AnyThread
  private static ContentResolver getContentResolver() {
    return ContextHolder.getContext().getContentResolver();
  }
  
  /**
   * Cuts cropRect, turned by rotation through CropRegion, out of the bitmap, clamped to the
   * bitmap's bounds. It returns the input unchanged when either argument is null or the rectangle
   * already covers the whole bitmap, and EmptyBitmap.EMPTY when clamping leaves no area. Example:
   * a 100x80 bitmap with rect (-10, 5, 120, 60) becomes a 100x55 crop starting at (0, 5).
   */
  public static Bitmap fallbackCrop(Bitmap bitmap, RectF cropRect, int rotation) {
    if (cropRect != null && bitmap != null) {
      CropRegion cropRegion = CropRegion.of(cropRect);
      Rect rect = cropRegion.toRect(rotation).getRect();
      // The region is finished once its Rect has been taken; on every path the Rect is then passed
      // to RectPool.recycle.
      cropRegion.finish();
      if (rect.left != 0 || rect.top != 0 || rect.width() != bitmap.getWidth() || rect.height() != bitmap.getHeight()) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (rect.right > bitmapWidth)
          rect.right = bitmapWidth; 
        if (rect.bottom > bitmapHeight)
          rect.bottom = bitmapHeight; 
        if (rect.left < 0)
          rect.left = 0; 
        if (rect.top < 0)
          rect.top = 0; 
        int left = rect.left;
        int top = rect.top;
        int width = rect.width();
        int height = rect.height();
        if (width > 0 && height > 0) {
          bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        } else {
          bitmap = EmptyBitmap.EMPTY;
        } 
      } 
      RectPool.recycle(rect);
    } 
    return bitmap;
  }
  
  @WorkerThread
  public static InputStream getUncachedInputStream(Uri uri) throws FileNotFoundException {
    if (uri != null && uri.getScheme() != null) {
      if (uri.getScheme().equals("http") || uri.getScheme().equals("https") || uri.getScheme().equals("ftp"))
        try {
          return (new URI(uri.toString())).toURL().openStream();
        } catch (URISyntaxException e) {
          e.printStackTrace();
        } catch (MalformedURLException e) {
          e.printStackTrace();
        } catch (IOException e) {
          throw (FileNotFoundException) new FileNotFoundException(e.getMessage()).initCause(e);
        }  
      String assetPath = UriUtils.getAssetPath(uri);
      if (assetPath != null)
        try {
          return ContextHolder.getContext().getAssets().open(assetPath);
        } catch (IOException e) {
          e.printStackTrace();
        }  
      return getContentResolver().openInputStream(uri);
    } 
    // A null Uri, or one without a scheme, ends here.
    throw new FileNotFoundException();
  }
  
  @AnyThread
  public static Uri resourceToUri(Resources resources, int resourceId) {
    return Uri.parse("android.resource://" + resources.getResourcePackageName(resourceId) + "/" + resources.getResourceTypeName(resourceId) + "/" + resources.getResourceEntryName(resourceId));
  }
  
  @WorkerThread
  public static InputStream getInputStream(Uri uri) throws FileNotFoundException {
    if (ENABLE_HARD_CACHE && (uri == null || !UriUtils.shouldBypassCache(uri))) {
      if (uri != null) {
        File file = cacheFileHandler.get(uri.toString());
        // A null file means the handler has no digest, so the source is read directly.
        if (file != null) {
          try {
            // Fills a missing cache file first. createCache holds a class-wide lock, so concurrent
            // callers queue there.
            if (!file.exists())
              createCache(uri); 
            // Wait while the cache file is still being written
            while (file.exists() && !file.canRead()) {
              try {
                Thread.sleep(1L);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            } 
            return new FileInputStream(file);
          } catch (FileNotFoundException e) {}
        } else {
          try {
            return getUncachedInputStream(uri);
          } catch (FileNotFoundException e) {
            try {
              throw new FileNotFoundException();
            } catch (FileNotFoundException e1) {}
          } 
        } 
        // Reached when the cache file could not be opened. The source is read directly, and its
        // own FileNotFoundException reaches the caller.
        return getUncachedInputStream(uri);
      } 
      // With the cache on, a null Uri throws here.
      throw new FileNotFoundException();
    } 
    return getUncachedInputStream(uri);
  }
  
  @WorkerThread
  public static void createCache(Uri uri) {
    synchronized (Decoder.class) {
      File file = cacheFileHandler.get(uri.toString());
      if (file != null) {
        // Written under a separate name and moved into place once complete.
        File partFile = new File(file.getPath() + ".part");
        InputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
          inputStream = getUncachedInputStream(uri);
          outputStream = new BufferedOutputStream(new FileOutputStream(partFile));
          byte[] buffer = new byte[16384];
          while (true) {
            int read = inputStream.read(buffer, 0, buffer.length);
            if (read == -1)
              break;
            outputStream.write(buffer, 0, read);
          } 
          outputStream.flush();
          outputStream.close();
          inputStream.close();
          // A failed rename goes to the catch block, which deletes the .part file.
          if (!partFile.renameTo(file))
            throw new IOException("Could not move cache file into place");
          file.setReadable(true);
          return;
        } catch (IOException e) {
          e.printStackTrace();
          partFile.delete();
        } finally {
          // On the failure path these are the only close calls the streams get.
          closeQuietly(outputStream);
          closeQuietly(inputStream);
        }
      }
      return;
    } 
  }
  
  /**
   * Accepts null; an IOException during close is printed rather than thrown.
   */
  private static void closeQuietly(Closeable closeable) {
    if (closeable != null)
      try {
        closeable.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
  }
  
  /**
   * Makes the next getSize call decodeSize again.
   */
  public final void invalidateSize() {
    this.imageSize = null;
  }
  
  @NonNull
  @WorkerThread
  protected abstract ImageSize decodeSize();
  
  public void fixExifRotation() {}
  
  @Nullable
  @WorkerThread
  public abstract Bitmap getBitmap(int width, int height, boolean fitInside, @Nullable StateStyle state);
  
  @Nullable
  @WorkerThread
  public abstract Bitmap getBitmap(@NonNull RectF sourceRect, @NonNull RectF targetRect);
  
  public abstract Bitmap getBitmap(@NonNull CropRegion cropRegion, int rotation);
  
  @WorkerThread
  public abstract Drawable getDrawable();
  
  public int getRotation() {
    return 0;
  }
  
  @NonNull
  @WorkerThread
  public final ImageSize getSize() {
    // The size is decoded once and reused until invalidateSize clears it.
    if (this.imageSize == null)
      this.imageSize = decodeSize(); 
    return this.imageSize;
  }
  
  @Nullable
  public StateStyle[] getStateList() {
    return null;
  }
  
  @NonNull
  public Uri getUri() {
    // Resource decoders get their Uri built on first request, and it is kept from then on.
    if (this.uri == null)
      this.uri = resourceToUri(getResources(), this.resourceId); 
    return this.uri;
  }
  
  public boolean isStateful() {
    return false;
  }
  
  public abstract boolean isVector();
  
  public void recycle() {}
  
  public Resources getResources() {
    return this.resources;
  }
  
  @WorkerThread
  public InputStream getInputStream() throws FileNotFoundException {
    // Only decoders built from a Uri while ENABLE_HARD_CACHE was set read through the file cache.
    return this.useCache ? getInputStream(getUri()) : getUncachedInputStream(getUri());
  }
  
  @WorkerThread
  public float calculateExactSample(float width, float height, boolean fitInside) {
    ImageSize size = getSize();
    int imageWidth = size.width;
    int imageHeight = size.height;
    if (imageWidth >= 1 && imageHeight >= 1) {
      float targetRatio = width / height;
      float sourceWidth = imageWidth;
      float sourceHeight = imageHeight;
      float sourceRatio = sourceWidth / sourceHeight;
      return ((fitInside && sourceRatio > targetRatio) || (!fitInside && sourceRatio < targetRatio)) ? (sourceWidth / width) : (sourceHeight / height);
    } 
    return 1.0F;
  }
  
  /**
   * GENERATIVE comes from the no-argument constructor, RESOURCE or NONE from the resource
   * constructor depending on the id, and URI from the Uri constructor.
   */
  public enum SOURCE {
    GENERATIVE, RESOURCE, URI, NONE;
  }
  
  /**
   * Maps a key string to a file in the cache directory, named by the hex digest of the key. The
   * constructor sets up the digest through reflection, using class and method names that unpack
   * builds from ENCODED_DATA.
   */
  static final class CacheFileHandler {
    public static final byte[] ENCODED_DATA = new byte[] { 
        70, 117, 29, -86, -6, 24, -18, -48, 72, -11, 
        1, 21, 0, -6, 14, 8, 
        -72, 34, 27, 17, 3, -15, 9, 1, 
        -30, 40, 1, 1, 17, 4, 1, 18, 
        -40, 40, 8, 4, -16, 16, -8, 5 };
    
    public static final int KEY = 172;
    
    private File cacheDir;
    
    private MessageDigest messageDigest;
    
    private CacheFileHandler() {
      try {
        // Prefers the external cache directory and falls back to the internal one when the
        // external one is null or missing.
        this.cacheDir = ContextHolder.getContext().getExternalCacheDir();
        if (this.cacheDir == null || !this.cacheDir.exists())
          this.cacheDir = ContextHolder.getContext().getCacheDir(); 
        try {
          MessageDigest digest;
          try {
            Object[] arguments = { "MD5" };
            byte classSeed = ENCODED_DATA[10];
            // All three unpack arguments are the same table byte.
            Class<?> digestClass = Class.forName(unpack(classSeed, classSeed, classSeed));
            byte methodSeed = ENCODED_DATA[12];
            digest = (MessageDigest) digestClass.getMethod(unpack(methodSeed, methodSeed, methodSeed), String.class).invoke(null, arguments);
          } catch (Throwable throwable) {
            // Unwrap exceptions thrown through reflection
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable;
          } 
          this.messageDigest = digest;
        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        } 
      } catch (Throwable throwable) {
        // Any other failure leaves the constructor unchecked and unchanged. Because the handler is
        // built in a static field, this also fails Decoder's class initialization.
        throw rethrow(throwable);
      } 
    }
    
    public File getCacheDir() {
      // Created again on any call where it is missing.
      File file = new File(this.cacheDir, "image_source_cache");
      if (!file.exists())
        file.mkdirs(); 
      return file;
    }
    
    /**
     * Synchronized because the shared digest keeps state between update and digest. BigInteger
     * drops leading zeros, so names from equal-length digests can differ in length.
     */
    public synchronized File get(String key) {
      File file = null;
      if (this.messageDigest != null) {
        this.messageDigest.update(key.getBytes());
        String hash = (new BigInteger(1, this.messageDigest.digest())).toString(16);
        file = getCacheDir();
        file = new File(file, hash + ".tmp");
      } 
      return file;
    }
    
    // Decodes a string from ENCODED_DATA
    private static String unpack(short seed, short length, int offset) {
      byte[] data = ENCODED_DATA;
      // Builds length * 16 + 11 bytes as a running sum. The first byte is seed * 3 + 103, and each
      // later byte adds the table byte at the current position minus 3, reading forward from 30 -
      // offset * 26.
      int position = 30 - offset * 26;
      int size = length * 16 + 11;
      int value = seed * 3 + 103;
      byte[] result = new byte[size];
      int last = size - 1;
      int index;
      if (data == null) {
        value = value + last - 3;
        index = 0;
        position++;
      } else {
        index = 0;
      } 
      while (true) {
        result[index] = (byte) value;
        // This String constructor sets the high byte of each char from its second argument, here
        // 0.
        if (index == last)
          return new String(result, 0);
        index++;
        value = value + data[position] - 3;
        position++;
      } 
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so a checked throwable passes without
      // a throws clause. The return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
