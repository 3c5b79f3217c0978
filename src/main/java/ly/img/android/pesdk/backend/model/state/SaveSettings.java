/*
 * Holds where and how an export is written: output folder, name, URI, mode, format and output type
 * each live in a settings value reached through this object and an entry of the properties table.
 * saveTarget reads the URI, folder and name to pick a destination, and reset returns the type to
 * TEMP and clears the URI. The locale and name formatter are static, so every instance and the
 * companion share them; the formatter fills date tags in a name using that locale.
 */
package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;
import android.os.Parcel;

import java.util.Locale;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import common.ConstructorMarker;
import common.ExportFormat;
import common.MutablePropertyReference;
import common.NullChecks;
import o.ExportMode;
import common.OutputType;
import common.PropertyInfo;
import common.PropertyReflection;
import common.SaveTarget;
import common.UnaryFunction;

public abstract class SaveSettings extends ImglySettings {
    /**
     * Getters and setters pass an entry by position (0 folder, 1 name, 2 URI, 3 mode, 4 format, 5
     * output type), so reordering this array would pair values with the wrong property.
     */
    static final PropertyInfo[] properties = {
            PropertyReflection.mutableProperty(new MutablePropertyReference(SaveSettings.class, "outputFolder", "getOutputFolder()Ljava/lang/String;", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(SaveSettings.class, "outputName", "getOutputName()Ljava/lang/String;", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(SaveSettings.class, "outputUri", "getOutputUri()Landroid/net/Uri;", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(SaveSettings.class, "outputMode", "getOutputMode()Lly/img/android/pesdk/backend/model/constant/OutputMode;", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(SaveSettings.class, "exportFormat", "getExportFormat()Lly/img/android/pesdk/backend/model/constant/ExportFormat;", 0)),
            PropertyReflection.mutableProperty(new MutablePropertyReference(SaveSettings.class, "outputTypeValue", "getOutputTypeValue()Lly/img/android/pesdk/backend/model/constant/OutputType;", 0))
    };

    /**
     * Date tags in output names are formatted with this locale rather than the device default.
     */
    private static Locale locale = Locale.US;
    /**
     * Shared by all instances; getFileNameFormatter, getRuleFormatter and the companion all hand
     * out this same object.
     */
    private static UnaryFunction<? super String, String> ruleFormatter = SaveSettings$ruleFormatter.INSTANCE;
    private final ImglySettings.Value outputFolder$delegate;
    private final ImglySettings.Value outputName$delegate;
    private final ImglySettings.Value outputUri$delegate;
    private final ImglySettings.Value outputMode$delegate;
    private final ImglySettings.Value exportFormat$delegate;
    private final ImglySettings.Value outputTypeValue$delegate;

    public static final SaveSettings.Companion Companion = new SaveSettings.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final UnaryFunction<String, String> getRuleFormatter() {
            return SaveSettings.getRuleFormatter();
        }

        /**
         * The date formatter reads the locale through this accessor when it builds each
         * SimpleDateFormat.
         */
        public final Locale getLocale() {
            return SaveSettings.getLocale();
        }
    }

    public SaveSettings(Parcel in) {
        super(in);
        RevertStrategy none = RevertStrategy.NONE;

        // Folder, name and URI are created with null; mode, format and type with EXPORT_ALWAYS,
        // AUTO and TEMP.
        outputFolder$delegate = new ValueImpl<String>(null, String.class, none, true, new String[0]);
        outputName$delegate = new ValueImpl<String>(null, String.class, none, true, new String[0]);
        outputUri$delegate = new ValueImpl<Uri>(null, Uri.class, none, true, new String[]{"AbstractSaveSettings.OUTPUT_URI"});
        outputMode$delegate = new ValueImpl<ExportMode>(ExportMode.EXPORT_ALWAYS, ExportMode.class, none, true, new String[0]);
        exportFormat$delegate = new ValueImpl<ExportFormat>(ExportFormat.AUTO, ExportFormat.class, none, true, new String[0]);
        outputTypeValue$delegate = new ValueImpl<OutputType>(OutputType.TEMP, OutputType.class, none, true, new String[0]);
    }

    public SaveSettings(Parcel in, int mask, ConstructorMarker marker) {
        // Bit 0 of mask discards the parcel, so the no-argument constructor, which passes mask 1,
        // builds from a null parcel.
        this((mask & 1) != 0 ? null : in);
    }

    private final void setOutputUri(Uri uri) {
        // Entry 2 of properties is the URI; reset passes null here to clear it.
        outputUri$delegate.setValue(this, properties[2], uri);
    }

    private final void setOutputTypeValue(OutputType outputType) {
        outputTypeValue$delegate.setValue(this, properties[5], outputType);
    }

    private final OutputType readOutputTypeValue() {
        return (OutputType) outputTypeValue$delegate.getValue(this, properties[5]);
    }

    public final String getOutputFolder() {
        return (String) outputFolder$delegate.getValue(this, properties[0]);
    }

    public final String getOutputName() {
        return (String) outputName$delegate.getValue(this, properties[1]);
    }

    public final Uri getOutputUri() {
        return (Uri) outputUri$delegate.getValue(this, properties[2]);
    }

    public final ExportMode getOutputMode() {
        return (ExportMode) outputMode$delegate.getValue(this, properties[3]);
    }

    public final void setOutputMode(ExportMode outputMode) {
        // Null modes are rejected before storing, unlike the private URI setter, which accepts
        // null.
        NullChecks.checkNotNullParameter(outputMode, "");

        outputMode$delegate.setValue(this, properties[3], outputMode);
    }

    public final ExportFormat getExportFormat() {
        return (ExportFormat) exportFormat$delegate.getValue(this, properties[4]);
    }

    @Override
    public boolean isRevertible() {
        return false;
    }

    public final OutputType getOutputTypeValueOrDefault() {
        // Returns the stored value as is; nothing in this method supplies a fallback.
        return readOutputTypeValue();
    }

    public final void reset() {
        // Folder and name are left unchanged, so after reset saveTarget returns GALLERY_URI if
        // either is set and TEMP if both are null.
        setOutputTypeValue(OutputType.TEMP);
        setOutputUri(null);
    }

    /** EditorSaveState's name for the output type. */
    public final OutputType getOutputType() {
        return getOutputTypeValueOrDefault();
    }

    /**
     * Where the export goes: the caller's URI when one is set, else the gallery when a folder or a
     * name is set, else a temporary file.
     */
    public final SaveTarget saveTarget() {
        // The URI wins over folder and name: with both a URI and a folder set, the result is
        // USER_URI.
        if (getOutputUri() != null) {
            return SaveTarget.USER_URI;
        }
        return getOutputFolder() != null || getOutputName() != null ? SaveTarget.GALLERY_URI : SaveTarget.TEMP;
    }

    /** EditorSaveState's name for the rule formatter: fills the date tags of an output name. */
    @SuppressWarnings("unchecked")
    public static final UnaryFunction<String, String> getFileNameFormatter() {
        // The unchecked cast narrows the shared formatter to String in and String out; it is the
        // same object getRuleFormatter returns.
        return (UnaryFunction<String, String>) ruleFormatter;
    }

    public static final Locale getLocale() {
        return locale;
    }

    public static final UnaryFunction getRuleFormatter() {
        return ruleFormatter;
    }

    public SaveSettings() {
        // Passing mask 1 makes the parcel argument irrelevant, so the base class receives null.
        this(null, 1, null);
    }
}
