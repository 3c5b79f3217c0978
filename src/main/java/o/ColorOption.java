/*
 * Represents one colour choice in a thumbnail option list, pairing the parent's name resource with
 * a ColorValue. Its thumbnail is a single pixel of that colour, and equality and hashing rest on
 * the colour alone. Parcelling writes the parent's fields before the colour, and the Parcel
 * constructor reads them back in that same order.
 */
package o;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;

public class ColorOption extends ThumbnailOptionItem
{
    public static final Parcelable.Creator<ColorOption> CREATOR;
    /**
     * Both constructors set this field. equals, hashCode and getThumbnail dereference it, so they
     * throw NullPointerException if it is null.
     */
    private ColorValue color;
    
    public ColorOption(@StringRes final int n, final ColorValue color) {
        super(n);
        this.color = color;
    }
    
    @Override
    public int getLayoutRes() {
        return ColorPanelRes.layout.color_item;
    }
    
    @Override
    public boolean isDisabled() {
        return false;
    }
    
    @Override
    public Bitmap getThumbnail(final int n) {
        // A width and height of 1 make a single pixel, so only the first entry of the array is
        // read.
        final int argb = this.color.getArgb();
        return Bitmap.createBitmap(new int[] { argb, argb }, 1, 1, Bitmap.Config.ARGB_8888);
    }
    
    @Override
    public boolean equals(final Object o) {
        // Two options with different name resources but equal colours count as equal. hashCode
        // stays consistent with this by hashing the colour only.
        return o instanceof ColorOption && this.color.equals(((ColorOption)o).color);
    }
    
    public ColorValue getColor() {
        return this.color;
    }
    
    @Override
    public int hashCode() {
        return this.color.hashCode();
    }
    
    @Override
    public boolean isSelectable() {
        return true;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        // The cast throws ClassCastException unless the ColorValue is Parcelable.
        parcel.writeParcelable((Parcelable)this.getColor(), n);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    protected ColorOption(final Parcel parcel) {
        super(parcel);
        this.color = parcel.<ColorValue>readParcelable(ColorValue.class.getClassLoader());
    }
    
    @NonNull
    @Override
    public Class<? extends SourceListAdapter.SourceViewHolder> getViewHolderClass() {
        return ColorViewHolder.class;
    }
    
    static {
        // Android reads this field by reflection when unparcelling. createFromParcel goes through
        // createInstance to the protected Parcel constructor.
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public Object createFromParcel(final Parcel parcel) {
                return this.createInstance(parcel);
            }
            
            public Object[] newArray(final int n) {
                return this.createArray(n);
            }
            
            public ColorOption createInstance(final Parcel parcel) {
                return new ColorOption(parcel);
            }
            
            public ColorOption[] createArray(final int n) {
                return new ColorOption[n];
            }
        };
    }
}
