/*
 * Immutable width and height pair with aspect-preserving scaling. compareTo orders by area alone,
 * while equals and hashCode use both fields, so 2x8 and 4x4 compare as 0 yet are not equal.
 */
package o;

import androidx.annotation.NonNull;

public class Dimensions implements Comparable {
    public final int width;
    public final int height;

    @Override
    public int compareTo(@NonNull Object other) {
        return compareArea((Dimensions) other);
    }

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Dimensions transpose() {
        return new Dimensions(height,
                width);
    }

    // Scales to the largest size with this aspect ratio that fits within other.
    public Dimensions fitInside(Dimensions other) {
        // Cross-multiplying compares aspect ratios without division: for 4x3 into 8x8, 4*8=32 is
        // at least 8*3=24, so width is the limit and the result is 8 by 24/4, giving 8x6.
        int currentScaledWidth = width * other.height;
        int otherScaledWidth = other.width * height;
        if (currentScaledWidth >= otherScaledWidth) {
            return new Dimensions(other.width, otherScaledWidth / width);
        }
        return new Dimensions(currentScaledWidth / height, other.height);
    }

    // Scales to the smallest size with this aspect ratio that covers other.
    public Dimensions fitOutside(Dimensions other) {
        // For 4x3 over 8x8, 32 is not at most 24, so height is the limit and the result is 32/3 by
        // 8, giving 10x8 after integer division truncates 10.67.
        int currentScaledWidth = width * other.height;
        int otherScaledWidth = other.width * height;
        if (currentScaledWidth <= otherScaledWidth) {
            return new Dimensions(other.width, otherScaledWidth / width);
        }
        return new Dimensions(currentScaledWidth / height, other.height);
    }

    public int compareArea(@NonNull Dimensions other) {
        int thisArea = height * width;
        int otherArea = other.height * other.width;
        if (otherArea < thisArea) {
            return 1;
        } else if (otherArea > thisArea) {
            return -1;
        } else {
            return 0;
        }
    }

    public String toString() {
        return width + "x" + height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            Dimensions other = (Dimensions) obj;
            return width != other.width
                    || height != other.height ? false : true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        return result;
    }
}
