/*
 * Settings model for the chosen filter and how strongly it is applied, with both values kept in
 * ImglySettings.Value holders that read and write through the owning object. Each public getter
 * and setter goes to a private helper, which passes this object and the matching PropertyInfo from
 * PROPERTIES to the holder. The intensity setter clamps before writing, and isFeatureUnlocked ties
 * the model to the FILTER tool feature. CREATOR and the Parcel constructor rebuild instances from
 * a Parcel.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import shared.ConstructorMarker;
import o.FilterOption;
import shared.NullChecks;
import shared.PropertyInfo;
import shared.PropertyRef;
import common.RangeUtils;
import shared.ReflectionSupport;
import o.ToolType;

/**
 * Holds the selected filter and its intensity. New instances start with FilterOption.NONE and
 * an intensity of 1.0f.
 */
public class FilterSettings extends ImglySettings {

    /**
     * Filled by the static block: index 0 describes the filter value and index 1 the intensity.
     * The read and write helpers rely on exactly that order.
     */
    static final PropertyInfo[] PROPERTIES;

    private final ImglySettings.Value filterValueSetting;
    private final ImglySettings.Value filterIntensitySetting;

    public FilterSettings() {
        super();
        // The arguments are the default, the value type, the revert strategy, a boolean flag and a
        // one-name string array. The Parcel constructor repeats the same set, so change both
        // together.
        filterValueSetting = new ImglySettings.ValueImpl<>(
                FilterOption.NONE,
                FilterOption.class,
                RevertStrategy.PRIMITIVE,
                true, new String[]{"FilterSettings.FILTER"}
        );
        filterIntensitySetting = new ImglySettings.ValueImpl<>(
                Float.valueOf(1.0f),
                Float.class,
                RevertStrategy.PRIMITIVE,
                true, new String[]{"FilterSettings.INTENSITY"}
        );
    }

    protected FilterSettings(Parcel parcel) {
        super(parcel);
        NullChecks.checkParameter(parcel, "");
        // Built with the same defaults as the no-argument constructor. This constructor reads
        // nothing from the parcel for these two values itself.
        filterValueSetting = new ImglySettings.ValueImpl<>(
                FilterOption.NONE,
                FilterOption.class,
                RevertStrategy.PRIMITIVE,
                true, new String[]{"FilterSettings.FILTER"}
        );
        filterIntensitySetting = new ImglySettings.ValueImpl<>(
                Float.valueOf(1.0f),
                Float.class,
                RevertStrategy.PRIMITIVE,
                true, new String[]{"FilterSettings.INTENSITY"}
        );
    }

    /**
     * The currently selected filter.
     */
    public final FilterOption getFilterValue() {
        return this.readFilterValue();
    }

    public final void setFilterValue(FilterOption value) {
        NullChecks.checkParameter(value, "");
        writeFilterValue(value);
    }

    /**
     * Intensity of the current filter; values written are clamped to the range 0.0f to 1.0f.
     */
    public final float getFilterIntensity() {
        return this.readFilterIntensity();
    }

    public final void setFilterIntensity(@FloatRange(from = 0.0, to = 1.0) float value) {
        // Clamps to 0.0f..1.0f before storing, so 1.3f is stored as 1.0f and -0.2f as 0.0f. The
        // FloatRange annotation alone does not enforce this at runtime.
        writeFilterIntensity(RangeUtils.clamp(value, 0.0f, 1.0f));
    }

    @Override
    public void bindStateHandler(StateHandler handler) {
        NullChecks.checkParameter(handler, "");
        super.bindStateHandler(handler);
    }

    @Override
    protected boolean isFeatureUnlocked() {
        return hasFeature(ToolType.FILTER);
    }

    private final FilterOption readFilterValue() {
        // Index 0 must stay the filter entry of PROPERTIES.
        Object value = filterValueSetting.getValue(this, PROPERTIES[0]);
        return (FilterOption) value;
    }

    private final void writeFilterValue(FilterOption value) {
        filterValueSetting.setValue(this, PROPERTIES[0], value);
    }

    private final float readFilterIntensity() {
        Object value = filterIntensitySetting.getValue(this, PROPERTIES[1]);
        // The holder returns Object, so the boxed Float is unboxed through Number.floatValue().
        return ((Number) value).floatValue();
    }

    private final void writeFilterIntensity(float value) {
        filterIntensitySetting.setValue(this, PROPERTIES[1], value);
    }

    static {
        // The PropertyRef names and signature strings are passed on as given. Only their positions
        // in the array matter to the helpers.
        PropertyInfo[] properties = new PropertyInfo[2];
        PropertyInfo filterValue = ReflectionSupport.property(new PropertyRef(FilterSettings.class, "filterValue", "getFilterValue()Lly/img/android/pesdk/backend/filter/FilterAsset;", 0));
        properties[0] = filterValue;
        properties[1] = ReflectionSupport.property(new PropertyRef(FilterSettings.class, "filterIntensityValue", "getFilterIntensityValue()F", 0));
        PROPERTIES = properties;
    }

    public static final Parcelable.Creator<FilterSettings> CREATOR = new Parcelable.Creator<FilterSettings>() {
        @Override
        public FilterSettings createFromParcel(Parcel parcel) {
            NullChecks.checkParameter(parcel, "");
            return new FilterSettings(parcel);
        }

        @Override
        public FilterSettings[] newArray(int _size) {
            return new FilterSettings[_size];
        }
    };

    public static final FilterSettings.Companion COMPANION = new FilterSettings.Companion(null);

    /**
     * Holds no state. The ConstructorMarker overload only forwards to the private constructor, and
     * COMPANION passes null for the marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
