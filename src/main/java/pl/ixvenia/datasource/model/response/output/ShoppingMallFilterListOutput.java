/*
 * Page of predefined shopping mall filters with a total count and a continuation string, filled
 * from JSON and passed between Android components as a Parcelable. The Parcel constructor reads
 * the three values in the order writeToParcel writes them: the continuation string, the int count,
 * then the filter list.
 */
package pl.ixvenia.datasource.model.response.output;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.JsonField;

public class ShoppingMallFilterListOutput extends BaseOutput implements Parcelable {

    @JsonField(value = "requestContinuation ")
    private String requestContinuation;
    @JsonField(value = "totalCount")
    private int totalCount;
    @JsonField(value = "data")
    private List<ShoppingMallPredefinedFilter> data;

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ShoppingMallPredefinedFilter> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestContinuation);
        dest.writeInt(this.totalCount);
        // Each filter is written through its own writeToParcel. A null list is written as -1 and
        // read back as null.
        dest.writeTypedList(this.data);
    }

    public ShoppingMallFilterListOutput() {
    }

    /**
     * CREATOR invokes this constructor. Reading totalCount before the string, or the list before
     * the int, would misread the stream.
     */
    protected ShoppingMallFilterListOutput(Parcel in) {
        this.requestContinuation = in.readString();
        this.totalCount = in.readInt();
        this.data = in.createTypedArrayList(ShoppingMallPredefinedFilter.CREATOR);
    }

    public static final Parcelable.Creator<ShoppingMallFilterListOutput> CREATOR = new Parcelable.Creator<ShoppingMallFilterListOutput>() {
        @Override
        public ShoppingMallFilterListOutput createFromParcel(Parcel source) {
            return new ShoppingMallFilterListOutput(source);
        }

        @Override
        public ShoppingMallFilterListOutput[] newArray(int size) {
            return new ShoppingMallFilterListOutput[size];
        }
    };
}
