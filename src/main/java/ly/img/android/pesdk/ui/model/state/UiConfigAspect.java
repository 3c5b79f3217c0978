package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

import common.AspectList;
import internal.CropConstants;
import internal.CropGroup;
import internal.CropPreset;
import internal.OriginalCrop;
import internal.ParcelableList;

/**
 * Configure the Aspect Tool
 */
public class UiConfigAspect extends Settings<UiConfigAspect.StateKey> implements Parcelable {

    public static final Creator<UiConfigAspect> CREATOR = new Creator<UiConfigAspect>() {
        @Override
        public UiConfigAspect createFromParcel(Parcel in) {
            return new UiConfigAspect(in);
        }

        @Override
        public UiConfigAspect[] newArray(int size) {
            return new UiConfigAspect[size];
        }
    };

    /**
     * Defines under which conditional the tool will be shown/hidden in the main menu.
     */
    public enum ToolVisibility {
        SHOW_TOOL_NEVER,
        SHOW_TOOL_WHEN_CROP_UNMATCHED,
        SHOW_TOOL_ALWAYS
    }

    private @NonNull
    ToolVisibility toolVisibility = ToolVisibility.SHOW_TOOL_WHEN_CROP_UNMATCHED;

    private ParcelableList<CropPreset> cropPresets = new ParcelableList<>();

    /**
     * Constructor
     */
    public UiConfigAspect() {
        super(StateKey.class);

        // The original crop comes first, then free and 1:1. Each group pairs a ratio with its
        // inverse, such as 16:9 with 9:16.
        cropPresets.append(new OriginalCrop());
        cropPresets.append(new CropPreset("imgly_crop_free", CropConstants.Ids.FREE, ImageSource.create(CropConstants.Icons.FREE)));
        cropPresets.append(new CropPreset("imgly_crop_1_1", CropConstants.Ids.SQUARE));
        cropPresets.append(new CropGroup(new CropPreset[]{new CropPreset("imgly_crop_16_9"), new CropPreset("imgly_crop_9_16")}));
        cropPresets.append(new CropGroup(new CropPreset[]{new CropPreset("imgly_crop_4_3"), new CropPreset("imgly_crop_3_4")}));
        cropPresets.append(new CropGroup(new CropPreset[]{new CropPreset("imgly_crop_3_2"), new CropPreset("imgly_crop_2_3")}));
    }

    protected UiConfigAspect(Parcel in) {
        super(in);
        //noinspection unchecked
        cropPresets = ParcelableList.readFromParcel(in, CropPreset.class.getClassLoader());
        // Reads must follow the order writeToParcel writes: base state, presets, then the
        // visibility ordinal. Reordering the ToolVisibility constants changes how stored ordinals
        // map back.
        toolVisibility = ToolVisibility.values()[in.readInt()];
    }

    /**
     * Get the list of {@link CropPreset} which are selectable in the Crop Mode
     *
     * @return List of CropPreset
     */
    public ParcelableList<CropPreset> getCropPresets() {
        // Returns the live list, so edits change this config directly.
        return cropPresets;
    }

    /** The crop presets as the transform panel lists them. */
    public AspectList getAspectList() {
        return new AspectList(cropPresets);
    }

    /**
     * The tool will only be shown if the selected crop is not matching any crop
     * from the cropPresets list.
     * This can be adjust depending on your needs.
     *
     * @return The condition for the ui to show or hide the Aspect tool
     */
    public @NonNull
    ToolVisibility getToolVisibility() {
        return toolVisibility;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Base state, then presets, then visibility. The Parcel constructor reads them back in
        // this same order.
        dest.writeList(this.cropPresets);
        dest.writeInt(toolVisibility.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    enum StateKey {
        CONFIG_DIRTY
    }
}
