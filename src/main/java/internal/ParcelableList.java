package internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of config items that goes into a parcel as one list (Parcel.writeList) and comes back from
 * it with the items' class loader.
 */
public class ParcelableList<T> extends ArrayList<T> implements Parcelable {
    public static final Creator<ParcelableList> CREATOR = new Creator<ParcelableList>() {
        @Override
        public ParcelableList createFromParcel(Parcel in) {
            return readFromParcel(in, ParcelableList.class.getClassLoader());
        }

        @Override
        public ParcelableList[] newArray(int size) {
            return new ParcelableList[size];
        }
    };

    public void append(T item) {
        add(item);
    }

    /** Reads a list that was written with Parcel.writeList. */
    @SuppressWarnings("unchecked")
    public static <T> ParcelableList<T> readFromParcel(Parcel in, ClassLoader classLoader) {
        ParcelableList<T> list = new ParcelableList<>();
        List<?> items = in.readArrayList(classLoader);
        if (items != null) {
            list.addAll((List<T>) items);
        }
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
