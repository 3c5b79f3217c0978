/*
 * Parcelable address with country, city, postal code, street, street number and coordinates.
 * equals and hashCode use the same seven fields, and getDisplayAddress renders the text parts as
 * two lines. The fields are protected and are assigned only by the Parcel constructor here, so a
 * no-argument instance stays empty until a subclass or outside code fills it.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Location implements Parcelable {

    protected String country;
    protected String city;
    protected String postalCode;
    protected String street;
    protected String streetNumber;
    protected double latitude;
    protected double longitude;

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // Location, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        Location location = (Location) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values that hashCode uses, so equal objects hash alike.
        if (Double.compare(location.latitude, latitude) != 0) return false;
        if (Double.compare(location.longitude, longitude) != 0) return false;
        // country and city are dereferenced without a null check, unlike the three optional
        // strings below, so both must be set before equals runs on this object.
        if (!country.equals(location.country)) return false;
        if (!city.equals(location.city)) return false;
        if (postalCode != null ? !postalCode.equals(location.postalCode) : location.postalCode != null)
            return false;
        if (street != null ? !street.equals(location.street) : location.street != null)
            return false;
        return streetNumber != null ? streetNumber.equals(location.streetNumber) : location.streetNumber == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Standard 31-multiplier hash, in which country and city again need to be non-null.
        result = country.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        result = 31 * result + (street != null ? street.hashCode() : 0);
        result = 31 * result + (streetNumber != null ? streetNumber.hashCode() : 0);
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into an int by XORing its high and low halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.country);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.street);
        dest.writeString(this.streetNumber);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public Location() {
    }

    protected Location(Parcel in) {
        this.country = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        this.street = in.readString();
        this.streetNumber = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public String getDisplayAddress() {
        StringBuilder builder = new StringBuilder();
        // StringBuilder appends a null field as the text null. Example: street A, number 1, postal
        // code P and city C give "A 1", a line break, then "P C".
        builder.append(getStreet()).append(" ");
        builder.append(getStreetNumber()).append("\n");
        builder.append(getPostalCode()).append(" ");
        builder.append(getCity());
        return builder.toString();
    }
}
