/*
 * Carries application version data and moves it between Android components through Parcelable.
 * writeToParcel and the Parcel constructor must handle the same nine fields in the same order,
 * because a Parcel is read back by position. CREATOR is the entry point Android uses to rebuild
 * instances. Booleans travel as a single byte and updateType travels as its ordinal.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model that contains the current application version
 */
public class ApplicationVersion implements Parcelable {
    private String version;
    private String downloadLink;
    private boolean mandatoryUpdate;
    private UpdateType updateType;
    private int remindAfterLogins;
    private String message;
    private String subMessage;
    private String dateMessage;
    /**
     * Indicates whether the tutorial feature is enabled or not
     */
    private boolean isTutorialEnabled;

    public String getVersion() {
        return version;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public UpdateType getUpdateType() {
        return updateType;
    }

    public int getRemindAfterLogins() {
        return remindAfterLogins;
    }

    public String getMessage() {
        return message;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public String getDateMessage() {
        return dateMessage;
    }

    public boolean isTutorialEnabled() {
        return isTutorialEnabled;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMandatoryUpdate(boolean mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public void setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
    }

    public void setRemindAfterLogins(int remindAfterLogins) {
        this.remindAfterLogins = remindAfterLogins;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public void setDateMessage(String dateMessage) {
        this.dateMessage = dateMessage;
    }

    public void setTutorialEnabled(boolean tutorialEnabled) {
        isTutorialEnabled = tutorialEnabled;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        dest.writeString(this.downloadLink);
        dest.writeByte(this.mandatoryUpdate ? (byte) 1 : (byte) 0);
        // A null updateType is written as -1, and any other value as its ordinal, e.g. the third
        // constant becomes 2. Reordering the UpdateType constants therefore changes what
        // already-parcelled values decode to.
        dest.writeInt(this.updateType == null ? -1 : this.updateType.ordinal());
        dest.writeInt(this.remindAfterLogins);
        dest.writeString(this.message);
        dest.writeString(this.subMessage);
        dest.writeString(this.dateMessage);
        dest.writeByte(this.isTutorialEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default (strings and updateType null, numbers zero, flags
     * false) until setters fill them.
     */
    public ApplicationVersion() {
    }

    protected ApplicationVersion(Parcel in) {
        this.version = in.readString();
        this.downloadLink = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.mandatoryUpdate = in.readByte() != 0;
        int tmpUpdateType = in.readInt();
        // Reverses the ordinal encoding: -1 restores null, and any other value indexes
        // UpdateType.values(), so a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        this.updateType = tmpUpdateType == -1 ? null : UpdateType.values()[tmpUpdateType];
        this.remindAfterLogins = in.readInt();
        this.message = in.readString();
        this.subMessage = in.readString();
        this.dateMessage = in.readString();
        this.isTutorialEnabled = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel instances; newArray only allocates a
     * typed array of nulls.
     */
    public static final Creator<ApplicationVersion> CREATOR = new Creator<ApplicationVersion>() {
        @Override
        public ApplicationVersion createFromParcel(Parcel source) {
            return new ApplicationVersion(source);
        }

        @Override
        public ApplicationVersion[] newArray(int size) {
            return new ApplicationVersion[size];
        }
    };
}
