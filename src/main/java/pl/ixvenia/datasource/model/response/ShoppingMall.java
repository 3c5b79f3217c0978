/*
 * Represents a shopping mall read from a response: FieldKey annotations name the key each field
 * maps to, and Parcelable support lets the object pass between Android components. Three static
 * comparators order lists by name, by observed flag, or by a distance set locally. getShopListItem
 * copies the mall's own logo, opening time, id and name into the nested address item, so callers
 * get an item already marked as a mall. equals and hashCode use the id alone.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

import common.FieldKey;
import common.FilteredNameProvider;

public class ShoppingMall implements Parcelable, FilteredNameProvider {

    /**
     * Compares names with the case-sensitive String.compareTo. If either mall or either name is
     * null, the pair counts as equal, so a stable sort such as Collections.sort leaves those
     * entries in their relative order.
     */
    public static Comparator<ShoppingMall> alphabeticalComparator = (shoppingMall1, shoppingMall2) -> {
        if (shoppingMall1 != null
                && shoppingMall2 != null
                && shoppingMall1.getName() != null
                && shoppingMall2.getName() != null) {
            return shoppingMall1.getName().compareTo(shoppingMall2.getName());
        }
        return 0;
    };

    /**
     * Puts observed malls before unobserved ones and treats two malls with the same flag as equal.
     * For example, an observed mall against an unobserved one gives -1, and the reverse gives 1.
     */
    public static Comparator<ShoppingMall> favoriteComparator = (shoppingMall1, shoppingMall2) -> {
        if (shoppingMall1 == null || shoppingMall2 == null) {
            return 0;
        } else if ((shoppingMall1.isObserved() && shoppingMall2.isObserved())
                || (!shoppingMall1.isObserved() && !shoppingMall2.isObserved())) {
            return 0;
        } else if (shoppingMall1.isObserved() && !shoppingMall2.isObserved()) {
            return -1;
        } else if (!shoppingMall1.isObserved() && shoppingMall2.isObserved()) {
            return 1;
        } else {
            return 0;
        }
    };

    /**
     * Orders by distanceInMeters, nearest first. A mall whose distance was never set keeps -1 and
     * so sorts ahead of every mall with a real distance. Both arguments must be non-null, because
     * the getters are called on them directly.
     */
    public static Comparator<ShoppingMall> distanceComparator = (shoppingMall1, shoppingMall2) -> {
        if (shoppingMall1.getDistanceInMeters() > shoppingMall2.getDistanceInMeters()) {
            return 1;
        } else if (shoppingMall1.getDistanceInMeters() < shoppingMall2.getDistanceInMeters()) {
            return -1;
        } else {
            return 0;
        }
    };

    @FieldKey("logo")
    private String logo;

    @FieldKey("picture")
    private String picture;

    @FieldKey("id")
    private String id;

    @FieldKey("name")
    private String name;

    @FieldKey("isObserved")
    private boolean isObserved;

    @FieldKey("todayOpenTo")
    private String todayOpenTo;

    @FieldKey("todayOpenToReason")
    private String todayOpenToReason;

    /**
     * The response key "address" is stored as a ShopListItem; getShopListItem fills in this mall's
     * identity before handing it out.
     */
    @FieldKey("address")
    private ShopListItem shopListItem;

    @FieldKey("createdDate")
    private String createdDate;

    @FieldKey("notificationRadius")
    private int notificationRadius;

    /**
     * This field is transient and left out of writeToParcel, so it is never serialized. The value
     * -1 means no distance has been set, and a mall rebuilt from a Parcel returns -1 until
     * setDistanceInMeters is called again.
     */
    private transient double distanceInMeters = -1;

    public ShoppingMall() {
    }

    public ShoppingMall(String id) {
        this.id = id;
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

    public String getPicture() {
        return picture;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getTodayOpenTo() {
        return todayOpenTo;
    }

    public boolean isObserved() {
        return isObserved;
    }

    public void setObserved(boolean observed) {
        isObserved = observed;
    }

    public String getTodayOpenToReason() {
        return todayOpenToReason;
    }

    public int getNotificationRadius() {
        return notificationRadius;
    }

    public double getDistanceInMeters() {
        return distanceInMeters;
    }

    public void setDistanceInMeters(double distanceInMeters) {
        this.distanceInMeters = distanceInMeters;
    }

    /**
     * Overwrites the nested item's logo, opening time, id and name with this mall's values and
     * sets its mall flag on every call. The returned object is therefore the shared field itself,
     * changed in place rather than copied. Returns null when no address was received.
     */
    public ShopListItem getShopListItem() {
        if (shopListItem != null) {
            shopListItem.setLogo(logo);
            shopListItem.setTodayOpenTo(todayOpenTo);
            shopListItem.setId(id);
            shopListItem.setName(name);
            shopListItem.setShoppingMall(true);
        }

        return shopListItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor exactly, and distanceInMeters is not
     * written. The boolean is stored as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logo);
        dest.writeString(this.picture);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.isObserved ? (byte) 1 : (byte) 0);
        dest.writeString(this.todayOpenTo);
        dest.writeString(this.todayOpenToReason);
        dest.writeParcelable(this.shopListItem, flags);
        dest.writeString(this.createdDate);
        dest.writeInt(this.notificationRadius);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A new field must go in the same position
     * in both methods, or every later value shifts into the wrong field.
     */
    protected ShoppingMall(Parcel in) {
        this.logo = in.readString();
        this.picture = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.isObserved = in.readByte() != 0;
        this.todayOpenTo = in.readString();
        this.todayOpenToReason = in.readString();
        // Passing ShopListItem's class loader lets readParcelable find that type's CREATOR.
        this.shopListItem = in.readParcelable(ShopListItem.class.getClassLoader());
        this.createdDate = in.readString();
        this.notificationRadius = in.readInt();
    }

    public static final Creator<ShoppingMall> CREATOR = new Creator<ShoppingMall>() {
        @Override
        public ShoppingMall createFromParcel(Parcel source) {
            return new ShoppingMall(source);
        }

        @Override
        public ShoppingMall[] newArray(int size) {
            return new ShoppingMall[size];
        }
    };

    /**
     * Two malls are equal when their ids match or both ids are null, whatever their other fields
     * hold. hashCode uses the same id, so the two stay consistent in hash sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShoppingMall)) return false;

        ShoppingMall that = (ShoppingMall) o;

        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String getFilteredName() {
        return name;
    }
}
