// Stands in for android-maps-utils' AbstractAlgorithm (com.google.maps.android.clustering.algo) under the release's
// name o.BaseGroupingAlgorithm, the base of o.DelegatingWrapper; its lock and unlock are not called.
package o;

public abstract class BaseGroupingAlgorithm<T extends MapItem> implements GroupingAlgorithm<T> {
}
