package common;

import android.os.Parcel;
import android.os.Parcelable;

/** The width and height of an image, in pixels. ZERO is no image. */
public class ImageSize implements Parcelable {
    public static final ImageSize ZERO = new ImageSize(0, 0);
    /** The export size that means "the size of the source". */
    public static final ImageSize DEFAULT = ZERO;

    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width by height; 1 for no image. */
    /** A decoder's read size, {width, height}. */
    public ImageSize(int[] size) {
        this(size[0], size[1]);
    }

    /** A read size shown turned by an EXIF rotation: 90 and 270 degrees swap its sides. */
    public ImageSize(int[] size, int rotation) {
        this(rotation % 180 == 0 ? size[0] : size[1], rotation % 180 == 0 ? size[1] : size[0]);
    }

    public double getRatio() {
        return isEmpty() ? 1.0 : width / (double) height;
    }

    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && ((ImageSize) other).width == width && ((ImageSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "ImageSize(" + width + "x" + height + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<ImageSize> CREATOR = new Creator<ImageSize>() {
        @Override
        public ImageSize createFromParcel(Parcel in) {
            return new ImageSize(in.readInt(), in.readInt());
        }

        @Override
        public ImageSize[] newArray(int size) {
            return new ImageSize[size];
        }
    };
}
