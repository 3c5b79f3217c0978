package o;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import common.MapFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The full-screen map of shop locations on Huawei's map kit (HuaweiMapActivity's map): the host hands
 * it the map once it is ready and the shops to show, in either order; each marker carries its shop as
 * its tag.
 */
public class updateLayoutParamsTyped extends SupportMapFragment {
    private HuaweiMap huaweiMap;
    private Set<MapFragment.MarkerItem> markerItems = new HashSet<>();
    private final List<Marker> markers = new ArrayList<>();

    /** Hands in the ready map and draws the markers already set. */
    public void extraCallbackWithResult(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;
        drawMarkers();
    }

    /** Replaces the markers; they are drawn at once if the map is ready, else when it is handed in. */
    public void onMessageChannelReady(Set<MapFragment.MarkerItem> markerItems) {
        this.markerItems = new HashSet<>(markerItems);
        drawMarkers();
    }

    private void drawMarkers() {
        if (huaweiMap == null) {
            return;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (MapFragment.MarkerItem item : markerItems) {
            Marker marker = huaweiMap.addMarker(new MarkerOptions()
                    .position(new LatLng(item.getShop().getLatitude(), item.getShop().getLongitude()))
                    .title(item.getShop().getName()));
            marker.setTag(item.getShop());
            markers.add(marker);
        }
    }
}
