/*
 * Holds an ordered list of filter items that is serialized under the JSON name "filters" and can
 * be passed through a Parcel. Lookups, replacement and removal all match items by key using
 * reference equality. addItem keeps at most one item per key, but a list given to the constructor
 * may already contain duplicates.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import pl.ixvenia.datasource.model.core.filters.FakeInput;

public final class FilterList extends FakeInput implements Parcelable {

    public static final Creator<FilterList> CREATOR = new Creator<FilterList>() {
        public FilterList createFromParcel(Parcel source) {
            // The item count must be read first, in the same order that writeToParcel writes it.
            int size = source.readInt();
            ArrayList<FilterItem> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                FilterItem createFromParcel = FilterItem.CREATOR.createFromParcel(source);
                list.add(createFromParcel);
            }
            return new FilterList(list);
        }

        public FilterList[] newArray(int i) {
            return new FilterList[i];
        }
    };


    @JsonName(value = "filters")
    private final ArrayList<FilterItem> items;

    /**
     * Linear search that returns the value of the first item with the same key; it returns null
     * when no item matches or the list is empty.
     */
    public final String findValue(FilterItem.Key key) {
        Object obj;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((FilterItem) obj).getKey() == key) {
                break;
            }
        }
        FilterItem filterItem = (FilterItem) obj;
        return filterItem != null ? filterItem.getValue() : null;
    }

    public final void addItem(FilterItem filterItem) {
        // Any existing item with this key is removed first, so the new item replaces it and moves
        // to the end of the list.
        removeByKey(filterItem.getKey());
        this.items.add(filterItem);
    }

    public final void removeByKey(FilterItem.Key key) {
        CollectionHelpers.removeAll(this.items, new KeyMatcher(key));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ArrayList<FilterItem> list = this.items;
        // The format is the count followed by each item in list order, which is what CREATOR reads
        // back.
        parcel.writeInt(list.size());
        for (FilterItem item : list) {
            item.writeToParcel(parcel, i);
        }
    }

    public FilterList(ArrayList<FilterItem> list) {
        // The given list is stored as is, so later changes to it show up in this filter list.
        this.items = list;
    }

    // Kotlin default-argument constructor: bit 0 of the mask replaces the list with an empty one.
    public FilterList(ArrayList<FilterItem> list, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<FilterItem>() : list);
    }

    public FilterList() {
        // Mask 1 makes the delegated constructor ignore the null list and start with a fresh empty
        // one.
        this(null, 1, null);
    }
}
