/*
 * A list of KeyedItems that keeps a HashMap from key to item alongside the elements stored by
 * ItemList. Every add, set, addAll and setItems path passes items through addToIndex, which keeps
 * the first item indexed under a key and never indexes ItemGroups; findByKey can then fall back to
 * group children. Removals drop a key only when it points to a removed item, then re-index the
 * remaining items so another holder takes the key over. Parceling writes the ItemList data and
 * then the index; reading skips the index and rebuilds it from the list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeyedItemList<T extends KeyedItem> extends ItemList {
    /**
     * Parcels are read back through the protected parcel constructor, which rebuilds the key
     * index.
     */
    public static final Parcelable.Creator<KeyedItemList> CREATOR = new Parcelable.Creator() {
        public KeyedItemList[] newInstances(int size) {
            return new KeyedItemList[size];
        }

        public KeyedItemList createInstance(Parcel parcel) {
            return new KeyedItemList(parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return this.createInstance(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return this.newInstances(size);
        }
    };
    /**
     * Maps each key to the item indexed under it; a MultiKeyItem appears once per key, and groups
     * never appear as values.
     */
    private HashMap<String, T> itemsByKey;

    /**
     * The raw List overrides route through the typed methods so the index stays in step; an
     * element that is not a KeyedItem fails the cast before the list changes.
     */
    @Override
    public void add(int index, Object item) {
        this.addItem(index, (T) item);
    }

    @Override
    public boolean add(Object item) {
        return this.addItem((T) item);
    }

    @Override
    public Object set(int index, Object item) {
        return this.setItem(index, (T) item);
    }

    public KeyedItemList(int capacity) {
        super(capacity);
        this.itemsByKey = new HashMap();
    }

    public KeyedItemList() {
        this.itemsByKey = new HashMap();
    }

    @Nullable
    public T findByKey(String key) {
        // Looks only in this list's own index, never inside groups.
        return this.findByKey(key, false);
    }

    // Falls back to searching nested groups when the key is not indexed directly.
    @Nullable
    public T findByKey(String key, boolean searchGroups) {
        // When the key is indexed, that item is returned even if searchGroups is true; otherwise
        // groups are tried in list order and the first child match wins, or null if none.
        KeyedItem item = (KeyedItem) this.itemsByKey.get(key);
        if (item == null && searchGroups) {
            Iterator iterator = this.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element instanceof ItemGroup) {
                    KeyedItem nested = (KeyedItem) ((ItemGroup) element).getChildren().findByKey(key);
                    if (nested != null) {
                        return (T) nested;
                    }
                }
            }
        }

        return (T) item;
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        this.itemsByKey.clear();

        for (Iterator iterator = this.iterator(); iterator.hasNext(); this.addToIndex((T) iterator.next())) {
            ;
        }

    }

    /**
     * The field is assigned only after the superclass constructor returns, so a call reached
     * during that constructor finds it null; the map is then created here.
     */
    public void addToIndex(T item) {
        if (this.itemsByKey == null) {
            this.itemsByKey = new HashMap();
        }

        // Groups are not indexed; their children are searched on demand.
        if (!(item instanceof ItemGroup)) {
            // Each key of a MultiKeyItem is indexed on its own: with A holding {a, b} added before
            // B holding b, both a and b map to A.
            if (item instanceof MultiKeyItem) {
                Iterator iterator = ((Set<String>) ((MultiKeyItem) item).getKeys()).iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (!this.itemsByKey.containsKey(key)) {
                        this.itemsByKey.put(key, item);
                    }
                }
            } else if (!this.itemsByKey.containsKey(item.getKey())) {
                this.itemsByKey.put(item.getKey(), item);
            }

        }
    }

    public T setItem(int index, T item) {
        // Example: for [A(k), B(k)] with k pointing to A, setting index 0 to C(j) drops k, the
        // re-index pass in list order gives k to B, and j then goes to C.
        KeyedItem previous = (KeyedItem) super.set(index, item);
        // The old item's key is dropped, where it points to that very item, and the first item still
        // holding it takes it over; then the new item is indexed.
        if (previous == this.itemsByKey.get(previous.getKey())) {
            this.itemsByKey.remove(previous.getKey());
            for (Object element : this) {
                this.addToIndex((T) element);
            }
        }
        this.addToIndex(item);
        return (T) previous;
    }

    public boolean addItem(T item) {
        // The index is updated first; a key already held by an earlier item is not moved to this
        // one.
        this.addToIndex(item);
        return super.add(item);
    }

    public void addItem(int index, T item) {
        // The insertion position does not decide ownership: an item inserted at 0 does not take a
        // key that a later-positioned item was indexed under first.
        this.addToIndex(item);
        super.add(index, item);
    }

    @Override
    public void clear() {
        this.itemsByKey.clear();
        super.clear();
    }

    @Override
    public boolean addAll(Collection items) {
        // Only the newly added items are indexed, after the list has taken them.
        boolean changed = super.addAll(items);
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            KeyedItem item = (KeyedItem) iterator.next();
            this.addToIndex((T) item);
        }

        return changed;
    }

    @Override
    public boolean addAll(int index, Collection items) {
        boolean changed = super.addAll(index, items);
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            KeyedItem item = (KeyedItem) iterator.next();
            this.addToIndex((T) item);
        }

        return changed;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Keys are dropped before the removal, while get(i) still reaches the items in the range;
        // a key is dropped only when it points to that very item.
        for (int i = fromIndex; i < toIndex; ++i) {
            KeyedItem item = (KeyedItem) this.get(i);
            if (item == this.itemsByKey.get(item.getKey())) {
                this.itemsByKey.remove(item.getKey());
            }
        }

        super.removeRange(fromIndex, toIndex);
        // A dropped key is taken over by the first remaining item that holds it.
        for (Object element : this) {
            this.addToIndex((T) element);
        }
    }

    @Override
    public boolean removeAll(Collection<?> items) {
        boolean changed = super.removeAll(items);
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A key leaves the index only with the item it points to, so an earlier item sharing it keeps it.
            if (element instanceof KeyedItem && element.equals(this.itemsByKey.get(((KeyedItem) element).getKey()))) {
                this.itemsByKey.remove(((KeyedItem) element).getKey());
            }
        }
        // A dropped key is taken over by the first remaining item that holds it.
        for (Object element : this) {
            this.addToIndex((T) element);
        }

        return changed;
    }

    @NonNull
    public static <T extends KeyedItem> KeyedItemList<T> readFromParcel(Parcel parcel, ClassLoader loader) {
        // Each of the count values is added through addItem, so the returned list is indexed; a
        // negative count throws RuntimeException.
        int count = parcel.readInt();
        if (count < 0) {
            throw new RuntimeException("Is required to be not null");
        } else {
            KeyedItemList list = new KeyedItemList(count);

            for (int remaining = count; remaining > 0; --remaining) {
                list.addItem((T) parcel.readValue(loader));
            }

            return list;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // After the ItemList data, each index entry is written as its key, then the item's class,
        // then the item; the parcel constructor must read the same order.
        parcel.writeInt(this.itemsByKey.size());
        Iterator iterator = this.itemsByKey.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            parcel.writeString((String) entry.getKey());
            if (entry.getValue() != null) {
                parcel.writeSerializable(((KeyedItem) entry.getValue()).getClass());
                parcel.writeValue(entry.getValue());
            } else {
                parcel.writeSerializable((Class) null);
            }
        }

    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    protected KeyedItemList(Parcel parcel) {
        // The superclass constructor reads the list elements first, so the index entries come
        // after them in the parcel.
        super(parcel);
        if (this.itemsByKey == null) {
            this.itemsByKey = new HashMap();
        }

        int count = parcel.readInt();

        for (int i = 0; i < count; ++i) {
            parcel.readString();
            // The written index holds copies of the items, so it is only read past: the index is
            // built from the list's own items below. The class is read first so its class loader
            // can load the value. A null class means no value follows.
            Class itemClass = (Class) parcel.readSerializable();
            if (itemClass != null) {
                parcel.readValue(itemClass.getClassLoader());
            }
        }

        for (Object element : this) {
            this.addToIndex((T) element);
        }

    }
}
