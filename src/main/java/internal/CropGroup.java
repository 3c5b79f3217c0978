package internal;

import android.os.Parcel;

/**
 * One entry of the aspect list that holds an aspect and its inverse (16:9 and 9:16); it stands
 * under its first aspect's id.
 */
public class CropGroup extends CropPreset {
    public static final Creator<CropGroup> CREATOR = new Creator<CropGroup>() {
        @Override
        public CropGroup createFromParcel(Parcel in) {
            return new CropGroup(in);
        }

        @Override
        public CropGroup[] newArray(int size) {
            return new CropGroup[size];
        }
    };

    private final CropPreset[] presets;

    public CropGroup(CropPreset[] presets) {
        super(presets[0].getId());
        this.presets = presets;
    }

    protected CropGroup(Parcel in) {
        super(in);
        this.presets = in.createTypedArray(CropPreset.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(presets, flags);
    }
}
