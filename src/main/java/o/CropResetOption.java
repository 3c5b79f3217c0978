/*
 * A crop reset entry for an icon option list, built with a fixed id, label string and icon, and
 * reporting itself as not selectable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class CropResetOption extends IconOptionItem {
    public static final Parcelable.Creator<CropResetOption> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(final Parcel parcel) {
            return createInstance(parcel);
        }

        @Override
        public Object[] newArray(final int n) {
            return createArray(n);
        }

        public CropResetOption createInstance(final Parcel parcel) {
            return new CropResetOption(parcel);
        }

        public CropResetOption[] createArray(final int n) {
            return new CropResetOption[n];
        }
    };

    public CropResetOption() {
        // The id string, label resource and icon resource are constants, so every instance made
        // with this constructor carries the same values.
        super("imgly_crop_reset", CropPanelRes.string.crop_reset,
                ImageSource.create(CropPanelRes.drawable.crop_reset_icon));
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Only the parent's fields are written, which matches the Parcel constructor, since it
        // reads nothing beyond super(parcel).
        super.writeToParcel(parcel, n);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    protected CropResetOption(final Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
