// Thin class: android-maps-utils' ClusterItem (com.google.maps.android.clustering.ClusterItem) under the release's
// name o.MapItem, the items of o.GroupingAlgorithm.
package o;

public interface MapItem extends com.google.maps.android.clustering.ClusterItem {
}
