// Stands in for the photo editor SDK's registry of config items by id (the UI state's tool settings and guidelines); the SDK is not served.
package shared;

import java.util.LinkedHashMap;

import o.IdentifiedParcelable;

public final class ItemMap<T extends IdentifiedParcelable> {
    private final Class<T> itemClass;
    private final LinkedHashMap<String, T> items = new LinkedHashMap<>();

    public ItemMap(Class<T> itemClass) {
        this.itemClass = itemClass;
    }

    /** Adds the item under its id; a later item with the same id replaces the earlier one. */
    public ItemMap<T> add(T item) {
        items.put(item.getId(), itemClass.cast(item));
        return this;
    }

    public T findById(String id) {
        return items.get(id);
    }
}
