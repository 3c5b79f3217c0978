// Stands in for the photo editor SDK's entry of its filter list (the SDK is not served): the filter's id and
// the name that its row shows.
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.ListItem;

public class FilterItem implements ListItem, Parcelable {
    private final String id;
    private final String name;

    public FilterItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected FilterItem(Parcel in) {
        this(in.readString(), in.readString());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
