/*
 * Adds a discount place's shopping mall fields to Location and carries them through a Parcel.
 * writeToParcel writes the base fields and then the three mall strings. The Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place where a discount is offered: a location, and the shopping mall that it lies in, if any
 * (no mall name means a stand-alone shop).
 */
public class Coordinate extends Location {
    private String shoppingMallId;
    private String shoppingMallName;
    private String shoppingMallLogo;

    public String getShoppingMallId() {
        return shoppingMallId;
    }

    public String getShoppingMallName() {
        return shoppingMallName;
    }

    public String getShoppingMallLogo() {
        return shoppingMallLogo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base's fields go first, because the Parcel constructor calls super(in) before it
        // reads the mall strings.
        super.writeToParcel(dest, flags);
        // Parcel strings may be null, so a shop outside any mall comes back with null mall fields.
        dest.writeString(shoppingMallId);
        dest.writeString(shoppingMallName);
        dest.writeString(shoppingMallLogo);
    }

    protected Coordinate(Parcel in) {
        super(in);
        shoppingMallId = in.readString();
        shoppingMallName = in.readString();
        shoppingMallLogo = in.readString();
    }

    /**
     * Builds Coordinate objects, so an item read from a Parcel keeps its mall fields.
     */
    public static final Parcelable.Creator<Coordinate> CREATOR = new Parcelable.Creator<Coordinate>() {
        @Override
        public Coordinate createFromParcel(Parcel source) {
            return new Coordinate(source);
        }

        @Override
        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };
}
