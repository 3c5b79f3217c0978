package internal;

import android.os.Parcel;

/**
 * One entry of the aspect list that holds an aspect and its inverse (16:9 and 9:16); it stands
 * under its first aspect's id.
 */
public class CropGroup extends CropPreset implements common.SelectedAspectItem {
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
    /** The member that the entry shows and stands for. */
    private int selected;

    public CropGroup(CropPreset[] presets) {
        super(presets[0].getId());
        this.presets = presets;
    }

    protected CropGroup(Parcel in) {
        super(in);
        this.presets = in.createTypedArray(CropPreset.CREATOR);
        this.selected = in.readInt();
    }

    /** Whether one of the group's members is the aspect of the given id. */
    public boolean holds(String id) {
        for (CropPreset preset : presets) {
            if (preset.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedClass(String id) {
        for (int i = 0; i < presets.length; i++) {
            if (presets[i].getId().equals(id)) {
                selected = i;
            }
        }
    }

    @Override
    public String getId() {
        return presets == null ? super.getId() : presets[selected].getId();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(presets, flags);
        dest.writeInt(selected);
    }
}
