// Stands in for the photo editor SDK's OpenGL frame buffer texture. The renderer is not rebuilt:
// recording draws nothing, and reading gives a blank bitmap of the texture's size.
package o;

import android.graphics.Bitmap;

public class FrameBufferTexture {
    private int width = 1;
    private int height = 1;

    public void setFilterMode(int filterMode) {
    }

    public void setSize(int width, int height) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
    }

    public void startRecord(boolean clear) {
    }

    public void stopRecord() {
    }

    public Bitmap readBitmap() {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap readBitmapRegion(int left, int top, int regionWidth, int regionHeight) {
        return Bitmap.createBitmap(Math.max(1, regionWidth), Math.max(1, regionHeight), Bitmap.Config.ARGB_8888);
    }
}
