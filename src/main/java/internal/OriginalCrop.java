/*
 * An aspect list entry under the fixed id imgly_crop_original, with the name resource
 * CropConstants.Ids.ORIGINAL and no icon. It adds no fields, so it goes into a parcel exactly as a
 * plain CropPreset does.
 */
package internal;

import android.os.Parcel;

/** The entry of the aspect list that keeps the image's own aspect. */
public class OriginalCrop extends CropPreset {
    public static final Creator<OriginalCrop> CREATOR = new Creator<OriginalCrop>() {
        @Override
        public OriginalCrop createFromParcel(Parcel in) {
            return new OriginalCrop(in);
        }

        @Override
        public OriginalCrop[] newArray(int size) {
            return new OriginalCrop[size];
        }
    };

    public OriginalCrop() {
        super("imgly_crop_original", CropConstants.Ids.ORIGINAL);
    }

    /**
     * The fields come back in the order that CropPreset.writeToParcel wrote them.
     */
    protected OriginalCrop(Parcel in) {
        super(in);
    }
}
