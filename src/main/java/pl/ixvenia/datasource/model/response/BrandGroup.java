/*
 * Groups a list of Brand objects under a grouping key and passes them across Android components as
 * a Parcelable. There are no setters, so this class assigns the fields only in the Parcel
 * constructor; the no-argument constructor leaves both null.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrandGroup implements Parcelable {
    private String groupingKey;
    private List<Brand> brands;

    public String getGroupingKey() {
        return groupingKey;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BrandGroup() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupingKey);
        // writeTypedList writes each Brand through its own writeToParcel, and
        // createTypedArrayList(Brand.CREATOR) reads them back in the constructor below. A null
        // list comes back as null.
        dest.writeTypedList(this.brands);
    }

    protected BrandGroup(Parcel in) {
        this.groupingKey = in.readString();
        this.brands = in.createTypedArrayList(Brand.CREATOR);
    }

    public static final Creator<BrandGroup> CREATOR = new Creator<BrandGroup>() {
        @Override
        public BrandGroup createFromParcel(Parcel source) {
            return new BrandGroup(source);
        }

        @Override
        public BrandGroup[] newArray(int size) {
            return new BrandGroup[size];
        }
    };
}
