/*
 * One shopping-mall filter, made of a type, a value and a display label. Equality and hashing use
 * only the type and the value, so two filters with different labels count as equal.
 * ShoppingMallsInput relies on this when it removes a filter by building a new one with an empty
 * label. The filter can also be written to an Android Parcel and read back, and the label travels
 * with it there.
 */
package pl.ixvenia.datasource.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingMallsFilterInput implements Parcelable {
    private ShoppingMallsFilterType filterType;

    private String filterValue;

    /**
     * Transient, so Gson leaves it out, yet writeToParcel still writes it into the parcel.
     */
    private transient String displayText;

    public ShoppingMallsFilterInput(ShoppingMallsFilterType filterType, String filterValue, String displayText) {
        this.filterType = filterType;
        this.filterValue = filterValue;
        this.displayText = displayText;
    }

    public ShoppingMallsFilterType getFilterType() {
        return filterType;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public String getDisplayText() {
        return displayText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the enum as its ordinal, or -1 for null; for example, ShoppingMallName is written
        // as 2.
        dest.writeInt(this.filterType == null ? -1 : this.filterType.ordinal());
        dest.writeString(this.filterValue);
        dest.writeString(this.displayText);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ShoppingMallsFilterInput that = (ShoppingMallsFilterInput) obj;

        // Enum constants are singletons, so comparing references is enough, and it also covers two
        // null types.
        if (this.filterType != that.filterType) {
            return false;
        }
        return this.filterValue != null ? this.filterValue.equals(that.filterValue) : that.filterValue == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal filters get equal hashes whatever their labels.
        int result = this.filterType != null ? this.filterType.hashCode() : 0;
        result = 31 * result + (this.filterValue != null ? this.filterValue.hashCode() : 0);
        return result;
    }

    public static final Parcelable.Creator<ShoppingMallsFilterInput> CREATOR = new Parcelable.Creator<ShoppingMallsFilterInput>() {
        @Override
        public ShoppingMallsFilterInput createFromParcel(Parcel source) {
            return new ShoppingMallsFilterInput(source);
        }

        @Override
        public ShoppingMallsFilterInput[] newArray(int size) {
            return new ShoppingMallsFilterInput[size];
        }
    };

    protected ShoppingMallsFilterInput(Parcel in) {
        int tmpFindOfferSearchFilterType = in.readInt();
        // Reads the fields in the order writeToParcel wrote them. A value of -1 means null, and
        // any other number indexes values(), so the enum order must be the same when writing and
        // when reading.
        this.filterType = tmpFindOfferSearchFilterType == -1 ? null : ShoppingMallsFilterType.values()[tmpFindOfferSearchFilterType];
        this.filterValue = in.readString();
        this.displayText = in.readString();
    }
}
