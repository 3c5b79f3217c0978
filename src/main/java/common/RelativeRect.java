package common;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rect relative to an image (0..1 on each side, the crop of the transform tool), with the
 * image's aspect (width over height) that it was taken at. Parcelable, so the settings' history
 * can clone it.
 */
public class RelativeRect implements Parcelable {
    private double left;
    private double top;
    private double right;
    private double bottom;
    private double sourceAspect;

    public RelativeRect(double left, double top, double right, double bottom, double sourceAspect) {
        set(left, top, right, bottom);
        this.sourceAspect = sourceAspect;
    }

    protected RelativeRect(Parcel in) {
        this(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
    }

    public void set(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double width() {
        return right - left;
    }

    public double height() {
        return bottom - top;
    }

    public double centerX() {
        return (left + right) / 2;
    }

    public double centerY() {
        return (top + bottom) / 2;
    }

    /** Whether the rect is the given one. */
    public boolean updateFrom(double left, double top, double right, double bottom) {
        return this.left == left && this.top == top && this.right == right && this.bottom == bottom;
    }

    /** Sets the target to this rect in the pixels of the image rect, and returns it. */
    public FloatRect updateFrom(FloatRect target, Rect imageRect) {
        target.set(
            (float) (imageRect.left + left * imageRect.width()),
            (float) (imageRect.top + top * imageRect.height()),
            (float) (imageRect.left + right * imageRect.width()),
            (float) (imageRect.top + bottom * imageRect.height()));
        return target;
    }

    /** Sets this rect from a rect in the pixels of the image rect. */
    public void updateFrom(Rect imageRect, RectF absolute) {
        double width = Math.max(1, imageRect.width());
        double height = Math.max(1, imageRect.height());
        set((absolute.left - imageRect.left) / width, (absolute.top - imageRect.top) / height,
            (absolute.right - imageRect.left) / width, (absolute.bottom - imageRect.top) / height);
        sourceAspect = width / height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(left);
        dest.writeDouble(top);
        dest.writeDouble(right);
        dest.writeDouble(bottom);
        dest.writeDouble(sourceAspect);
    }

    public static final Creator<RelativeRect> CREATOR = new Creator<RelativeRect>() {
        @Override
        public RelativeRect createFromParcel(Parcel in) {
            return new RelativeRect(in);
        }

        @Override
        public RelativeRect[] newArray(int size) {
            return new RelativeRect[size];
        }
    };
}
