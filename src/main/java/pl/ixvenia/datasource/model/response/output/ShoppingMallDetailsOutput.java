/*
 * Full detail record of one shopping mall, filled from the JSON keys named by the field
 * annotations and passed between Android components as a Parcelable. The images, contact data,
 * address, today's hours, grouped hours, services, loyalty program id and card all travel
 * together. writeToParcel and the Parcel constructor form a pair: CREATOR calls the constructor,
 * which must read the 18 values in exactly the order they were written. Only today's opening times
 * and the observed flag have setters; every other field is fixed once the object exists.
 */
package pl.ixvenia.datasource.model.response.output;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.JsonField;

import pl.ixvenia.datasource.model.response.GroupedOpeningHours;
import pl.ixvenia.datasource.model.response.Location;
import pl.ixvenia.datasource.model.response.ProgramCard;
import pl.ixvenia.datasource.model.response.ShoppingMallAdditionalService;

public class ShoppingMallDetailsOutput extends BaseOutput implements Parcelable {
    @JsonField(value = "logo")
    private String logo;
    @JsonField(value = "picture")
    private String picture;
    @JsonField(value = "plan")
    private String plan;
    @JsonField(value = "id")
    private String id;
    @JsonField(value = "name")
    private String name;
    @JsonField(value = "website")
    private String website;
    @JsonField(value = "email")
    private String email;
    @JsonField(value = "phone")
    private String phone;
    @JsonField(value = "isObserved")
    private boolean isObserved;
    @JsonField(value = "address")
    private Location address;
    @JsonField(value = "todayOpenFrom")
    private String todayOpenFrom;
    @JsonField(value = "todayOpenTo")
    private String todayOpenTo;
    @JsonField(value = "todayOpenToReason")
    private String todayOpenToReason;
    @JsonField(value = "groupedOpeningHours")
    private List<GroupedOpeningHours> groupedOpeningHours;
    @JsonField(value = "additionalServices")
    private List<ShoppingMallAdditionalService> additionalServices;
    @JsonField(value = "createdDate")
    private String createdDate;
    @JsonField(value = "loyaltyProgramId")
    private String loyaltyProgramId;
    @JsonField(value = "card")
    private ProgramCard card;

    public String getLoyaltyProgramId() {
        return loyaltyProgramId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Location getAddress() {
        return address;
    }

    public String getPlan() {
        return plan;
    }

    public String getTodayOpenFrom() {
        return todayOpenFrom;
    }

    /**
     * Replaces the opening time after construction, and the new value is what writeToParcel sends
     * on.
     */
    public void setTodayOpenFrom(String todayOpenFrom) {
        this.todayOpenFrom = todayOpenFrom;
    }

    public String getTodayOpenTo() {
        return todayOpenTo;
    }

    public void setTodayOpenTo(String todayOpenTo) {
        this.todayOpenTo = todayOpenTo;
    }

    public List<GroupedOpeningHours> getGroupedOpeningHours() {
        return groupedOpeningHours;
    }

    public List<ShoppingMallAdditionalService> getAdditionalServices() {
        return additionalServices;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isObserved() {
        return isObserved;
    }

    /**
     * Lets the observed flag be flipped without rebuilding the object, and the change survives
     * parcelling.
     */
    public void setObserved(boolean observed) {
        isObserved = observed;
    }

    public String getTodayOpenToReason() {
        return todayOpenToReason;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public ProgramCard getCard() {
        return card;
    }

    /**
     * Android rebuilds instances through this object. createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<ShoppingMallDetailsOutput> CREATOR = new Creator<ShoppingMallDetailsOutput>() {
        @Override
        public ShoppingMallDetailsOutput createFromParcel(Parcel source) {
            return new ShoppingMallDetailsOutput(source);
        }

        @Override
        public ShoppingMallDetailsOutput[] newArray(int size) {
            return new ShoppingMallDetailsOutput[size];
        }
    };

    /**
     * Leaves every field null and isObserved false until something assigns them.
     */
    public ShoppingMallDetailsOutput() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format itself. Adding, removing or reordering a field here must
        // change the Parcel constructor identically, or every later value lands in the wrong
        // field.
        dest.writeString(this.logo);
        dest.writeString(this.picture);
        dest.writeString(this.plan);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.website);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        // The flag goes out as one byte, 1 for true and 0 for false, which matches the readByte()
        // != 0 test on the reading side.
        dest.writeByte(this.isObserved ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.todayOpenFrom);
        dest.writeString(this.todayOpenTo);
        dest.writeString(this.todayOpenToReason);
        // writeTypedList writes the element count and then each element, or -1 for a null list, so
        // a null list comes back as null rather than empty.
        dest.writeTypedList(this.groupedOpeningHours);
        dest.writeTypedList(this.additionalServices);
        dest.writeString(this.createdDate);
        dest.writeString(this.loyaltyProgramId);
        dest.writeParcelable(this.card,flags);
    }

    protected ShoppingMallDetailsOutput(Parcel in) {
        // The reads mirror writeToParcel one for one. For example, the ninth value is the byte
        // read into isObserved, and swapping any two reads would shift strings into the wrong
        // fields.
        this.logo = in.readString();
        this.picture = in.readString();
        this.plan = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.website = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.isObserved = in.readByte() != 0;
        // Passing the class loader of Location lets the nested Parcelable be instantiated; card is
        // read the same way with ProgramCard's loader.
        this.address = in.readParcelable(Location.class.getClassLoader());
        this.todayOpenFrom = in.readString();
        this.todayOpenTo = in.readString();
        this.todayOpenToReason = in.readString();
        this.groupedOpeningHours = in.createTypedArrayList(GroupedOpeningHours.CREATOR);
        this.additionalServices = in.createTypedArrayList(ShoppingMallAdditionalService.CREATOR);
        this.createdDate = in.readString();
        this.loyaltyProgramId = in.readString();
        this.card  = in.readParcelable(ProgramCard.class.getClassLoader());
    }
}
