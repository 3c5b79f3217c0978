/*
 * Settings model that reaches its LoadSettings and LoadState sibling models through lazy holders
 * instead of keeping them in fields. Both the plain constructor and the Parcel constructor build a
 * provider bound to this instance and pass it to LazyValues.create, so the model lookup runs in
 * the provider's invoke() rather than in the constructor body. setSourceUri resolves the
 * LoadSettings holder and forwards the Uri to it. CREATOR rebuilds instances from a Parcel through
 * the protected constructor.
 */
package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import shared.AppResources;
import shared.ConstructorMarker;
import shared.LazyValue;
import shared.LazyValues;
import shared.NullChecks;

public class EditorLoadSettings extends ImglySettings {
    public static final EditorLoadSettings.Companion COMPANION = new EditorLoadSettings.Companion(null);
    private final LazyValue loadSettingsLazy;
    private final LazyValue loadStateLazy;

    /**
     * The LoadSettings lookup runs through the lazy holder at call time, so that model must be
     * resolvable from this instance by then. The Uri is passed on as received.
     */
    public final void setSourceUri(Uri uri) {
        loadSettings().setSource(uri);
    }

    public EditorLoadSettings() {
        loadSettingsLazy = LazyValues.create(new EditorLoadSettings$LoadSettingsProvider(this));
        loadStateLazy = LazyValues.create(new EditorLoadSettings$LoadStateProvider(this));
    }

    protected EditorLoadSettings(Parcel parcel) {
        // super(parcel) has to run first. The two lazy holders are then built from new providers
        // rather than read from the parcel.
        super(parcel);
        NullChecks.checkParameter(parcel, "");
        loadSettingsLazy = LazyValues.create(new EditorLoadSettings$ParcelLoadSettingsProvider(this));
        loadStateLazy = LazyValues.create(new EditorLoadSettings$ParcelLoadStateProvider(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isExportable() {
        return false;
    }

    private final LoadSettings loadSettings() {
        return (LoadSettings) loadSettingsLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Parcelable factory: createFromParcel rejects a null parcel and then delegates to the
     * protected constructor. newArray returns an array of null slots of the requested length.
     */
    public static final Parcelable.Creator<EditorLoadSettings> CREATOR = new Parcelable.Creator<EditorLoadSettings>() {
        @Override
        public EditorLoadSettings createFromParcel(Parcel parcel) {
            NullChecks.checkParameter(parcel, "");
            return new EditorLoadSettings(parcel);
        }

        @Override
        public EditorLoadSettings[] newArray(int _size) {
            return new EditorLoadSettings[_size];
        }
    };

    private static final ImageSource DEFAULT_SOURCE = ImageSource.create(AppResources.Images.defaultImage);

    public static int maxSize = 64;
}
