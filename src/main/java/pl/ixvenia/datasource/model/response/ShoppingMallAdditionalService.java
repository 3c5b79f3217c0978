/*
 * Holds one extra service offered by a mall. The six strings are exposed through getters only and
 * are flattened to a Parcel and back, so the object can travel in Intents or Bundles.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingMallAdditionalService implements Parcelable {

    private String thumbnail;
    private String id;
    private String name;
    private String serviceType;
    private String serviceTypeDescription;
    private String createdDate;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeDescription() {
        return serviceTypeDescription;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public ShoppingMallAdditionalService() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in declaration order. Reading them in any other order would
        // shift values between fields without error, for example putting the id into thumbnail.
        dest.writeString(this.thumbnail);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.serviceType);
        dest.writeString(this.serviceTypeDescription);
        dest.writeString(this.createdDate);
    }

    /**
     * Makes one read per string that writeToParcel wrote, in the same sequence; a null string
     * comes back as null.
     */
    protected ShoppingMallAdditionalService(Parcel in) {
        this.thumbnail = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.serviceType = in.readString();
        this.serviceTypeDescription = in.readString();
        this.createdDate = in.readString();
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild instances from a Parcel, and
     * newArray supports reading typed arrays.
     */
    public static final Creator<ShoppingMallAdditionalService> CREATOR = new Creator<ShoppingMallAdditionalService>() {
        @Override
        public ShoppingMallAdditionalService createFromParcel(Parcel source) {
            return new ShoppingMallAdditionalService(source);
        }

        @Override
        public ShoppingMallAdditionalService[] newArray(int size) {
            return new ShoppingMallAdditionalService[size];
        }
    };
}
