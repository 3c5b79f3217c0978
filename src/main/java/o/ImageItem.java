/*
 * Parcelable setMeasure item that holds an integer, a string resource id and an ImageSource.
 * CREATOR recreates it from a Parcel through the protected constructor.
 */
package o;

import android.os.Parcel;

import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public final class ImageItem extends setMeasure {
    public static final Marker MARKER = new Marker(null);
    public static final Creator<ImageItem> CREATOR = new Creator() {
        @Override
        public Object[] newArray(int i) {
            return new ImageItem[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new ImageItem(parcel);
        }
    };

    /**
     * Holds no state. The DefaultConstructorMarker argument is ignored.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public int onNavigationEvent() {
        // ParcelableItemList returns ICustomTabsCallback and both space items return asBinder from
        // the same holder, so this extraCallback value distinguishes ImageItem from them.
        return createAlignedConstraints.extraCallbackWithResult.extraCallback;
    }

    public ImageItem(int marginBottom, @StringRes int marginRight, ImageSource image) {
        super(marginBottom, marginRight, image);
        // The image goes through Intrinsics only after the superclass has already received it.
        Intrinsics.checkNotNullParameter(image, "");
    }

    /**
     * All stored state is restored by setMeasure, and this constructor reads nothing more.
     */
    protected ImageItem(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "");
    }
}
