/*
 * Represents a selectable color in an option list. The color is an int kept in a nested Sizing
 * data object, which parcels it after its parent's fields, and the item shows it through
 * ColorViewHolder with a one-pixel thumbnail. Equality and hashing depend only on that data
 * object, while width and height are plain fields that start at -1 and decide isValid.
 */
package o;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;

public class ColorListItem extends DataOptionItem {

    /**
     * Both typed helpers back the raw Creator methods, so unparcelling goes through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ColorListItem> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public ColorListItem fromParcel(Parcel parcel) {
            return new ColorListItem(parcel);
        }

        public ColorListItem[] createArray(int size) {
            return new ColorListItem[size];
        }
    };

    /**
     * Option data carrying one int value; it is equal only to another Sizing of exactly the same
     * class whose superclass fields and value also match.
     */
    public static class Sizing extends OptionData {

        public static final Parcelable.Creator<Sizing> CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

            public Sizing fromParcel(Parcel parcel) {
                return new Sizing(parcel);
            }

            public Sizing[] createArray(int size) {
                return new Sizing[size];
            }
        };

        private int value;

        protected Sizing(int id) {
            super(id);
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            if (this.value != ((Sizing) obj).value) {
                return false;
            }
            return true;
        }

        /**
         * Reads the value after the superclass fields, the same order writeToParcel writes them;
         * changing either side alone would misread the parcel.
         */
        protected Sizing(Parcel parcel) {
            super(parcel);
            this.value = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.value);
        }
    }

    public ColorListItem(@StringRes int titleRes) {
        // Starts with a Sizing of id 0 whose value stays 0 until setValue is called.
        super(titleRes, new Sizing(0));
    }

    protected ColorListItem(Parcel parcel) {
        super(parcel);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isValid() {
        // Both sides must be positive; with the -1 defaults, an item on which only setWidth(20)
        // was called is still invalid.
        return width > 0.0f && height > 0.0f;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public int getLayout() {
        return ColorLayouts.Layout.colorItem;
    }

    // Single-pixel bitmap filled with the stored value.
    @Override
    public Bitmap getThumbnailBitmap(int size) {
        int color = state.getValue();
        // The size argument is not used: width and height of 1 take only the first array entry, so
        // the result is always 1x1.
        return Bitmap.createBitmap(new int[]{color, color}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean equals(Object obj) {
        // Ignores title, width and height, so two items with equal Sizing data compare equal;
        // hashCode below uses the same data to stay consistent.
        return (obj instanceof ColorListItem) && state.equals(((ColorListItem) obj).state);
    }

    @Override
    public OptionData getData() {
        return state;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    public void setValue(int value) {
        state.setValue(value);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    @NonNull
    public Class<? extends ItemListAdapter.ItemViewHolder> getViewHolderClass() {
        return ColorViewHolder.class;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private float width = -1.0f;
    private float height = -1.0f;
    /**
     * Field initializers run after the superclass constructor returns, so state is set from what
     * the superclass getData holds at that point, cast to Sizing, and is null while that
     * constructor runs.
     */
    private Sizing state = (Sizing) super.getData();
}
