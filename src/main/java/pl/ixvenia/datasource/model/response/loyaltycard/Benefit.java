/*
 * Models one loyalty-card benefit that Gson fills from JSON and Android passes between components
 * as a Parcelable. writeToParcel and the Parcel constructor must agree on order: four strings,
 * then the type's ordinal, with -1 standing for null. CREATOR rebuilds instances through that
 * constructor.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.ResponseModel;

public class Benefit implements Parcelable, ResponseModel {

    @SerializedName("imagePath")
    private String imagePath;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("longDescription")
    private String longDescription;

    /**
     * The JSON key is benefitType while the field is type; a string that matches no Type constant
     * deserializes to null.
     */
    @SerializedName("benefitType")
    private Type type;

    public String getLongDescription() {
        return this.longDescription;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public Type getType() {
        return this.type;
    }


    public enum Type {
        Undefined,
        Tooltip,
        ScrollToDiscounts
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imagePath);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.longDescription);
        // Writes the ordinal, for example 2 for ScrollToDiscounts, so reading it back depends on
        // Type keeping the same constant order.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    public Benefit() {
    }

    protected Benefit(Parcel in) {
        this.imagePath = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.longDescription = in.readString();
        int tmpType = in.readInt();
        // Reverses the -1 sentinel; any other value indexes Type.values(), so 1 gives Tooltip.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    public static final Parcelable.Creator<Benefit> CREATOR = new Parcelable.Creator<Benefit>() {
        @Override
        public Benefit createFromParcel(Parcel source) {
            return new Benefit(source);
        }

        @Override
        public Benefit[] newArray(int size) {
            return new Benefit[size];
        }
    };
}
