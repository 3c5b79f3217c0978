// Stands in for android-maps-utils' ScreenBasedAlgorithm (com.google.maps.android.clustering.algo) under the
// release's name o.ViewportGroupingAlgorithm, over o.GroupingAlgorithm (see there why it cannot extend the served
// one); shouldRegroupOnMove is shouldReclusterOnMapMovement.
package o;

import com.google.android.gms.maps.model.CameraPosition;

public interface ViewportGroupingAlgorithm<T extends MapItem> extends GroupingAlgorithm<T> {
    boolean shouldRegroupOnMove();

    void onCameraChange(CameraPosition position);
}
