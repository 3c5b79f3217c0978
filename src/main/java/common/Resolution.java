/*
 * Immutable width and height pair with a derived pixel count and aspect ratio, a copy with its
 * sides swapped, and value equality on both sides.
 */
package common;

import androidx.annotation.IntRange;

public final class Resolution implements Sized {

    public final int height;

    public final int width;

    public Resolution(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        this.width = width;
        this.height = height;
    }

    public final int pixelCount() {
        return this.width * this.height;
    }

    // Falls back to an undefined ratio when either side is zero.
    public final float aspectRatio() {
        int width = this.width;
        if (width == 0) {
            return FloatValues.INSTANCE.undefined();
        }
        int height = this.height;
        if (height == 0) {
            return FloatValues.INSTANCE.undefined();
        }
        // Width over height as floats, e.g. 1920 by 1080 gives about 1.78.
        return (float) width / height;
    }

    public final Resolution flipped() {
        // Swapping the sides inverts the aspect ratio, e.g. 1920x1080 becomes 1080x1920.
        return new Resolution(this.height, this.width);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resolution)) {
            return false;
        }
        Resolution that = (Resolution) other;
        if (this.width != that.width || this.height != that.height) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Width weighted by 31 plus height, e.g. width 2 and height 3 give 65, while width 3 and
        // height 2 give 95.
        return this.height + (this.width * 31);
    }

    @Override
    public String toString() {
        return "Resolution(width=" + this.width + ", height=" + this.height + ")";
    }
}
