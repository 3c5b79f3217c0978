package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The photo editor's settings list: the edition that it is configured for, handed to the editor
 * in its intent.
 */
public class SettingsList implements Parcelable {
    private Edition edition;

    public SettingsList() {
        this(Edition.PESDK);
    }

    public SettingsList(Edition edition) {
        this.edition = edition;
    }

    protected SettingsList(Parcel in) {
        this.edition = (Edition) in.readSerializable();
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
