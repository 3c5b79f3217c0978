/*
 * A crop mask entry in an icon option list that adds only its own item layout and view holder
 * class; everything else, including parcel writing, comes from IconOptionItem.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.ui.viewholder.CropMaskViewHolder;

public class CropMaskOption extends IconOptionItem {
    /**
     * createInstance calls the Parcel constructor, which leaves all reading to the parent, so this
     * matches the inherited writeToParcel.
     */
    public static final Parcelable.Creator<CropMaskOption> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(final Parcel parcel) {
            return createInstance(parcel);
        }

        @Override
        public Object[] newArray(final int n) {
            return createArray(n);
        }

        public CropMaskOption createInstance(final Parcel parcel) {
            return new CropMaskOption(parcel);
        }

        public CropMaskOption[] createArray(final int n) {
            return new CropMaskOption[n];
        }
    };

    protected CropMaskOption(final Parcel parcel) {
        super(parcel);
    }

    @Override
    public int getLayoutRes() {
        return CropPanelRes.layout.crop_mask_item;
    }

    @NonNull
    @Override
    public Class<? extends SourceListAdapter.SourceViewHolder> getViewHolderClass() {
        return CropMaskViewHolder.class;
    }
}
