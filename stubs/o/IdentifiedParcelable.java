// Stands in for the photo editor SDK's base of its parcelable config items (an item with an id, found by id in the UI state's registries); the SDK is not served.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class IdentifiedParcelable implements Parcelable {
    private final String id;

    public IdentifiedParcelable(String id) {
        this.id = id;
    }

    protected IdentifiedParcelable(Parcel in) {
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    /** The type under which this item is kept. */
    public abstract Class<? extends IdentifiedParcelable> getItemClass();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
