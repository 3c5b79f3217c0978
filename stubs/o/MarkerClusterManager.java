// Stands in for android-maps-utils' ClusterManager (served 2.3.0) under the release's name
// o.MarkerClusterManager: the served class itself, nothing added.
package o;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

public class MarkerClusterManager<T extends ClusterItem> extends ClusterManager<T> {

    public MarkerClusterManager(Context context, GoogleMap map) {
        super(context, map);
    }
}
