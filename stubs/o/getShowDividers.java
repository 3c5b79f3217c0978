// Stands in for android-maps-utils' ClusterItem (served 2.3.0) under the release's name o.getShowDividers.
package o;

import com.google.maps.android.clustering.ClusterItem;

public interface getShowDividers extends ClusterItem {
}
