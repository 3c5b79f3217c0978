package o;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

/**
 * A group of items shown on a map.
 *
 * @param <T> the type of the items in this group.
 */
public interface getVirtualChildAt<T extends ClusterItem> {

    /**
     * The geographical location of this group.
     */
    LatLng getPosition();

    /**
     * @return the number of items in this group.
     */
    int getSize();

    /**
     * @return the items in this group.
     */
    Collection<T> getItems();
}
