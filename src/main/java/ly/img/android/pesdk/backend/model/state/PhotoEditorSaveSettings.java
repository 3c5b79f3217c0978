/*
 * Holds the photo export options on top of the inherited save settings: an EXIF mode that starts
 * as a DefaultExifMode and a JPEG quality that starts at 80. Each value lives in its own property
 * object and is read through the descriptor at the matching slot of PROPERTIES, so both getters
 * depend on that array's order.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import common.DefaultExifMode;
import common.ExifMode;

import o.Easing;
import o.approxLength;
import o.getP;

public final class PhotoEditorSaveSettings extends SaveSettings {
    /**
     * Slot 0 describes the EXIF mode and slot 1 the JPEG quality; the getters index these slots
     * directly.
     */
    static final getP[] PROPERTIES = new getP[]{approxLength.onNavigationEvent(new Easing(PhotoEditorSaveSettings.class, "exifMode", "getExifMode()Lly/img/android/pesdk/backend/exif/modes/ExifMode;", 0)), approxLength.onNavigationEvent(new Easing(PhotoEditorSaveSettings.class, "jpegQuality", "getJpegQuality()I", 0))};
    private final ImglySettings.Property exifModeProperty;
    private final ImglySettings.Property jpegQualityProperty;

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<PhotoEditorSaveSettings> CREATOR = new Parcelable.Creator<PhotoEditorSaveSettings>() {
        @Override
        public PhotoEditorSaveSettings[] newArray(int size) {
            return new PhotoEditorSaveSettings[size];
        }

        @Override
        public PhotoEditorSaveSettings createFromParcel(Parcel in) {
            return new PhotoEditorSaveSettings(in);
        }
    };

    public PhotoEditorSaveSettings(Parcel parcel) {
        super(parcel);
        // The EXIF mode gets an empty event list, so only a JPEG quality change names a state
        // event.
        this.exifModeProperty = new ImglySettings.PropertyImpl<>(new DefaultExifMode(), ExifMode.class, RevertStrategy.NONE, true, new String[0]);
        this.jpegQualityProperty = new ImglySettings.PropertyImpl<>(80, Integer.class, RevertStrategy.NONE, true, new String[]{"AbstractSaveSettings.JPEG_QUALITY"});
    }

    /**
     * Bit 0 of the mask picks the parcel: the no-argument constructor passes i = 1, and 1 & 1 = 1,
     * so null reaches the parent; with i = 0 the given parcel is kept.
     */
    public PhotoEditorSaveSettings(Parcel parcel, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : parcel);
    }

    public PhotoEditorSaveSettings() {
        this(null, 1, null);
    }

    public final ExifMode getExifMode() {
        return (ExifMode) this.exifModeProperty.get(this, PROPERTIES[0]);
    }

    public final int getJpegQuality() {
        // The property hands back a boxed number, unboxed here.
        return ((Number) this.jpegQualityProperty.get(this, PROPERTIES[1])).intValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
