/*
 * Holds a 2D GL texture filled from Android bitmaps, either at once through uploadBitmap or later
 * through setBitmap. Any thread may call setBitmap, which stores the bitmap until the next render
 * uploads it on the GL thread. A fair lock guards the pending bitmap and the size fields that
 * setBitmap sets. Before upload the bitmap is scaled down to the GL limits and converted to
 * ARGB_8888, and any copies made this way are recycled afterwards. The upload itself is repeated
 * while GL reports an error.
 */
package app;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import androidx.annotation.AnyThread;

import java.util.concurrent.locks.ReentrantLock;

import lombok.SneakyThrows;
import ly.img.android.pesdk.utils.ThreadUtils;

public final class BitmapTexture extends BaseTexture {
    private Bitmap pendingBitmap;
    private int width;
    private int height;
    private boolean dirty;

    /**
     * Fair lock shared by setBitmap, render and both uploadBitmap methods, so that handing the
     * pending bitmap between a caller thread and the GL thread happens atomically.
     */
    private final ReentrantLock lock = new ReentrantLock(true);

    public BitmapTexture() {
        super(GLES20.GL_TEXTURE_2D);
    }

    @AnyThread
    @Override
    public int getWidth() {
        return width;
    }

    @AnyThread
    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void onTextureCreated(int textureId) {
        this.allocate(textureType, dataType, level, internalFormat);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        width = 0;
        height = 0;
    }

    /**
     * Load a Texture from a {@link Bitmap}.
     */
    public final void uploadBitmap(Bitmap bitmap) {
        BitmapUtils.assertNotRecycled(bitmap, "");

        lock.lock();
        try {
            // Drops any bitmap queued by setBitmap, so the next render does not overwrite this
            // direct upload with an older one.
            pendingBitmap = null;
        } finally {
            lock.unlock();
        }

        // Passes the maximum texture size as both bounds.
        uploadBitmap(bitmap, LIMITS.getMaxTextureSize(), LIMITS.getMaxTextureSize());
    }

    /**
     * Write a Bitmap in to the Texture
     *
     * @param bitmap bitmap to replace
     */
    @AnyThread
    public final void setBitmap(Bitmap bitmap) {
        BitmapUtils.assertNotRecycled(bitmap, "");

        lock.lock();
        try {
            // The size is set at once so that getWidth and getHeight match the queued bitmap
            // before it is uploaded; the upload later overwrites them with the final, possibly
            // scaled, size.
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            pendingBitmap = bitmap;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void render(int width, int height) {
        Bitmap bitmap;
        lock.lock();
        try {
            // Takes and clears the pending bitmap under the lock but uploads outside it, so a
            // setBitmap that arrives during the upload is kept for the next render.
            bitmap = pendingBitmap;
            pendingBitmap = null;
        } finally {
            lock.unlock();
        }
        if (bitmap != null) {
            uploadBitmap(bitmap, LIMITS.getMaxTextureSize(), LIMITS.getMaxTextureSize());
        }
        super.render(width, height);
    }

    @SneakyThrows
    public final boolean uploadBitmap(Bitmap src, int width, int height) {
        BitmapUtils.assertNotRecycled(src, "");

        boolean ownedByPool;
        lock.lock();
        try {
            // ownedByPool, as reported by BitmapUtils.shouldReplace, decides whether this method
            // may recycle src; when src is also the pending bitmap it is removed from the queue so
            // it is not uploaded twice.
            ownedByPool = BitmapUtils.shouldReplace(pendingBitmap, src);
            if (ownedByPool && pendingBitmap == src) {
                pendingBitmap = null;
            }
        } finally {
            lock.unlock();
        }

        bind();

        /// GL Limits
        int maxSize = LIMITS.getMaxTextureSize();
        // The requested bounds go through LIMITS.getTargetSize and are clamped by fitWithin to the
        // maximum texture size; these parameters shadow the fields, which are set only after
        // conversion.
        width = TextureMath.fitWithin(LIMITS.getTargetSize(width), maxSize);
        height = TextureMath.fitWithin(LIMITS.getTargetSize(height), maxSize);

        if (src.getWidth() > width || src.getHeight() > height) {
            if (ownedByPool) {
                Bitmap newSrc = Bitmap.createScaledBitmap(src, TextureMath.fitWithin(src.getWidth(), width), TextureMath.fitWithin(src.getHeight(), height), true);
                // The original is recycled only when this method owns it; otherwise the caller's
                // bitmap is left alone and only the scaled copy is owned.
                src.recycle();
                src = newSrc;

                BitmapUtils.assertOwned(src, "");
            } else {
                src = Bitmap.createScaledBitmap(src, TextureMath.fitWithin(src.getWidth(), width), TextureMath.fitWithin(src.getHeight(), height), true);
                BitmapUtils.assertOwned(src, "");
            }
            // From here on src is a copy made in this method, so it must be recycled after the
            // upload.
            ownedByPool = true;
        }

        // Bitmaps in other configs are copied to a mutable ARGB_8888 bitmap before texImage2D.
        if (src.getConfig() != Bitmap.Config.ARGB_8888) {
            if (ownedByPool) {
                Bitmap newSrc = src.copy(Bitmap.Config.ARGB_8888, true);
                src.recycle();
                src = newSrc;
                BitmapUtils.assertOwned(src, "");
            } else {
                src = src.copy(Bitmap.Config.ARGB_8888, true);
                BitmapUtils.assertOwned(src, "");
            }
            ownedByPool = true;
        }

        this.width = src.getWidth();
        this.height = src.getHeight();

        // -1 means no GL texture name exists; an owned copy is still recycled before returning
        // false so it does not leak.
        if (getTextureId() == -1) {
            Log.e("Texture", "Error loading texture.");
            if (ownedByPool) {
                src.recycle();
            }
            return false;
        }

        GlErrorChecker.Companion glErrorChecker = GlErrorChecker.Companion;

        // Retry the upload while GL reports an error
        loop:
        for (int i = 5; i > 0; i--) {
            for (int d = 10; d > 0; d--) {
                GLES20.glBindTexture(getTarget(), getTextureId());
                GLUtils.texImage2D(getTarget(), 0, src, 0);
                if (!glErrorChecker.hasError()) {
                    break loop;
                }

                PendingTask pendingTask = ThreadUtils.Companion.getPendingTask();
                if (pendingTask != null) {
                    pendingTask.runIfAvailable();
                }
            }
            Thread.sleep(1);
        }

        // Recycled only after the loop, because texImage2D reads the bitmap's pixels.
        if (ownedByPool) {
            src.recycle();
        }

        onTextureUploaded();

        // An error still reported after onTextureUploaded is logged as out of memory, and the
        // method returns false.
        if (glErrorChecker.hasError()) {
            Log.e("Texture", "Error uploading texture fail because out of memory.");
            return false;
        }

        return true;
    }

}
