package o;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * The photo editor's settings list: the edition that it is configured for, handed to the editor
 * in its intent, and the settings models set up for it (not parcelled).
 */
public class SettingsList extends AssetRegistry implements Parcelable {
    private Edition edition;

    public SettingsList() {
        this(Edition.PESDK);
    }

    public SettingsList(Edition edition) {
        super(edition);
        this.edition = edition;
        // The SDK's tools register their panels with UiState once, when their registry is first made.
        new MainMenuRegistrar(this);
        new FilterToolRegistry(this);
        new BrushToolRegistry(this);
        new StickerToolRegistration(this);
    }

    protected SettingsList(Parcel in) {
        this((Edition) in.readSerializable());
    }

    /** The settings model of the class held by this list (made and bound on first use). */
    public <T extends StateObservable<?>> T getSettings(Class<T> modelClass) {
        return getSettingsModel(modelClass);
    }

    public Edition getEdition() {
        return edition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(edition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SettingsList> CREATOR = new Creator<SettingsList>() {
        @Override
        public SettingsList createFromParcel(Parcel in) {
            return new SettingsList(in);
        }

        @Override
        public SettingsList[] newArray(int size) {
            return new SettingsList[size];
        }
    };
}
