/*
 * Holds immutable shadow parameters that can be sent through a Parcel and compared by value. The
 * public constructor adjusts radius and derives spread, while the Parcel constructor restores all
 * four fields exactly as written.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

public class Shadow implements Parcelable {
    @FloatRange(from = 1.0e-6, to = 1.0) public final double radius;
    @FloatRange(from = 0.0, to = 1.0) public final double opacity;
    public final double spread;
    @ColorInt public final int color;

    public Shadow(@FloatRange(from = 1.0e-6, to = 1.0) double radius,
            @FloatRange(from = 0.0, to = 1.0) double opacity,
            @ColorInt int color) {
        this.color = color;
        // Radii below 1e-5 are raised to 1e-5, but spread below still uses the argument as given:
        // radius 1e-7 stores 1e-5 with spread 1e-6, while radius 0.5 gives spread 0.05.
        this.radius = (radius < 1.0e-5) ? 1.0e-5 : radius;
        this.opacity = opacity;
        this.spread = Math.max(radius / 10, 1.0e-6);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in Shadow(Parcel): radius, opacity, spread, then
        // color.
        dest.writeDouble(this.radius);
        dest.writeDouble(this.opacity);
        dest.writeDouble(this.spread);
        dest.writeInt(this.color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Shadow(Parcel in) {
        this.radius = in.readDouble();
        this.opacity = in.readDouble();
        this.spread = in.readDouble();
        this.color = in.readInt();
    }

    public static final Creator<Shadow> CREATOR = new Creator<Shadow>() {
        @Override
        public Shadow createFromParcel(Parcel source) {
            return new Shadow(source);
        }

        @Override
        public Shadow[] newArray(int size) {
            return new Shadow[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain Shadow.
        if (o == null || getClass() != o.getClass()) return false;

        Shadow shadow = (Shadow) o;

        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // the bit-based hashing in hashCode.
        if (Double.compare(shadow.radius, radius) != 0) return false;
        if (Double.compare(shadow.opacity, opacity) != 0) return false;
        if (Double.compare(shadow.spread, spread) != 0) return false;
        return color == shadow.color;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(radius);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(opacity);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(spread);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + color;
        return result;
    }
}
