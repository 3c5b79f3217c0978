/*
 * Parcelable item that carries a nested supportsWrapComputation list of getMeasuredWidth items
 * plus a selection flag, and is shown through FolderViewHolder. The list is read from and written
 * to the Parcel right after the superclass data. Selected is never parceled, so an unparceled copy
 * always starts unselected.
 */
package o;

import android.os.Parcel;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.ui.viewholder.FolderViewHolder;

public class ParcelableItemList<T extends getMeasuredWidth> extends getMeasuredWidth {
    public static final Creator<ParcelableItemList> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newArrayImpl(i);
        }

        public ParcelableItemList readFromParcel(Parcel parcel) {
            return new ParcelableItemList(parcel);
        }

        public ParcelableItemList[] newArrayImpl(int i) {
            return new ParcelableItemList[i];
        }
    };
    private boolean selected = false;
    private supportsWrapComputation<T> items;

    @Override
    public int onNavigationEvent() {
        return createAlignedConstraints.extraCallbackWithResult.ICustomTabsCallback;
    }

    @Override
    public boolean extraCallback() {
        return true;
    }

    @Override
    @NonNull
    public Class<? extends setLastHorizontalStyle.extraCallbackWithResult> onMessageChannelReady() {
        return FolderViewHolder.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ParcelableItemList(Parcel parcel) {
        super(parcel);
        // Uses the class loader of getMeasuredWidth to recreate the items. This read must follow
        // super(parcel) to match the write order in writeToParcel.
        this.items = supportsWrapComputation.onNavigationEvent(parcel, getMeasuredWidth.class.getClassLoader());
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public int size() {
        supportsWrapComputation<T> list = this.items;
        // Reports zero when no list has been set.
        return list == null ? 0 : list.size();
    }

    public supportsWrapComputation<T> getItems() {
        return this.items;
    }

    public boolean contains(getMeasuredWidth each) {
        // Looks up the item's ICustomTabsCallback() key in the list and treats any non-null result
        // as present.
        return getItems().onNavigationEvent(each.ICustomTabsCallback()) != null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeList(this.items);
    }
}
