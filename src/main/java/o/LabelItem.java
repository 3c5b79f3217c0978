/*
 * Parcelable label item that keeps only what getMeasuredWidth stores: either a string and a string
 * resource id, or two strings, together with an ImageSource. CREATOR delegates to two helper
 * methods, and writeToParcel adds no fields, so reading and writing both go entirely through the
 * superclass.
 */
package o;

import android.os.Parcel;

import androidx.annotation.StringRes;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class LabelItem extends getMeasuredWidth {
    public static final Creator<LabelItem> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newArrayImpl(i);
        }

        public LabelItem readFromParcel(Parcel parcel) {
            return new LabelItem(parcel);
        }

        public LabelItem[] newArrayImpl(int i) {
            return new LabelItem[i];
        }
    };

    @Override
    public int onNavigationEvent() {
        return BasicMeasure$Measurer.Layout.onNavigationEvent;
    }

    @Override
    public boolean extraCallback() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Takes option.ICustomTabsCallback$Default() as the name and option.onNavigationEvent() as the
     * source, with an empty image string. Because the second argument is a String literal, the
     * two-string constructor is selected.
     */
    public static LabelItem from(setHorizontalWeight option) {
        return new LabelItem(option.ICustomTabsCallback$Default(), "", option.onNavigationEvent());
    }

    public LabelItem(String image, @StringRes int label, ImageSource stickerSource) {
        super(image, label, stickerSource);
    }

    public LabelItem(String name, String image, ImageSource stickerSource) {
        super(name, image, stickerSource);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    protected LabelItem(Parcel parcel) {
        super(parcel);
    }
}
