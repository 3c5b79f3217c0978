// Stands in for android-maps-utils' Cluster (served 2.3.0) under the release's name
// o.MarkerCluster; o.BaseClusterRenderer hands the served clusters on as this type.
package o;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

public interface MarkerCluster<T extends ClusterItem> extends Cluster<T> {
}
