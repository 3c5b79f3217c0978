/*
 * Immutable video dimensions (width, height, clockwise-range rotation 0 to 359, and pixel
 * width-to-height ratio) with value equality and conversion to and from an Android Bundle.
 * toBundle writes each field under a short base-36 key, and CREATOR rebuilds an instance through
 * fromBundle, using defaults for missing keys.
 */
package o;

import com.google.android.exoplayer2.Bundleable;
import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public final class VideoSize implements Bundleable {
    @IntRange(from = 0L)
    public final int width;
    @IntRange(from = 0L)
    public final int height;
    @IntRange(
            from = 0L,
            to = 359L
    )
    public final int rotationDegrees;
    @FloatRange(
            from = 0.0d,
            fromInclusive = false
    )
    public final float pixelWidthHeightRatio;
    /**
     * Zero width and height, no rotation and square pixels (ratio 1.0).
     */
    public static final VideoSize DEFAULT = new VideoSize(0, 0);
    public static final Creator<VideoSize> CREATOR = VideoSize::fromBundle;

    public VideoSize(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        // Defaults to rotation 0 and a pixel ratio of 1.0.
        this(width, height, 0, 1.0F);
    }

    public VideoSize(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height, @IntRange(from = 0L, to = 359L) int rotationDegrees, @FloatRange(from = 0.0D,fromInclusive = false) float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VideoSize)) {
            return false;
        } else {
            VideoSize other = (VideoSize)obj;
            return this.width == other.width && this.height == other.height && this.rotationDegrees == other.rotationDegrees && this.pixelWidthHeightRatio == other.pixelWidthHeightRatio;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, starting from 7, and the ratio is
        // folded in through its raw float bits. Example with 2×3, rotation 0, ratio 1.0:
        // 7·31+2=219, 219·31+3=6792, 6792·31+0=210552, then 210552·31+1065353216=1071880328.
        int result = 7;
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        result = 31 * result + this.rotationDegrees;
        result = 31 * result + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
        return result;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyForField(0), this.width);
        bundle.putInt(keyForField(1), this.height);
        bundle.putInt(keyForField(2), this.rotationDegrees);
        bundle.putFloat(keyForField(3), this.pixelWidthHeightRatio);
        return bundle;
    }

    private static VideoSize fromBundle(Bundle bundle) {
        // Missing keys fall back to 0, 0, 0 and 1.0, so an empty Bundle yields an instance equal
        // to DEFAULT.
        int width = bundle.getInt(keyForField(0), 0);
        int height = bundle.getInt(keyForField(1), 0);
        int rotationDegrees = bundle.getInt(keyForField(2), 0);
        float pixelWidthHeightRatio = bundle.getFloat(keyForField(3), 1.0F);
        return new VideoSize(width, height, rotationDegrees, pixelWidthHeightRatio);
    }

    private static String keyForField(int field) {
        // Radix 36 turns field numbers into short keys: fields 0 to 3 become "0" to "3", and a
        // field 10 would become "a".
        return Integer.toString(field, 36);
    }
}
