/*
 * Holds a video color description, three integer codes plus optional HDR static metadata bytes, as
 * an immutable value with content-based equality. It round-trips through a Bundle via toBundle and
 * CREATOR. It also offers two static lookups that map one integer code to another.
 */
package o;

import com.google.android.exoplayer2.Bundleable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;

import org.checkerframework.dataflow.qual.Pure;

public final class ColorInfo implements Bundleable {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    @Nullable
    public final byte[] hdrStaticInfo;
    /**
     * The hash is computed lazily, and 0 means not yet computed, so an object whose hash really is
     * 0 recomputes it on every call.
     */
    private int hashCodeCache;
    public static final Bundleable.Creator<ColorInfo> CREATOR = bundle -> fromBundle(bundle);

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, @Nullable byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColorInfo.class != obj.getClass()) {
            return false;
        }
        ColorInfo colorInfo = (ColorInfo) obj;
        // Arrays.equals compares the HDR bytes by content, and two null arrays count as equal.
        return this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo);
    }

    public String toString() {
        int space = this.colorSpace;
        int range = this.colorRange;
        int transfer = this.colorTransfer;
        boolean hasHdrInfo = this.hdrStaticInfo != null;
        StringBuilder sb = new StringBuilder(74);
        sb.append("ColorInfo(");
        sb.append(space);
        sb.append(", ");
        sb.append(range);
        sb.append(", ");
        sb.append(transfer);
        sb.append(", ");
        // Prints only whether HDR bytes are present, not the bytes themselves.
        sb.append(hasHdrInfo);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = (31 * ((31 * ((31 * ((31 * 17) + this.colorSpace)) + this.colorRange)) + this.colorTransfer)) + Arrays.hashCode(this.hdrStaticInfo);
        }
        return this.hashCodeCache;
    }

    @Override // app.Bundleable
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(fieldKey(0), this.colorSpace);
        bundle.putInt(fieldKey(1), this.colorRange);
        bundle.putInt(fieldKey(2), this.colorTransfer);
        bundle.putByteArray(fieldKey(3), this.hdrStaticInfo);
        return bundle;
    }

    private static ColorInfo fromBundle(Bundle bundle) {
        // A missing int key reads back as -1, and a missing byte array reads back as null.
        return new ColorInfo(bundle.getInt(fieldKey(0), -1), bundle.getInt(fieldKey(1), -1), bundle.getInt(fieldKey(2), -1), bundle.getByteArray(fieldKey(3)));
    }

    // Bundle keys are the field indices written in base 36.
    private static String fieldKey(int index) {
        // Index 3 becomes "3", and index 10 would become "a".
        return Integer.toString(index, 36);
    }

    @Pure
    public static int getRendererType(int i) {
        // Codes 1, 6 and 7 map to 3, 16 maps to 6 and 18 maps to 7; any other code gives -1.
        if (i == 1) {
            return 3;
        }
        if (i == 16) {
            return 6;
        }
        if (i == 18) {
            return 7;
        }
        if (i == 6 || i == 7) {
            return 3;
        }
        return -1;
    }

    @Pure
    public static int getTrackType(int i) {
        // Code 1 maps to 1, codes 4 through 7 map to 2 and 9 maps to 6; any other code gives -1.
        if (i == 1) {
            return 1;
        }
        if (i != 4 && i != 5 && i != 6) {
            return i != 7 ? i != 9 ? -1 : 6 : 2;
        }
        return 2;
    }
}
