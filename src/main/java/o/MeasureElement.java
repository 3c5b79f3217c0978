/*
 * Selectable list asset that carries an int value and is shown with the default layout and view
 * holder. It can be written to and read from a Parcel: the value goes after the superclass fields
 * and is read back in the same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder;

public class MeasureElement extends ItemAsset {
    public static final Parcelable.Creator<MeasureElement> CREATOR = new Parcelable.Creator<MeasureElement>() {
        @Override
        public MeasureElement createFromParcel(Parcel parcel) {
            return new MeasureElement(parcel);
        }

        @Override
        public MeasureElement[] newArray(int i) {
            return new MeasureElement[i];
        }
    };
    /**
     * Every constructor takes the value first, ahead of the superclass arguments.
     */
    protected int value;

    @Override
    public boolean equals(Object obj) {
        // Identity equality: two elements with the same value and asset are still unequal.
        return obj == this;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getLayout() {
        return ItemLayouts.Default.layoutId;
    }

    @Override
    @NonNull
    public Class<? extends ItemListAdapter.ItemViewHolder> getViewHolderClass() {
        return DefaultViewHolder.class;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Must stay after super.writeToParcel to match the read order in the Parcel constructor;
        // swapping the two would scramble both the value and the inherited fields.
        parcel.writeInt(this.value);
    }

    public int getValue() {
        return this.value;
    }

    public MeasureElement(int i, int i2) {
        super(i2);
        this.value = i;
    }

    /**
     * Uses the superclass no-argument constructor.
     */
    public MeasureElement(int i) {
        this.value = i;
    }

    public MeasureElement(int i, int i2, @Nullable ImageSource imageSource) {
        super(i2, imageSource);
        this.value = i;
    }

    public MeasureElement(int i, @Nullable String str, @Nullable ImageSource imageSource) {
        super(str, imageSource);
        this.value = i;
    }

    protected MeasureElement(Parcel parcel) {
        super(parcel);
        this.value = parcel.readInt();
    }
}
