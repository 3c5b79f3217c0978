/*
 * Parcelable spacer item, shown through SpaceFillViewHolder, whose pixel size is a multiplier
 * scaled by the display density. Only the multiplier is parceled, after the superclass data.
 * Density is read again from the Resources returned by GuidelineReference.onMessageChannelReady()
 * whenever an instance is created.
 */
package o;

import android.content.res.Resources;
import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

import ly.img.android.pesdk.ui.viewholder.SpaceFillViewHolder;

public class SpaceItem extends setMeasure {
    public static final Marker MARKER = new Marker(null);
    public static final Creator<SpaceItem> CREATOR = new Creator() {
        @Override
        public Object[] newArray(int i) {
            return new SpaceItem[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new SpaceItem(parcel);
        }
    };
    private final float density;
    private int multiplier = 1;

    public static final class Marker {
        private Marker() {
        }

        public Marker(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public int onNavigationEvent() {
        return createAlignedConstraints.extraCallbackWithResult.asBinder;
    }

    @Override
    public boolean extraCallback() {
        return false;
    }

    @Override
    public Class<? extends setLastHorizontalStyle.extraCallbackWithResult<?, ?>> onMessageChannelReady() {
        return SpaceFillViewHolder.class;
    }

    /**
     * Passes -1 to setMeasure and keeps the caller's multiplier for getPixelSize.
     */
    public SpaceItem(int multiplier) {
        super(-1);
        Resources resources = GuidelineReference.onMessageChannelReady();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        this.density = resources.getDisplayMetrics().density;
        this.multiplier = multiplier;
    }

    protected SpaceItem(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "");
        Resources resources = GuidelineReference.onMessageChannelReady();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        this.density = resources.getDisplayMetrics().density;
        // Must be read right after super(parcel), mirroring writeToParcel, which writes it after
        // the superclass data.
        this.multiplier = parcel.readInt();
    }

    public int getPixelSize() {
        // Passes multiplier times density to variesByPath.onNavigationEvent: for example,
        // multiplier 8 on density 2.0 passes 16.0.
        return variesByPath.onNavigationEvent(((float) this.multiplier) * this.density);
    }

    @Override
    public int hashCode() {
        // A multiplier of 2 gives 62 plus the float hash of density. Spacers with equal values
        // share a hash yet stay unequal, because equals matches only the same instance.
        return (this.multiplier * 31) + Float.valueOf(this.density).hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "");
        super.writeToParcel(dest, flags);
        dest.writeInt(this.multiplier);
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }
}
