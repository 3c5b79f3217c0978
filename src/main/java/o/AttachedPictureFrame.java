/*
 * An ID3 "APIC" frame that holds an attached picture: its MIME type, an optional description, a
 * numeric picture type and the raw image bytes. Instances are built directly or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor must use the same field order. populate hands
 * only the bytes and picture type on to a MediaInfo.Builder.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class AttachedPictureFrame extends BaseId3Frame {
    /**
     * Rebuilds a frame through the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<AttachedPictureFrame> CREATOR = new Parcelable.Creator() {
        public AttachedPictureFrame createFromParcel(Parcel parcel) {
            return new AttachedPictureFrame(parcel);
        }

        public AttachedPictureFrame[] newArray(int size) {
            return new AttachedPictureFrame[size];
        }
    };
    public final String mimeType;
    @Nullable
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public AttachedPictureFrame(String mimeType, @Nullable String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    /**
     * Reads in the order writeToParcel writes: mime type, description, picture type, then bytes.
     */
    AttachedPictureFrame(Parcel parcel) {
        super("APIC");
        // The mime type and bytes are cast as non-null, while the description may come back null.
        String readMimeType = (String) MediaUtils.castNonNull((Object) parcel.readString());
        this.mimeType = readMimeType;
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = MediaUtils.castNonNull(parcel.createByteArray());
    }

    public void populate(MediaInfo.Builder builder) {
        // The MIME type and description are not passed to the builder.
        builder.setPicture(this.pictureData, this.pictureType);
    }

    public boolean equals(@Nullable Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || AttachedPictureFrame.class != obj.getClass()) {
            return false;
        }
        AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
        // Compares the picture bytes by content with Arrays.equals, so two separate arrays holding
        // the same image count as equal.
        if (this.pictureType != attachedPictureFrame.pictureType || !MediaUtils.areEqual(this.mimeType, attachedPictureFrame.mimeType) || !MediaUtils.areEqual(this.description, attachedPictureFrame.description) || !Arrays.equals(this.pictureData, attachedPictureFrame.pictureData)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // 527 is 17 × 31, the usual seed for this hash. For example, pictureType 3 gives (3 + 527)
        // × 31 = 16430 before the string hashes are added.
        int result = (this.pictureType + 527) * 31;
        String mimeTypeValue = this.mimeType;
        int descriptionHash = 0;
        int hashCode = (result + (mimeTypeValue != null ? mimeTypeValue.hashCode() : 0)) * 31;
        String descriptionValue = this.description;
        if (descriptionValue != null) {
            descriptionHash = descriptionValue.hashCode();
        }
        return ((hashCode + descriptionHash) * 31) + Arrays.hashCode(this.pictureData);
    }

    public String toString() {
        // Leaves out the picture bytes, which may be large.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        // writeByteArray stores the length along with the bytes, and createByteArray reads both
        // back on the other side.
        parcel.writeByteArray(this.pictureData);
    }
}
