/*
 * Stores a single int theme setting in an ImglySettings delegate that starts at 0 and is read and
 * written through PROPERTIES[0].
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import support.ConstructorMarker;
import support.PropertyHandle;
import support.PropertyRef;
import support.PropertyRegistry;

/**
 * The class is not final and its Parcel constructor is protected, so subclasses can call either
 * constructor.
 */
public class UiConfigTheme extends ImglySettings {

    public static final Parcelable.Creator<UiConfigTheme> CREATOR = new Parcelable.Creator<UiConfigTheme>() {
        @Override
        public final UiConfigTheme createFromParcel(Parcel source) {
            return new UiConfigTheme(source);
        }

        @Override
        public final UiConfigTheme[] newArray(int size) {
            return new UiConfigTheme[size];
        }
    };

    static final PropertyHandle[] PROPERTIES = {PropertyRegistry.register(new PropertyRef(UiConfigTheme.class, "theme", "getTheme()I", 0))};
    public static final Companion Companion = new Companion(null);
    private final ImglySettings.Delegate themeSettings;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Calls the implicit no-argument super constructor rather than super(null). Both constructors
     * build the theme delegate in the same way.
     */
    public UiConfigTheme() {
        this.themeSettings = new ImglySettings.Value<>(0, Integer.class, RevertStrategy.NONE, false, new String[0]);
    }

    protected UiConfigTheme(Parcel parcel) {
        super(parcel);
        this.themeSettings = new ImglySettings.Value<>(0, Integer.class, RevertStrategy.NONE, false, new String[0]);
    }

    public final int getTheme() {
        // Unboxes the stored value through Number.intValue; setTheme stores the int autoboxed as
        // an Integer.
        return ((Number) this.themeSettings.getValue(this, PROPERTIES[0])).intValue();
    }

    public final void setTheme(int i) {
        this.themeSettings.setValue(this, PROPERTIES[0], i);
    }
}
