/*
 * Filter option item shown with ImageFilterViewHolder; it picks its layout from a flavor string
 * and parcels only its superclass state.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.ui.viewholder.ImageFilterViewHolder;

public class FilterListItem extends FilterOptionItem {

    /**
     * Reconstruction goes through the protected Parcel constructor, which reads only what the
     * superclass wrote.
     */
    public static final Parcelable.Creator<FilterListItem> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public FilterListItem fromParcel(Parcel parcel) {
            return new FilterListItem(parcel);
        }

        public FilterListItem[] createArray(int size) {
            return new FilterListItem[size];
        }
    };

    @Override
    public int getLayout() {
        return FilterLayouts.Layout.filterItem;
    }

    @Override
    public int getLayout(String flavor) {
        // Only the folder sub-item flavor gets its own layout; any other string falls back to
        // filterItem, and a null flavor throws NullPointerException from equals.
        if (flavor.equals("FLAVOR_OPTION_LIST_FOLDER_SUBITEM")) {
            return FilterLayouts.Layout.folderSubItem;
        }
        return FilterLayouts.Layout.filterItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Adds no fields of its own, so the parcel holds exactly what the superclass writes.
        super.writeToParcel(parcel, flags);
    }

    protected FilterListItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    @NonNull
    public Class<? extends ItemListAdapter.ItemViewHolder> getViewHolderClass() {
        return ImageFilterViewHolder.class;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
