/*
 * Describes a promotional event from a response, with a FieldKey key on each field, and is
 * Parcelable so it can move between Android components. The nested categories and discount are
 * written as Parcelables, while the two enum fields are stored as their ordinal, with -1 standing
 * for null. getDescription prefers the formatted text over the plain text. Two shorter
 * constructors build partial events, and each fills a different picture field.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import common.FieldKey;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public class SpecialEvent extends BaseOutput implements Parcelable {

    @FieldKey("descriptionFormattedFirstPart")
    private String descriptionFormattedFirstPart;

    @FieldKey("loyaltyProgramId")
    private String loyaltyProgramId;

    @FieldKey("picture")
    private String picture;

    @FieldKey("pictureMobile")
    private String pictureMobile;

    @FieldKey("pictureTablet")
    private String pictureTablet;

    @FieldKey("pictureWide")
    private String pictureWide;

    @FieldKey("id")
    private String id;

    @FieldKey("name")
    private String name;

    @FieldKey("description")
    private String description;

    @FieldKey("descriptionFormatted")
    private String descriptionFormatted;

    @FieldKey("specialEventType")
    private SpecialEventType specialEventType;

    @FieldKey("color")
    private String color;

    @FieldKey("backgroundColor")
    private String backgroundColor;

    @FieldKey("validFrom")
    private String validFrom;

    @FieldKey("validTo")
    private String validTo;

    @FieldKey("isActive")
    private boolean isActive;

    @FieldKey("displayTime")
    private int displayTimeInSeconds;

    @FieldKey("discountCount")
    private int discountCount;

    @FieldKey("createdDate")
    private String createdDate;

    @FieldKey("categories")
    private List<Category> categories;

    /**
     * The response key "discount" maps to a single nested Discount object, which is separate from
     * the int discountCount.
     */
    @FieldKey("discount")
    private Discount discountItem;

    @FieldKey("urlForMobile")
    private String urlForMobile;

    @FieldKey("routingTargetType")
    private RoutingTargetType routingTargetType;

    @FieldKey("routingValue")
    private String routingValue;

    public Discount getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(Discount discountItem) {
        this.discountItem = discountItem;
    }

    public String getLoyaltyProgramId() {
        return loyaltyProgramId;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionFormattedFirstPart() {
        return descriptionFormattedFirstPart;
    }

    /**
     * Returns descriptionFormatted unless it is null or empty, in which case the plain description
     * is returned. For example, formatted "" with plain "Sale" gives "Sale". If both are null, the
     * result is null.
     */
    public String getDescription() {
        return TextUtils.isEmpty(descriptionFormatted) ? description : descriptionFormatted;
    }

    public SpecialEventType getSpecialEventType() {
        return specialEventType;
    }

    public void setSpecialEventType(SpecialEventType specialEventType) {
        this.specialEventType = specialEventType;
    }

    public String getUrlForMobile() {
        return urlForMobile;
    }

    public String getPicture() {
        return picture;
    }

    public String getPictureMobile() {
        return pictureMobile;
    }

    public String getPictureTablet() {
        return pictureTablet;
    }

    public String getValidTo() {
        return validTo;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getColor() {
        return color;
    }

    public String getPictureWide() {
        return pictureWide;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isActive() {
        return isActive;
    }

    public int getDisplayTimeInSeconds() {
        return displayTimeInSeconds;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public RoutingTargetType getRoutingTargetType() {
        return routingTargetType;
    }

    public String getRoutingValue() {
        return routingValue;
    }

    public SpecialEvent() {
    }

    /**
     * Fills picture (not pictureMobile), the validity range and the discount count. Every other
     * field keeps its default of null, false or 0.
     */
    public SpecialEvent(String id, String name, String description, SpecialEventType specialEventType, String picture,
                        String validFrom, String validTo, int discountCount) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.specialEventType = specialEventType;
        this.picture = picture;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.discountCount = discountCount;
    }

    /**
     * Fills pictureMobile instead of picture, and leaves the validity dates null and discountCount
     * at 0.
     */
    public SpecialEvent(String id, String name, String description, String pictureMobile, SpecialEventType specialEventType) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.pictureMobile = pictureMobile;
        this.specialEventType = specialEventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descriptionFormattedFirstPart);
        dest.writeString(this.picture);
        dest.writeString(this.pictureMobile);
        dest.writeString(this.pictureTablet);
        dest.writeString(this.pictureWide);
        dest.writeString(this.id);
        dest.writeString(this.loyaltyProgramId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.descriptionFormatted);
        // The enum is written as its ordinal, or -1 for null. Reordering the constants of
        // SpecialEventType changes which value a given number decodes to, so the writer and the
        // reader must use the same enum definition.
        dest.writeInt(this.specialEventType == null ? -1 : this.specialEventType.ordinal());
        dest.writeString(this.color);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.validFrom);
        dest.writeString(this.validTo);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.displayTimeInSeconds);
        dest.writeInt(this.discountCount);
        dest.writeString(this.createdDate);
        // writeTypedList writes each Category through its own writeToParcel. A null list is
        // encoded so that createTypedArrayList reads it back as null.
        dest.writeTypedList(this.categories);
        dest.writeParcelable(this.discountItem, flags);
        dest.writeString(this.urlForMobile);
        dest.writeInt(this.routingTargetType == null ? -1 : this.routingTargetType.ordinal());
        dest.writeString(this.routingValue);
    }

    protected SpecialEvent(Parcel in) {
        this.descriptionFormattedFirstPart = in.readString();
        this.picture = in.readString();
        this.pictureMobile = in.readString();
        this.pictureTablet = in.readString();
        this.pictureWide = in.readString();
        this.id = in.readString();
        this.loyaltyProgramId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.descriptionFormatted = in.readString();
        int tmpSpecialEventType = in.readInt();
        // An ordinal of -1 restores null; any other value indexes values(), so 2 gives Near.
        this.specialEventType = tmpSpecialEventType == -1 ? null : SpecialEventType.values()[tmpSpecialEventType];
        this.color = in.readString();
        this.backgroundColor = in.readString();
        this.validFrom = in.readString();
        this.validTo = in.readString();
        this.isActive = in.readByte() != 0;
        this.displayTimeInSeconds = in.readInt();
        this.discountCount = in.readInt();
        this.createdDate = in.readString();
        // Builds a new list through Category.CREATOR, so the restored event holds a different list
        // instance than the one written.
        this.categories = in.createTypedArrayList(Category.CREATOR);
        this.discountItem = in.readParcelable(Discount.class.getClassLoader());
        this.urlForMobile = in.readString();
        int tmpRoutingTargetType = in.readInt();
        // Uses the same rule as specialEventType: -1 becomes null, and any other value is an index
        // into RoutingTargetType.values().
        this.routingTargetType = tmpRoutingTargetType == -1 ? null : RoutingTargetType.values()[tmpRoutingTargetType];
        this.routingValue = in.readString();
    }

    public static final Creator<SpecialEvent> CREATOR = new Creator<SpecialEvent>() {
        @Override
        public SpecialEvent createFromParcel(Parcel source) {
            return new SpecialEvent(source);
        }

        @Override
        public SpecialEvent[] newArray(int size) {
            return new SpecialEvent[size];
        }
    };
}
