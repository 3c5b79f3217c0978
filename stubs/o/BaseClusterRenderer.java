// Stands in for android-maps-utils' DefaultClusterRenderer (served 2.3.0) under the release's name
// o.BaseClusterRenderer: setMarkerIcon is onBeforeClusterItemRendered, setMarkerTag is
// onClusterItemRendered, and onBeforeClusterRendered gets the cluster as an o.MarkerCluster.
package o;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Collection;

public class BaseClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {

    public BaseClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    protected void setMarkerIcon(T item, MarkerOptions markerOptions) {
    }

    protected void setMarkerTag(T item, Marker marker) {
    }

    protected void onBeforeClusterRendered(MarkerCluster<T> cluster, MarkerOptions markerOptions) {
    }

    @Override
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        setMarkerIcon(item, markerOptions);
    }

    @Override
    protected void onClusterItemRendered(T item, Marker marker) {
        super.onClusterItemRendered(item, marker);
        setMarkerTag(item, marker);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);
        // Each call wraps the cluster in a new MarkerCluster that hands its position, items and
        // size on to it, so the hook never gets the Cluster object itself.
        onBeforeClusterRendered(new MarkerCluster<T>() {
            @Override
            public LatLng getPosition() {
                return cluster.getPosition();
            }

            @Override
            public Collection<T> getItems() {
                return cluster.getItems();
            }

            @Override
            public int getSize() {
                return cluster.getSize();
            }
        }, markerOptions);
    }
}
