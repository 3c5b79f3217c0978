package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import o.Easing;
import o.approxLength;
import o.getP;

/**
 * Basic Settings.
 *
 * Holds an {@link Uri} for the to edit image.
 */
public class LoadSettings extends ImglySettings {

    /**
     * Index 0 describes the source property and is passed to sourceProperty on every get and set.
     */
    static final getP[] PROPERTIES = new getP[] {
        approxLength.onNavigationEvent(new Easing(LoadSettings.class, "source",
                "getSource()Landroid/net/Uri;", 0))
    };

    /**
     * Starts as null, so getSource returns null until setSource is called.
     */
    private final ImglySettings.Property sourceProperty = new ImglySettings.PropertyImpl<>(
            null,
            Uri.class,
            RevertStrategy.PRIMITIVE,
            false,
            new String[]{"LoadSettings.SOURCE"}
    );

    /**
     * Creates empty LoadSettings
     */
    public LoadSettings() {

    }

    /**
     * Creates LoadSettings and restores values stored in the parcel
     * @param src The parcel containing the previously stored values
     */
    protected LoadSettings(Parcel src) {
        // No fields of this class are read here beyond what the superclass restores.
        super(src);
    }

    /**
     * Updates the source image
     * @see #getSource()
     *
     * @param source Input {@code Uri}, which points to the image.
     */
    public final void setSource(Uri source) {
        sourceProperty.set(this, PROPERTIES[0], source);
    }

    /**
     * Get a {@code Uri} instance from this setting.
     *
     * @return The image source
     * @see #setSource(Uri)
     */
    public final Uri getSource() {
        return (Uri) sourceProperty.get(this, PROPERTIES[0]);
    }

    /** EditorSaveState's name for getSource. */
    public final Uri getSourceUri() {
        return getSource();
    }

    /**
     * Always reports clean, whatever source is set.
     */
    @Override
    public boolean isDirty() {
        return false;
    }

    public static final Parcelable.Creator<LoadSettings> CREATOR = new Parcelable.Creator<LoadSettings>() {
        @Override
        public LoadSettings createFromParcel(Parcel in) {
            return new LoadSettings(in);
        }

        @Override
        public LoadSettings[] newArray(int size) {
            return new LoadSettings[size];
        }
    };

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
