/*
 * Named preset of shopping mall filter inputs, with pictures, that can travel inside a Parcel.
 * ShoppingMallFilterListOutput stores a list of these and parcels them element by element. The
 * five strings come first and the list of ShoppingMallsFilterInput last, in the same order on
 * write and read. Only the filter list has a setter.
 */
package pl.ixvenia.datasource.model.response.output;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.JsonField;

import pl.ixvenia.datasource.model.request.ShoppingMallsFilterInput;

public class ShoppingMallPredefinedFilter implements Parcelable {

    @JsonField(value = "picture")
    private String picture;
    @JsonField(value = "pictureWide")
    private String pictureWide;
    @JsonField(value = "id")
    private String id;
    @JsonField(value = "name")
    private String name;
    @JsonField(value = "createdDate")
    private String createdDate;
    @JsonField(value = "filters")
    private List<ShoppingMallsFilterInput> filters;

    public String getPicture() {
        return picture;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPictureWide() {
        return pictureWide;
    }

    public List<ShoppingMallsFilterInput> getFilters() {
        return filters;
    }

    /**
     * Replaces the whole filter list reference. The given list is stored, not copied, so later
     * changes to it are visible here and in what gets parcelled.
     */
    public void setFilters(List<ShoppingMallsFilterInput> filters) {
        this.filters = filters;
    }

    public ShoppingMallPredefinedFilter() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picture);
        dest.writeString(this.pictureWide);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.createdDate);
        // The list goes last, and each ShoppingMallsFilterInput writes itself. A null list is
        // encoded so that it reads back as null.
        dest.writeTypedList(this.filters);
    }

    /**
     * Mirrors writeToParcel field for field: picture, pictureWide, id, name, createdDate, then the
     * filters rebuilt through ShoppingMallsFilterInput.CREATOR.
     */
    protected ShoppingMallPredefinedFilter(Parcel in) {
        this.picture = in.readString();
        this.pictureWide = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.createdDate = in.readString();
        this.filters = in.createTypedArrayList(ShoppingMallsFilterInput.CREATOR);
    }

    public static final Parcelable.Creator<ShoppingMallPredefinedFilter> CREATOR = new Parcelable.Creator<ShoppingMallPredefinedFilter>() {
        @Override
        public ShoppingMallPredefinedFilter createFromParcel(Parcel source) {
            return new ShoppingMallPredefinedFilter(source);
        }

        @Override
        public ShoppingMallPredefinedFilter[] newArray(int size) {
            return new ShoppingMallPredefinedFilter[size];
        }
    };
}
