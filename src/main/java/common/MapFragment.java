package common;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.prd.R;

/**
 * The full-screen map of shop locations. The host hands it the map once it is ready and the shops
 * to show, in either order; each marker carries its shop as its tag.
 */
public class MapFragment extends SupportMapFragment {

    /** What the map shows the locations of. */
    public enum ObjectType {
        Brand,
        NearbyShops,
        Discount,
        Program,
        ShoppingMall,
        ShoppingMallList
    }

    /** One shop on the map. Two items of the same shop are equal, so a set holds it once. */
    public static class MarkerItem {
        private final ShopListItem shop;

        public MarkerItem(ShopListItem shop) {
            this.shop = shop;
        }

        public ShopListItem getShop() {
            return shop;
        }

        public LatLng getPosition() {
            return new LatLng(shop.getLatitude(), shop.getLongitude());
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof MarkerItem)) {
                return false;
            }
            ShopListItem otherShop = ((MarkerItem) other).shop;
            return Objects.equals(shop.getId(), otherShop.getId())
                    && shop.getLatitude() == otherShop.getLatitude() && shop.getLongitude() == otherShop.getLongitude();
        }

        @Override
        public int hashCode() {
            return Objects.hash(shop.getId(), shop.getLatitude(), shop.getLongitude());
        }
    }

    private GoogleMap googleMap;
    private Set<MarkerItem> markerItems = new HashSet<>();
    private final List<Marker> markers = new ArrayList<>();

    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        drawMarkers();
    }

    /** Replaces the markers; they are drawn at once if the map is ready, else when it is handed in. */
    public void setMarkers(Set<MarkerItem> markerItems) {
        this.markerItems = new HashSet<>(markerItems);
        drawMarkers();
    }

    private void drawMarkers() {
        if (googleMap == null) {
            return;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (markerItems.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (MarkerItem item : markerItems) {
            Marker marker = googleMap.addMarker(new MarkerOptions().position(item.getPosition())
                    .title(item.getShop().getName())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_icon_magenta)));
            if (marker != null) {
                marker.setTag(item.getShop());
                markers.add(marker);
            }
            bounds.include(item.getPosition());
        }
        // The camera can only fit bounds once the map has its size.
        LatLngBounds shown = bounds.build();
        int padding = (int) getResources().getDimension(R.dimen.massive_margin);
        googleMap.setOnMapLoadedCallback(() -> googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(shown, padding)));
    }
}
