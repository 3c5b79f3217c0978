/*
 * Reads pixels from the current OpenGL framebuffer into an int array through an IntBuffer over
 * that same array. It then builds an ARGB_8888 Bitmap from them, either flipped vertically with
 * red and blue swapped or copied unchanged. The static $default helpers fill in omitted arguments,
 * and readPixels must run before createBitmap, or the bitmap shows whatever the array last held.
 */
package o;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.IntBuffer;

import kotlin.jvm.internal.Intrinsics;

public class PixelBuffer {
    public static final DefaultMarker DEFAULT_MARKER = new DefaultMarker(null);

    // Each bit set in mask replaces the matching argument with its default:
    // origin 0, full buffer size, GL_RGBA and GL_UNSIGNED_BYTE.
    public static void readPixels$default(PixelBuffer pixelBuffer, int x, int y, int width, int height, int format, int type, int mask, Object superCall) {
        // A non-null superCall always throws, so these helpers serve only direct calls.
        if (superCall != null) {
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: glReadPixels");
            throw unsupportedOperationException;
        }
        if ((mask & 1) != 0) {
            x = 0;
        }
        if ((mask & 2) != 0) {
            y = 0;
        }
        if ((mask & 4) != 0) {
            width = pixelBuffer.width;
        }
        if ((mask & 8) != 0) {
            height = pixelBuffer.height;
        }
        if ((mask & 0x10) != 0) {
            format = 6408;
        }
        if ((mask & 0x20) != 0) {
            type = 5121;
        }
        pixelBuffer.readPixels(x, y, width, height, format, type);
    }

    public static Bitmap createBitmap$default(PixelBuffer pixelBuffer, boolean flip, int mask, Object superCall) {
        if (superCall != null) {
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBitmap");
            throw unsupportedOperationException;
        }
        if ((mask & 1) != 0) {
            // Flipping is the default when the argument is omitted.
            flip = true;
        }
        return pixelBuffer.createBitmap(flip);
    }

    private final int height;
    private IntBuffer buffer;
    private final int[] pixels;
    private final int width;

    public PixelBuffer(int width, int height) {
        int[] array;
        this.width = width;
        this.height = height;
        // The array holds width*height ints, one per pixel in row-major order, and the buffer
        // wraps that same array, so glReadPixels writes straight into pixels.
        this.pixels = array = new int[this.width * this.height];
        IntBuffer intBuffer = IntBuffer.wrap(array);
        Intrinsics.checkNotNullExpressionValue(intBuffer, "");
        this.buffer = intBuffer;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int[] getPixels() {
        return this.pixels;
    }

    public void readPixels(int x, int y, int width, int height, int format, int type) {
        // Rewinding to position 0 makes each read fill the array from its first element, not from
        // wherever an earlier read left the position.
        Buffer buffer = this.buffer.position(0);
        // Needs a current GL context on the calling thread; GL rows start at the bottom-left,
        // which is why createBitmap flips by default.
        GLES20.glReadPixels(x, y, width, height, format, type, buffer);
    }

    public Bitmap createBitmap(boolean flip) {
        // A fresh array keeps the Bitmap from depending on later reads into pixels.
        int[] array = new int[this.pixels.length];
        if (flip) {
            this.flipAndSwapRedBlue(array);
        } else {
            // Without a flip the channel order stays as read, so no red and blue swap happens
            // either.
            System.arraycopy(this.pixels, 0, array, 0, array.length);
        }
        Bitmap bitmap = Bitmap.createBitmap(array, this.width, this.height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "");
        return bitmap;
    }

    // Copies the pixels upside down into target, swapping the red and blue channels.
    public void flipAndSwapRedBlue(int[] target) {
        Intrinsics.checkNotNullParameter(target, "");
        int row = 0;
        int rows = this.height;
        do {
            if (row >= rows) {
                return;
            }
            int column = 0;
            int columns = this.width;
            while (column < columns) {
                int[] array = this.pixels;
                int value = array[row * this.width + column];
                int lowByte = 255;
                // -16711936 is 0xFF00FF00, so for 0xAABBCCDD this keeps 0xAA00CC00, moves DD up to
                // bits 16 to 23, and brings BB down, giving 0xAADDCCBB.
                int swapped = (value << 16 & 0xFF0000 | value & -16711936) + (value >> 16 & lowByte);
                array = target;
                // Row 0 of a 4-row image lands in row 3, and row 3 lands in row 0.
                int flippedRow = this.height - row - 1;
                value = this.width;
                array[flippedRow * value + column] = swapped;
                ++column;
            }
            ++row;
        } while (true);
    }

    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

}
