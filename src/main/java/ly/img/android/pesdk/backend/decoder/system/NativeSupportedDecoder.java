/*
 * Decodes raster images from an Android resource or a URI into bitmaps, sizes and drawables.
 * decodeAsBitmap first tries a BitmapRegionDecoder for a crop. If that fails with anything other
 * than an IOException, the instance switches to full decoding followed by Decoder.fallbackCrop for
 * good. Each result is then rotated by rotationFix, which fixExifRotation sets from getRotation.
 * getRotation reads the EXIF rotation once and caches it. getDrawable builds a BitmapDrawable
 * under a lock shared by all instances and keeps it only when the image is small.
 */
package ly.img.android.pesdk.backend.decoder.system;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.decoder.Decoder;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.decoder.RasterDecoder;

import common.ContextHolder;
import common.CropRegion;
import common.ImageInfo;
import common.ImageSize;
import common.TransformMatrix;
import o.RectPool;

@Keep
public class NativeSupportedDecoder extends RasterDecoder {
    private static float density = ContextHolder.getResources().getDisplayMetrics().density;
    /**
     * Pixel-area limit for caching the drawable: 128x128 scaled by density squared, e.g. density 2
     * gives ceil(128*128*4) = 65536.
     */
    private static int maxCacheSize = (int) Math.ceil(128 * 128 * density * density);
    /**
     * Static fair lock, so drawable creation in getDrawable is serialized across all decoder
     * instances.
     */
    private static Lock lock = new ReentrantLock(true);
    @Nullable
    private Drawable drawable;
    /**
     * Once a region decode throws a non-IO exception, every later crop on this instance uses full
     * decoding plus fallbackCrop.
     */
    private boolean regionDecodeNotWorking = false;
    /**
     * Degrees applied to every decoded bitmap; it stays 0 until fixExifRotation is called.
     */
    private int rotationFix = 0;
    /**
     * -1 means the EXIF rotation has not been read yet; getRotation replaces it with the read
     * value or 0.
     */
    private int exifRotation = -1;
    private BitmapRegionDecoder regionDecoder;

    @Keep
    public NativeSupportedDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    @Keep
    public NativeSupportedDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    @Override
    public void fixExifRotation() {
        rotationFix = getRotation();
    }

    @Nullable
    @WorkerThread
    @Override
    public Bitmap decodeAsBitmap(@Nullable CropRegion crop, final int sampleSize) {
        Bitmap decodedBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inScaled = false;
        CropRegion remainingCrop = crop;

        if (crop != null && !regionDecodeNotWorking) {
            try {
                Rect rect = crop.toRect();
                BitmapRegionDecoder regionDecoder = getRegionDecoder();

                // A region is decoded only when the crop fits within the image; otherwise
                // remainingCrop is cleared and the full decode below receives a null crop.
                if (rect.width() <= regionDecoder.getWidth() && rect.height() <= regionDecoder.getHeight()) {
                    decodedBitmap = regionDecoder.decodeRegion(rect, options);
                } else {
                    remainingCrop = null;
                }
                RectPool.recycle(rect);
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException, such as a stream that cannot be opened, ends the whole decode
                // with null instead of falling back.
                return null;
            } catch (Exception e) {
                // Fall back to full decoding from now on
                Log.i("PESDK", "Region decoding not possible", e);
                regionDecodeNotWorking = true;
            }
        }


        // Reached without a crop, when region decoding is disabled or threw, or when the crop was
        // larger than the image; the whole image is decoded with the same sample size and cropped
        // afterwards.
        if (decodedBitmap == null) {
            switch (sourceType) {
                case RESOURCE:
                    Bitmap image;
                    image = BitmapFactory.decodeResource(getResources(), resourceId, options);
                    decodedBitmap = Decoder.fallbackCrop(image, remainingCrop, sampleSize);
                    // fallbackCrop may return the same bitmap, so the source is recycled only when
                    // a distinct bitmap came back.
                    if (decodedBitmap != image)
                        image.recycle();
                    break;
                case URI:
                    try {
                        InputStream inputStream = getInputStream();
                        image = BitmapFactory.decodeStream(inputStream, null, options);
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (image != null) {
                            decodedBitmap = Decoder.fallbackCrop(image, remainingCrop, sampleSize);
                            if (decodedBitmap != image)
                                image.recycle();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        if (decodedBitmap == null) {
            return null;
        }

        // Uses rotationFix rather than the EXIF value directly; e.g. 90 on a 400x300 bitmap yields
        // 300x400, and the unrotated bitmap is recycled.
        int rotation = rotationFix;
        if (rotation != 0) {
            Matrix m = TransformMatrix.obtain();
            m.setRotate(rotation);
            Bitmap turned = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(),
                    m, false);
            decodedBitmap.recycle();
            decodedBitmap = turned;
        }

        return decodedBitmap;
    }

    @WorkerThread
    @NonNull
    @Override
    public ImageSize decodeSize() {
        InputStream inputStream;
        switch (sourceType) {
            case RESOURCE:
                // Resource sizes are built without rotation, while URI sizes include getRotation.
                int[] size = ImageInfo.readSize(getResources(), resourceId);
                return new ImageSize(size);
            case URI:
                try {
                    inputStream = getInputStream();
                    int[] intArray = ImageInfo.readSize(inputStream);
                    // A width or height that is not positive is treated as unreadable, so the
                    // stream is closed and ImageSize.ZERO is returned.
                    if (intArray[0] <= 0 || intArray[1] <= 0) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return ImageSize.ZERO;
                    }
                    ImageSize sizeInfo = new ImageSize(intArray, getRotation());
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return sizeInfo;
                } catch (FileNotFoundException e) {
                    return ImageSize.ZERO;
                }
            default:
                // Any sourceType other than RESOURCE or URI has no size path.
                throw new ImageSource.UnsupportedSourceException();
        }
    }

    @Override
    public int getRotation() {
        int exif = exifRotation;
        // The first call opens a stream to read EXIF and caches the result. A
        // FileNotFoundException caches 0, so the read is not retried.
        if (exif == -1) {
            try {
                int rotation;
                InputStream inputStream = getInputStream();
                rotation = ImageInfo.readExifRotation(inputStream);
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                exifRotation = rotation;
                return rotation;
            } catch (FileNotFoundException e) {
                exifRotation = 0;
                exif = 0;
            }
        }

        return exif;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = this.drawable;

        if (drawable == null) {
            lock.lock();
            try {
                ImageSize size = getSize();
                drawable = new BitmapDrawable(getResources(), getBitmap(size.width, size.height, true, null));
                // Only drawables up to maxCacheSize pixels are kept; larger ones are rebuilt on
                // every call. At density 2, 256x256 (65536) is cached and 257x256 is not.
                if (size.width * size.height <= maxCacheSize) {
                    this.drawable = drawable;
                }
            } finally {
                lock.unlock();
            }
        }

        return drawable;
    }

    private void destroyRegionDecoder() throws IOException {
        if (regionDecoder != null)
            regionDecoder.recycle();
    }

    /**
     * Lazily creates one region decoder per instance from a fresh input stream. The monitor on
     * this lets concurrent decodes share the same decoder.
     */
    private BitmapRegionDecoder getRegionDecoder() throws IOException {
        synchronized (this) {
            if (regionDecoder == null) {
                regionDecoder = BitmapRegionDecoder.newInstance(getInputStream(), false);
            }
            return regionDecoder;
        }
    }
}
