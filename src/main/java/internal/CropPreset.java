package internal;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * An entry of the transform tool's aspect list: the crop aspect's id, with its name and icon where
 * the entry shows them.
 */
public class CropPreset extends common.AspectItem implements Parcelable {
    public static final Creator<CropPreset> CREATOR = new Creator<CropPreset>() {
        @Override
        public CropPreset createFromParcel(Parcel in) {
            return new CropPreset(in);
        }

        @Override
        public CropPreset[] newArray(int size) {
            return new CropPreset[size];
        }
    };

    private final String id;
    private final int nameRes;
    private final ImageSource icon;

    public CropPreset(String id) {
        this(id, 0, null);
    }

    public CropPreset(String id, int nameRes) {
        this(id, nameRes, null);
    }

    public CropPreset(String id, int nameRes, ImageSource icon) {
        this.id = id;
        this.nameRes = nameRes;
        this.icon = icon;
    }

    protected CropPreset(Parcel in) {
        this.id = in.readString();
        this.nameRes = in.readInt();
        this.icon = in.readParcelable(ImageSource.class.getClassLoader());
    }

    /** The id of the crop aspect (an asset of the transform tool). */
    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(nameRes);
        dest.writeParcelable(icon, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
