/*
 * Models a map place that is also a Location, so its address and coordinates live in inherited
 * fields. This class adds identity, logo, two flags, today's hours and a discount count. It is
 * built either from a mall's details or rebuilt from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must match field for field, after the Location part.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import common.FieldKey;

import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;

/**
 * A shop or shopping mall shown as a marker on the map and in the nearest-places list: its address
 * and position, and what the map's bottom sheet shows of it.
 */
public class ShopListItem extends Location {
    @FieldKey("id")
    private String id;
    @FieldKey("name")
    private String name;
    @FieldKey("logo")
    private String logo;
    @FieldKey("isActive")
    private boolean isActive;
    @FieldKey("isShoppingMall")
    private boolean isShoppingMall;
    @FieldKey("todayOpenFrom")
    private String todayOpenFrom;
    @FieldKey("todayOpenTo")
    private String todayOpenTo;
    @FieldKey("discountCount")
    private int discountCount;

    /** A shopping mall's details as a map marker: an active mall at the mall's address. */
    public ShopListItem(ShoppingMallDetailsOutput mall) {
        // The address must be non-null, since every Location field below is read from it.
        Location address = mall.getAddress();
        this.id = mall.getId();
        this.name = mall.getName();
        this.logo = mall.getLogo();
        // A mall built this way is always active and a mall; discountCount is not set here and
        // stays 0.
        this.isActive = true;
        this.isShoppingMall = true;
        this.todayOpenFrom = mall.getTodayOpenFrom();
        this.todayOpenTo = mall.getTodayOpenTo();
        // Position comes from the mall's address, copied into the fields inherited from Location.
        this.country = address.getCountry();
        this.city = address.getCity();
        this.postalCode = address.getPostalCode();
        this.street = address.getStreet();
        this.streetNumber = address.getStreetNumber();
        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();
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

    public boolean isActive() {
        return isActive;
    }

    public boolean isShoppingMall() {
        return isShoppingMall;
    }

    public String getTodayOpenFrom() {
        return todayOpenFrom;
    }

    public String getTodayOpenTo() {
        return todayOpenTo;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setShoppingMall(boolean shoppingMall) {
        this.isShoppingMall = shoppingMall;
    }

    public void setTodayOpenTo(String todayOpenTo) {
        this.todayOpenTo = todayOpenTo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Location part goes first because the Parcel constructor calls super(in) first, and a
        // Parcel is read back in write order.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        // Booleans travel as ints: true writes 1, and the reader maps any non-zero value to true.
        dest.writeInt(isActive ? 1 : 0);
        dest.writeInt(isShoppingMall ? 1 : 0);
        dest.writeString(todayOpenFrom);
        dest.writeString(todayOpenTo);
        dest.writeInt(discountCount);
    }

    /**
     * Reads fields in exactly writeToParcel's order; adding or moving a field in only one of the
     * two shifts every later value.
     */
    protected ShopListItem(Parcel in) {
        super(in);
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        isActive = in.readInt() != 0;
        isShoppingMall = in.readInt() != 0;
        todayOpenFrom = in.readString();
        todayOpenTo = in.readString();
        discountCount = in.readInt();
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild items and arrays of
     * items.
     */
    public static final Parcelable.Creator<ShopListItem> CREATOR = new Parcelable.Creator<ShopListItem>() {
        @Override
        public ShopListItem createFromParcel(Parcel source) {
            return new ShopListItem(source);
        }

        @Override
        public ShopListItem[] newArray(int size) {
            return new ShopListItem[size];
        }
    };
}
