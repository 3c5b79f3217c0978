/*
 * Extends the save settings with video encoding options: bit rate, export size, I-frame interval,
 * a fast-trim flag and an export frame rate, each in its own settings value. Its properties table
 * shadows the one in SaveSettings, so indices 0 to 4 here refer to this class's entries while
 * inherited accessors keep using the parent's table. Instances can be rebuilt from a Parcel
 * through CREATOR.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import common.ConstructorMarker;
import common.ImageSize;
import common.MutablePropertyReference;
import common.NullChecks;
import common.PropertyInfo;
import common.PropertyReference;
import common.PropertyReflection;

public final class VideoEditorSaveSettings extends SaveSettings {
    /**
     * Order is bitRate, exportSize, iFrameIntervalInSeconds, allowFastTrim, exportFrameRate; the
     * getters use these positions, and exportFrameRate alone is registered as a read-only
     * reference.
     */
    static final PropertyInfo[] properties = {
            PropertyReflection.mutableProperty(new MutablePropertyReference(VideoEditorSaveSettings.class, "bitRate", "getBitRate()I", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(VideoEditorSaveSettings.class, "exportSize", "getExportSize()Lly/img/android/pesdk/backend/model/ImageSize;", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(VideoEditorSaveSettings.class, "iFrameIntervalInSeconds", "getIFrameIntervalInSeconds()I", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(VideoEditorSaveSettings.class, "allowFastTrim", "getAllowFastTrim()Z", 0)),
            PropertyReflection.property(new PropertyReference(VideoEditorSaveSettings.class, "exportFrameRate", "getExportFrameRate()I", 0))
    };

    public static final Parcelable.Creator<VideoEditorSaveSettings> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Null parcels are rejected; the Parcel constructor runs the SaveSettings constructor
            // first and then creates this class's values.
            NullChecks.checkNotNullParameter(parcel, "");
            return new VideoEditorSaveSettings(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new VideoEditorSaveSettings[size];
        }
    };
    public static final VideoEditorSaveSettings.Companion Companion = new VideoEditorSaveSettings.Companion(null);
    /**
     * One shared object serves every instance as the initial export size.
     */
    public static final ImageSize defaultExportSize = ImageSize.DEFAULT;
    private final ImglySettings.Value bitRate$delegate;
    private final ImglySettings.Value exportSize$delegate;
    private final ImglySettings.Value iFrameIntervalInSeconds$delegate;
    private final ImglySettings.Value allowFastTrim$delegate;
    private final ImglySettings.Value exportFrameRate$delegate;

    public final int getBitRate() {
        // Unboxed through Number, so the stored Integer comes back as an int.
        return ((Number) bitRate$delegate.getValue(this, properties[0])).intValue();
    }

    public final int getIFrameIntervalInSeconds() {
        return ((Number) iFrameIntervalInSeconds$delegate.getValue(this, properties[2])).intValue();
    }

    public final boolean getAllowFastTrim() {
        return (Boolean) allowFastTrim$delegate.getValue(this, properties[3]);
    }

    public final ImageSize getExportSize() {
        return (ImageSize) exportSize$delegate.getValue(this, properties[1]);
    }

    public VideoEditorSaveSettings(Parcel in) {
        // super(in) runs first, so the inherited output values exist before these five are
        // created.
        super(in);
        // Bit rate and frame rate are created with -1, the interval with 2 and fast trim with
        // false.
        bitRate$delegate = new ValueImpl<Integer>(-1, Integer.class, RevertStrategy.NONE, true, new String[0]);
        exportSize$delegate = new ValueImpl<ImageSize>(defaultExportSize, ImageSize.class, RevertStrategy.NONE, true, new String[0]);
        iFrameIntervalInSeconds$delegate = new ValueImpl<Integer>(2, Integer.class, RevertStrategy.NONE, true, new String[0]);
        allowFastTrim$delegate = new ValueImpl<Boolean>(false, Boolean.class, RevertStrategy.NONE, true, new String[0]);
        exportFrameRate$delegate = new ValueImpl<Integer>(-1, Integer.class, RevertStrategy.NONE, true, new String[0]);
    }

    public VideoEditorSaveSettings(Parcel in, int mask, ConstructorMarker marker) {
        // When bit 0 of mask is set the parcel is replaced by null, which the no-argument
        // constructor relies on by passing 1.
        this((mask & 1) != 0 ? null : in);
    }

    public VideoEditorSaveSettings() {
        this(null, 1, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
