/*
 * Stores a trim range as two long nanosecond times, start and end, kept in settings values and
 * read back through the entries of the properties table. It can be rebuilt from a Parcel through
 * CREATOR, and reports itself available only when hasTool confirms the TRIM tool.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import common.ConstructorMarker;
import common.MutablePropertyReference;
import common.NullChecks;
import common.PropertyInfo;
import common.PropertyReflection;
import o.ToolType;

public class TrimSettings extends ImglySettings {
    /**
     * Entry 0 is the start time and entry 1 the end time; the getters and setters depend on this
     * order.
     */
    static final PropertyInfo[] properties = {
            PropertyReflection.mutableProperty(new MutablePropertyReference(TrimSettings.class, "startTimeInNanoseconds", "getStartTimeInNanoseconds()J", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(TrimSettings.class, "endTimeInNanoseconds", "getEndTimeInNanoseconds()J", 0))
    };

    public static final Parcelable.Creator<TrimSettings> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // A null parcel is rejected before construction; the new object reads its state
            // through the Parcel constructor.
            NullChecks.checkNotNullParameter(parcel, "");
            return new TrimSettings(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new TrimSettings[size];
        }
    };
    public static final TrimSettings.Companion Companion = new TrimSettings.Companion(null);
    private final ImglySettings.Value startTimeInNanoseconds$delegate;
    private final ImglySettings.Value endTimeInNanoseconds$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public TrimSettings(Parcel in) {
        super(in);
        // Start is created with 0 and end with -1, both under the PRIMITIVE revert strategy, where
        // the save settings use NONE.
        startTimeInNanoseconds$delegate = new ValueImpl<Long>(0L, Long.class, RevertStrategy.PRIMITIVE, true, new String[]{"TrimSettings.START_TIME"});
        endTimeInNanoseconds$delegate = new ValueImpl<Long>(-1L, Long.class, RevertStrategy.PRIMITIVE, true, new String[]{"TrimSettings.END_TIME"});
    }

    public TrimSettings(Parcel in, int mask, ConstructorMarker marker) {
        // Bit 0 of mask swaps the parcel for null; the no-argument constructor passes 1 to take
        // that path.
        this((mask & 1) != 0 ? null : in);
    }

    @Override
    public boolean isAvailable() {
        return hasTool(ToolType.TRIM);
    }

    public final long getStartTimeInNanoseconds() {
        // The stored value is read back as a Number and narrowed with longValue.
        return ((Number) startTimeInNanoseconds$delegate.getValue(this, properties[0])).longValue();
    }

    public final void setStartTimeInNanoseconds(long timeInNanoseconds) {
        // Stored as given; nothing here compares it with the end time, so callers must keep start
        // before end themselves.
        startTimeInNanoseconds$delegate.setValue(this, properties[0], timeInNanoseconds);
    }

    public final long getEndTimeInNanoseconds() {
        return ((Number) endTimeInNanoseconds$delegate.getValue(this, properties[1])).longValue();
    }

    public final void setEndTimeInNanoseconds(long timeInNanoseconds) {
        endTimeInNanoseconds$delegate.setValue(this, properties[1], timeInNanoseconds);
    }

    public TrimSettings() {
        this(null, 1, null);
    }
}
