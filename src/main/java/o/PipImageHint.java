/*
 * Parcelable media item holding a bitmap, a URI, an enabled flag and a label, restored from a
 * Parcel after the MediaParcelable base fields; only the URI is exposed.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class PipImageHint extends MediaParcelable {
    public static final Parcelable.Creator<PipImageHint> CREATOR = new Parcelable.Creator<PipImageHint>() {
        public PipImageHint createFromParcel(Parcel in) {
            return new PipImageHint(in);
        }

        public PipImageHint[] newArray(int size) {
            return new PipImageHint[size];
        }
    };
    private final Bitmap bitmap;
    private final boolean enabled;
    private final String label;
    private final Uri uri;

    PipImageHint(Parcel in) {
        super(in);
        this.bitmap = (Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
        this.uri = (Uri) in.readParcelable(Uri.class.getClassLoader());
        boolean enabled = false;
        // Any nonzero byte reads as true, and writeToParcel writes 1 or 0, so the flag
        // round-trips.
        if (in.readByte() != 0) {
            enabled = true;
        }
        this.enabled = enabled;
        this.label = in.readString();
    }

    @Nullable
    public Uri getUri() {
        return this.uri;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the bitmap, URI, flag byte and label in the order the constructor reads them, so both
     * must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.bitmap, 0);
        dest.writeParcelable(this.uri, 0);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeString(this.label);
    }
}
