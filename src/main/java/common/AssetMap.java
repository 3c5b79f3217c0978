package common;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The assets of one config type, by id, in the order they were added.
 */
public class AssetMap<T extends AbstractAsset> implements Iterable<T> {
    private final Class<T> type;
    private final LinkedHashMap<String, T> assets = new LinkedHashMap<>();

    public AssetMap(Class<T> type) {
        this.type = type;
    }

    public Class<T> getType() {
        return type;
    }

    /** Adds the asset unless one with its id is held already. */
    public void add(T asset) {
        if (!assets.containsKey(asset.getId())) {
            assets.put(asset.getId(), asset);
        }
    }

    /** Adds the asset in place of one with the same id. */
    public void replace(T asset) {
        assets.put(asset.getId(), asset);
    }

    public T findById(String id) {
        return assets.get(id);
    }

    @Override
    public Iterator<T> iterator() {
        return assets.values().iterator();
    }
}
