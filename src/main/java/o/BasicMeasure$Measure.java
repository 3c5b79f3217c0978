/*
 * Parcelable item that builds from an identifier, a string-resource title and an icon, or from a
 * Parcel, with all storage handled by the superclass. It binds to DefaultViewHolder and returns
 * fixed values for its other overrides.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder;

public class BasicMeasure$Measure extends getMeasuredWidth {
    /**
     * Parcel reconstruction goes through fromParcel to the protected Parcel constructor, so
     * reading order is whatever the superclass's Parcel constructor defines.
     */
    public static final Parcelable.Creator<BasicMeasure$Measure> CREATOR = new Parcelable.Creator() {
        @Override
        public BasicMeasure$Measure createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public BasicMeasure$Measure[] newArray(int size) {
            return newArrayOf(size);
        }

        public BasicMeasure$Measure fromParcel(Parcel source) {
            return new BasicMeasure$Measure(source);
        }

        public BasicMeasure$Measure[] newArrayOf(int size) {
            return new BasicMeasure$Measure[size];
        }
    };

    public BasicMeasure$Measure(String identifier, @StringRes int title, ImageSource icon) {
        super(identifier, title, icon);
    }

    protected BasicMeasure$Measure(Parcel src) {
        super(src);
    }

    /**
     * Returns the holder class rather than an instance; callers create the holder themselves.
     */
    @NonNull
    @Override
    public Class<? extends setLastHorizontalStyle.extraCallbackWithResult> onMessageChannelReady() {
        return DefaultViewHolder.class;
    }

    @Override
    public int onNavigationEvent() {
        return createAlignedConstraints.extraCallbackWithResult.ICustomTabsCallback$Default;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds no fields of its own, so writing stays in step with super(src) reading back only the
     * superclass state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Always false for this type.
     */
    @Override
    public boolean extraCallback() {
        return false;
    }
}
