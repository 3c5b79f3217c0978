package o;

import android.os.Parcel;

/**
 * The photo editor's settings list (o.SettingsList) under the name that the gift card screen and
 * the editor activity use; parcelled as itself, so an intent hands it back as EditorSettings.
 */
public class EditorSettings extends SettingsList {
    public EditorSettings() {
        super();
    }

    protected EditorSettings(Parcel in) {
        super(in);
    }

    public static final Creator<EditorSettings> CREATOR = new Creator<EditorSettings>() {
        @Override
        public EditorSettings createFromParcel(Parcel in) {
            return new EditorSettings(in);
        }

        @Override
        public EditorSettings[] newArray(int size) {
            return new EditorSettings[size];
        }
    };
}
