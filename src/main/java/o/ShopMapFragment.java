/*
 * Shows shops, or a single shopping mall, as clustered markers on a Google map, and passes touches
 * on to a listener and to a custom info window. setupMap takes the GoogleMap and builds the
 * cluster manager and renderer. showItems then loads markers and, once the map has loaded, moves
 * the camera to the one shop or to fit all of them. showShoppingMall waits for getMapAsync and
 * does both steps itself. A transparent overlay sees each touch first. Its static fields are
 * shared by every instance of this fragment.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashSet;
import java.util.Set;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;

public class ShopMapFragment extends SupportMapFragment {

    /**
     * Set by showItems before markers render; true only for a one-item set, so the renderer opens
     * that marker's info window as it places it.
     */
    private static boolean shouldShowInfoWindow;
    /**
     * Static, like selectedMarker, so both outlive a single fragment until onDestroy clears them.
     */
    private static View infoWindowView;
    private static Marker selectedMarker;
    private GoogleMap googleMap;
    private TouchListener touchListener;
    /**
     * Extra vertical shift, in pixels, used when translating a touch into the info window's
     * coordinates.
     */
    private int infoWindowOffsetY;
    /**
     * Starts false, so the overlay forwards nothing to the info window until this is enabled.
     */
    private boolean infoWindowTouchEnabled = false;
    private MarkerClusterManager<ShopMarkerItem> clusterManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Transparent overlay that intercepts touches
        FrameLayout frameLayout = new TouchFrameLayout(getActivity());
        frameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        // Add it to the map view
        ((ViewGroup)view).addView(frameLayout, new ViewGroup.LayoutParams(-1, -1));

        return view;
    }

    @Override
    public void onDestroy() {
        // Clears the static references so they don't hold on to this fragment's views and marker
        // after it is gone.
        infoWindowView = null;
        selectedMarker = null;
        googleMap = null;

        super.onDestroy();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setupMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        // showItems dereferences clusterManager whenever googleMap is set, so both must be
        // assigned together here.
        this.clusterManager = new MarkerClusterManager<>(getContext(), this.googleMap);
        this.clusterManager.setRenderer(new ClusterRenderer(getContext(), this.googleMap, this.clusterManager));
    }

    public void showItems(Set<ShopMarkerItem> itemsSet) {

        // Null or empty sets leave the current markers in place; a null googleMap means setupMap
        // has not run or onDestroy has cleared it.
        if (googleMap == null || itemsSet == null || itemsSet.size() <= 0){
            return;
        }

        ShopListItem mallShopListItem = null;
        boolean includePoints = false;

        // Old markers go first, and the manager becomes the camera-idle listener so its callback
        // runs each time the camera stops.
        clusterManager.clearItems();
        googleMap.setOnCameraIdleListener(clusterManager);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (ShopMarkerItem item : itemsSet) {
            ShopListItem shopListItem = item.getShopItem();
            // Items without shop data get no marker and don't affect the bounds.
            if (shopListItem != null) {
                LatLng point = new LatLng(shopListItem.getLatitude(), shopListItem.getLongitude());
                clusterManager.addItem(item);
                final LatLng finalPoint = point;
                builder.include(finalPoint);
                // Keeps the last shop added; in a one-item set it is the only one.
                mallShopListItem = shopListItem;
                includePoints = true;
            }
        }

        // Tests the size of the whole set, so a one-item set whose item lacks shop data moves the
        // camera nowhere.
        if (itemsSet.size() == 1) {
            if (mallShopListItem != null) {
                // Ugly bandage to open infoWindow on programmatically setup marker
                shouldShowInfoWindow = true;

                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(mallShopListItem.getLatitude(), mallShopListItem.getLongitude()), 15);
                // The camera moves only after the map reports it has loaded.
                googleMap.setOnMapLoadedCallback(() -> animateCamera(cameraUpdate));
            }
        } else if (includePoints) {
            // With several markers no info window opens on its own.
            shouldShowInfoWindow = false;

            final LatLngBounds bounds = builder.build();
            // 150 is the padding in pixels around the bounds; this bounds form needs the map view
            // laid out, which the loaded callback waits for.
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 150);
            googleMap.setOnMapLoadedCallback(() -> animateCameraAfterLoad(cameraUpdate));
        }
    }

    private void animateCamera(CameraUpdate cameraUpdate) {
        // googleMap is null after onDestroy, so a callback that fires late does nothing.
        if (googleMap != null) {
            googleMap.animateCamera(cameraUpdate);
        }
    }

    private void animateCameraAfterLoad(CameraUpdate cameraUpdate) {
        if (googleMap != null) {
            googleMap.animateCamera(cameraUpdate);
        }
    }

    public void showShoppingMall(ShoppingMallDetailsOutput mallDetailsOutput) {
        // The work waits until the map is ready, so this may be called before the map exists.
        getMapAsync(googleMap -> addShoppingMall(mallDetailsOutput, googleMap));
    }

    private void addShoppingMall(ShoppingMallDetailsOutput mallDetailsOutput, GoogleMap googleMap) {
        // The my-location layer is turned on only with coarse location permission, because
        // enabling it without permission throws SecurityException.
        boolean isLocationAllowed = LocationHelper.hasCoarseLocation(getActivity());

        if (isLocationAllowed) {
            googleMap.setMyLocationEnabled(true);
        }

        setupMap(googleMap);

        // A one-item set, so showItems takes its single-marker path and the mall's info window
        // opens.
        Set<ShopMarkerItem> itemSet = new HashSet<>();
        ShopListItem shoppingMallListItem = new ShopListItem(mallDetailsOutput);
        itemSet.add(new ShopMarkerItem(shoppingMallListItem));

        showItems(itemSet);
    }

    public enum MarkerType {
        Discount, NearbyShops, Brand, ShoppingMall, ShoppingMallList, Program
    }

    /**
     * Draws each shop as a coloured pin and each cluster as a badge whose background grows with
     * cluster size, caching badge bitmaps per bucket.
     */
    static class ClusterRenderer extends BaseClusterRenderer<ShopMarkerItem> {
        private final ClusterIconGenerator iconGenerator;
        private final float density;
        private SparseArray<BitmapDescriptor> iconCache = new SparseArray<>();
        private Context context;

        ClusterRenderer(Context context, GoogleMap map, MarkerClusterManager<ShopMarkerItem> clusterManager) {
            super(context, map, clusterManager);
            this.context = context;

            // Screen density, used to turn dp sizes into pixels.
            this.density = context.getResources().getDisplayMetrics().density;

            iconGenerator = new ClusterIconGenerator(context);
            iconGenerator.setContentView(createClusterView(context));
            iconGenerator.setTextAppearance(pl.ixvenia.prd.R.style.amu_ClusterIcon_TextAppearance);
        }

        @Override
        protected void setMarkerIcon(ShopMarkerItem shopMarkerItem, MarkerOptions markerOptions) {

            // Blue pin for shopping malls, magenta for other shops; getShopItem is non-null
            // because the ShopMarkerItem constructor already read the item.
            if (shopMarkerItem.getShopItem().isShoppingMall()) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(pl.ixvenia.prd.R.drawable.map_location_icon_blue));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(pl.ixvenia.prd.R.drawable.map_location_icon_magenta));
            }
        }

        @Override
        protected void setMarkerTag(ShopMarkerItem shopMarkerItem, Marker marker) {
            // Tags the marker with its ShopListItem, so any code holding the Marker can get the
            // shop back through getTag.
            marker.setTag(shopMarkerItem.getShopItem());

            if (shouldShowInfoWindow) {
                marker.showInfoWindow();
            }
        }

        @Override
        protected void onBeforeClusterRendered(MarkerCluster<ShopMarkerItem> cluster, MarkerOptions markerOptions) {
            // Icons are cached by bucket, not by exact size, so clusters in one bucket share a
            // bitmap whose background was picked from the first such cluster drawn.
            int bucket = getBucket(cluster);
            BitmapDescriptor descriptor = iconCache.get(bucket);

            if (descriptor == null) {
                iconGenerator.setBackground(clusterDrawable(cluster.getSize()));
                final Bitmap icon = iconGenerator.makeIcon(getClusterText(bucket));
                descriptor = BitmapDescriptorFactory.fromBitmap(icon);
                iconCache.put(bucket, descriptor);
            }

            markerOptions.icon(descriptor);
        }

        /**
         * Bands are below 10, 10–19, 20–49, 50–99, 100–199 and 200 or more; for example, 35 items
         * gives cluster_twenty_plus.
         */
        private Drawable clusterDrawable(int size) {
            if (size < 10) {
                return ContextCompat.getDrawable(context, pl.ixvenia.prd.R.drawable.cluster_four_plus);
            } else if (size < 20) {
                return ContextCompat.getDrawable(context, pl.ixvenia.prd.R.drawable.cluster_ten_plus);
            } else if (size < 50) {
                return ContextCompat.getDrawable(context, pl.ixvenia.prd.R.drawable.cluster_twenty_plus);
            } else if (size < 100) {
                return ContextCompat.getDrawable(context, pl.ixvenia.prd.R.drawable.cluster_fifty_plus);
            } else if (size < 200) {
                return ContextCompat.getDrawable(context, pl.ixvenia.prd.R.drawable.cluster_hundred_plus);
            } else {
                return ContextCompat.getDrawable(context, pl.ixvenia.prd.R.drawable.cluster_two_hundred_plus);
            }
        }

        private ClusterTextView createClusterView(Context context) {
            ClusterTextView textView = new ClusterTextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setId(pl.ixvenia.prd.R.id.amu_text);
            // 12 dp in pixels, truncated: density 2.0 gives 24 px on each side, and 1.5 gives 18.
            int twelveDpi = (int) (12 * density);
            textView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
            return textView;
        }
    }

    /**
     * Non-static so it can read the fragment's map, listener and info window fields.
     */
    public class TouchFrameLayout extends FrameLayout {
        public TouchFrameLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            boolean eventForwarded = false;

            // Forward the touch to the info window view while it is shown
            if (infoWindowTouchEnabled && selectedMarker != null && selectedMarker.isInfoWindowShown() && googleMap != null && infoWindowView != null) {

                Point infoWindowContentPoint = googleMap.getProjection().toScreenLocation(selectedMarker.getPosition());

                // Works on a copy, so the original event reaches the map with its coordinates
                // unchanged.
                MotionEvent viewMotionEvent = MotionEvent.obtain(ev);
                // The marker's screen point lands at the window's horizontal centre,
                // infoWindowOffsetY pixels below its bottom edge. Example: with the marker at
                // (500, 800), a 200x100 window and an offset of 20, a touch at (500, 780) becomes
                // (100, 100).
                viewMotionEvent.offsetLocation(-infoWindowContentPoint.x + (infoWindowView.getWidth() / 2),
                        -infoWindowContentPoint.y + infoWindowView.getHeight() + infoWindowOffsetY);

                eventForwarded = infoWindowView.dispatchTouchEvent(viewMotionEvent);
            }

            // Only down and up reach the listener, in screen coordinates; moves and cancels don't.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (touchListener != null) {
                        touchListener.onTouch(ev);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (touchListener != null) {
                        touchListener.onTouch(ev);
                    }
                    break;
            }

            // A FrameLayout with no children returns false here, so the map keeps getting touches
            // unless the info window consumed them.
            return eventForwarded || super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Cluster item for one shop. Its position is fixed from the shop's coordinates at
     * construction, which fails on a null item.
     */
    public static class ShopMarkerItem implements ClusterableItem {

        private ShopListItem shopItem;
        private LatLng position;

        public ShopMarkerItem(ShopListItem item) {
            shopItem = item;
            position = new LatLng(item.getLatitude(), item.getLongitude());
        }

        public ShopListItem getShopItem() {
            return shopItem;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getTitle() {
            // Title and snippet are both the shop name.
            return shopItem.getName();
        }

        @Override
        public String getSnippet() {
            return shopItem.getName();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ShopMarkerItem that = (ShopMarkerItem) o;

            // Two items are equal when their shops are equal and their positions match, so a Set
            // given to showItems keeps one marker per equal shop.
            if (shopItem != null ? !shopItem.equals(that.shopItem) : that.shopItem != null)
                return false;
            return position != null ? position.equals(that.position) : that.position == null;

        }

        @Override
        public int hashCode() {
            int result = shopItem != null ? shopItem.hashCode() : 0;
            result = 31 * result + (position != null ? position.hashCode() : 0);
            return result;
        }
    }

    /**
     * Receives the overlay's down and up events.
     */
    public interface TouchListener {
        void onTouch(MotionEvent event);
    }
}
