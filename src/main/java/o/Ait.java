/*
 * Immutable value pairing an int control code with a URL string that can be written to and rebuilt
 * from a Parcel. Its three interface callbacks each forward this instance to a static helper on
 * NavItemSelectedListener.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Ait implements isParserOutdated.onMessageChannelReady {
    public final int controlCode;
    public final String url;

    public Ait(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

    @Override
    public void extraCallback(setCustomView.extraCallback callback) {
        NavItemSelectedListener.extraCallbackWithResult(this, callback);
    }

    @Override
    public openOptionsMenu onMessageChannelReady() {
        return NavItemSelectedListener.extraCallbackWithResult(this);
    }

    @Override
    public byte[] extraCallbackWithResult() {
        return NavItemSelectedListener.extraCallback(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The url is written before the control code. createFromParcel reads in that same order,
        // so changing either side alone would misread the parcel.
        dest.writeString(url);
        dest.writeInt(controlCode);
    }

    public static final Parcelable.Creator<Ait> CREATOR = new Parcelable.Creator<Ait>() {
        public Ait createFromParcel(android.os.Parcel source) {
            // The string read from the parcel is passed through
            // CollapsibleActionView.extraCallbackWithResult before it is stored as the url.
            String url = CollapsibleActionView.extraCallbackWithResult(source.readString());
            int controlCode = source.readInt();
            return new Ait(controlCode, url);
        }

        public Ait[] newArray(int size) {
            return new Ait[size];
        }
    };
}
