/*
 * Holds one consent decision, an approval flag and an object id, serialized by Gson and parcelled
 * as a byte followed by a string; ConsentSaveGroupModel extends it and writes its own fields after
 * these two.
 */
package pl.ixvenia.datasource.model.response.consent;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsentSaveItemModel implements Parcelable {

    @SerializedName("isApproved")
    @Expose
    private boolean isApproved;

    @SerializedName("objectId")
    @Expose
    private String objectId;

    public ConsentSaveItemModel(boolean isApproved, String objectId) {
        this.isApproved = isApproved;
        this.objectId = objectId;
    }

    /**
     * Leaves the flag false and the id null until the setters run.
     */
    public ConsentSaveItemModel() {
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public boolean getIsApproved() {
        return isApproved;
    }

    public String getObjectId() {
        return objectId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isApproved ? (byte) 1 : (byte) 0);
        dest.writeString(this.objectId);
    }

    /**
     * Reads the byte then the string to mirror writeToParcel; subclass constructors call this
     * before reading their own fields.
     */
    protected ConsentSaveItemModel(Parcel in) {
        this.isApproved = in.readByte() != 0;
        this.objectId = in.readString();
    }

    public static final Parcelable.Creator<ConsentSaveItemModel> CREATOR = new Parcelable.Creator<ConsentSaveItemModel>() {
        @Override
        public ConsentSaveItemModel createFromParcel(Parcel source) {
            return new ConsentSaveItemModel(source);
        }

        @Override
        public ConsentSaveItemModel[] newArray(int size) {
            return new ConsentSaveItemModel[size];
        }
    };
}
