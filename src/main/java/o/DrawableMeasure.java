/*
 * Parcelable measure that passes its size, drawable resource and relative flag to BasicMeasure.
 * CREATOR rebuilds instances from a Parcel through the protected constructor, which reads nothing
 * beyond what BasicMeasure reads.
 */
package o;

import android.os.Parcel;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public class DrawableMeasure extends BasicMeasure {
    public static final Marker MARKER = new Marker(null);
    public static final Creator<DrawableMeasure> CREATOR = new Creator() {
        @Override
        public Object[] newArray(int i) {
            return new DrawableMeasure[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new DrawableMeasure(parcel);
        }
    };

    public static final class Marker {
        private Marker() {
        }

        /**
         * Holds no state. The DefaultConstructorMarker argument is ignored.
         */
        public Marker(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    /**
     * After BasicMeasure stores the values, the relative flag is passed again to the inherited
     * onNavigationEvent.
     */
    public DrawableMeasure(int maxWidth, @DrawableRes int resDrawable, boolean relative) {
        super(maxWidth, resDrawable, relative);
        onNavigationEvent(relative);
    }

    protected DrawableMeasure(Parcel parcel) {
        super(parcel);
    }
}
