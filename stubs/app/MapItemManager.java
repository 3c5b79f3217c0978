// Small class: android-maps-utils' MapObjectManager (served 2.3.0) under the name app.MarkerManager extends. The served
// base's setListenersOnUiThread is package-private abstract, so no class in package app can extend it; this one does its
// work for the called members: the map, the object -> collection index, registering the listeners, add and remove.
package app;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class MapItemManager {
    protected final GoogleMap map;
    protected final ItemIndex itemCollections = new ItemIndex();

    public MapItemManager(GoogleMap map) {
        this.map = map;
        registerListeners();
    }

    abstract void registerListeners();

    protected abstract void removeFromMap(Object obj);

    /** Removes the object from the collection that holds it, and from the map. */
    public boolean remove(Object obj) {
        ItemCollection collection = itemCollections.get(obj);
        return collection != null && collection.remove(obj);
    }

    /** MapObjectManager's mAllObjects: object -> the collection it was added through. */
    public static final class ItemIndex {
        private final Map<Object, ItemCollection> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <C extends ItemCollection> C get(Object obj) {
            return (C) map.get(obj);
        }
    }

    /** MapObjectManager.Collection: the objects added through one collection. */
    public class ItemCollection {
        private final Set<Object> items = new HashSet<>();

        protected void add(Object obj) {
            items.add(obj);
            itemCollections.map.put(obj, this);
        }

        protected boolean remove(Object obj) {
            if (!items.remove(obj)) {
                return false;
            }
            itemCollections.map.remove(obj);
            removeFromMap(obj);
            return true;
        }
    }
}
