// Thin class: android-maps-utils' Cluster (com.google.maps.android.clustering.Cluster) under the release's name
// o.ItemGroup, the groups that o.GroupingAlgorithm.getGroups gives.
package o;

public interface ItemGroup<T extends MapItem> extends com.google.maps.android.clustering.Cluster<T> {
}
