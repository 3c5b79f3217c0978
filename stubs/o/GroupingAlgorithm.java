// Stands in for android-maps-utils' Algorithm (com.google.maps.android.clustering.algo.Algorithm) under the
// release's name o.GroupingAlgorithm, with the members the release kept (addItem, clearItems, getGroups is
// getClusters, getMaxDistance is getMaxDistanceBetweenClusteredItems). It cannot extend the served interface: that
// declares addItems, removeItem(s), updateItem, getItems, setMaxDistanceBetweenClusteredItems, lock and unlock,
// which its implementation o.DelegatingWrapper (ScreenBasedAlgorithmAdapter) does not have.
package o;

import java.util.Set;

public interface GroupingAlgorithm<T extends MapItem> {
    boolean addItem(T item);

    void clearItems();

    Set<? extends ItemGroup<T>> getGroups(float zoom);

    int getMaxDistance();
}
