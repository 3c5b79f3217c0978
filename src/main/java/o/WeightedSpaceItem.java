/*
 * Spacer whose pixel size is value times multiplier divided by divisor, with value and divisor
 * supplied later through set and restored to 0 and 1 by reset. It keeps its own multiplier,
 * divisor and value, none of which are parceled, so an unparceled copy starts from 1, 1 and 0.
 */
package o;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

import ly.img.android.pesdk.ui.viewholder.SpaceFillViewHolder;

public final class WeightedSpaceItem extends SpaceItem {
    public static final Marker MARKER = new Marker(null);
    public static final Creator<WeightedSpaceItem> CREATOR = new Creator() {
        @Override
        public Object[] newArray(int i) {
            return new WeightedSpaceItem[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new WeightedSpaceItem(parcel);
        }
    };
    private int divisor = 1;
    private int multiplier = 1;
    private int value;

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

    public WeightedSpaceItem(int multiplier) {
        // SpaceItem receives -1 as its own multiplier. The multiplier field in this class is
        // separate, and it is the one getPixelSize uses.
        super(-1);
        this.multiplier = multiplier;
    }

    protected WeightedSpaceItem(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "");
    }

    public final int getMultiplier() {
        return this.multiplier;
    }

    @Override
    public int hashCode() {
        // Includes the mutable fields, so set and reset change the hash of an instance.
        return (((((super.hashCode() * 31) + this.multiplier) * 31) + this.divisor) * 31) + this.value;
    }

    @Override
    public int getPixelSize() {
        // Integer arithmetic truncates: for example, value 5, multiplier 3 and divisor 2 give 15 /
        // 2 = 7. The divisor must be non-zero.
        return (this.value * this.multiplier) / this.divisor;
    }

    public final void set(int value, int divisor) {
        this.value = value;
        this.divisor = divisor;
    }

    public final void reset() {
        this.multiplier = 1;
        this.divisor = 1;
        this.value = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }
}
