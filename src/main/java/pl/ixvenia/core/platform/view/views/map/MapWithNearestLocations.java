/*
 * Shows a map header above a list of up to three nearby shops for one discount or one program, and
 * opens a full-screen map on demand. After the id setters, setLocationsFor and initialize, a
 * location request feeds loadShops. loadShops keeps only active shops, sorts them by distance and
 * hands them to updateList, which rebuilds the adapter and asks the MapView for its map.
 * onMapReady then adds one marker per listed shop, highlights the first and fits the camera. List
 * clicks and marker clicks keep marker icons, the adapter selection and the camera in step, while
 * the host lifecycle drives the MapView and ends location updates and pending requests.
 */
package pl.ixvenia.core.platform.view.views.map;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.MainScheduler;
import common.DisposableBag;
import common.IoScheduler;
import o.getContentPaddingTop;
import o.LocationHelper;
import common.MapAnalytics;
import o.MapContainer;
import com.google.android.gms.maps.MapView;

import pl.ixvenia.core.platform.view.adapters.ShopListItemAdapter;
import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.datasource.model.response.output.LocationsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.map.ui.screen.map.MobileServicesMapActivity;
import pl.ixvenia.prd.R;

/**
 * It registers as a lifecycle observer only in initialize, so before that the MapView gets no
 * start, resume, pause, stop or destroy calls from the lifecycle.
 */
public class MapWithNearestLocations extends LinearLayout implements LifecycleObserver {

    /**
     * The chosen type decides which ids validateParams demands, which service call loadShops makes
     * and which full-screen intent the button opens.
     */
    public enum LocationType {
        DISCOUNT,
        PROGRAM
    }

    @BindView(R.id.shops_location_recycler_view)
    RecyclerView locationRecyclerView;

    /**
     * Holds at most the first three entries of allShops; list rows and markers are built from it
     * in the same order, so marker index i matches shop i.
     */
    @NonNull
    private List<ShopListItem> shopItems = new ArrayList<>();
    /**
     * Active shops from the latest response, nearest first; it starts empty and stays unchanged
     * when a response carries no data.
     */
    private List<ShopListItem> allShops = new ArrayList<>();
    private DisposableBag disposables = new DisposableBag();
    private MapContainer mapContainer;
    private ShopListItemAdapter adapter;

    /**
     * When true the view stays visible even with no shops, but a load error still hides it.
     */
    private boolean alwaysVisible = false;

    private LocationHelper locationProvider;
    /**
     * Last location delivered by locationProvider, possibly null; it picks the request variant,
     * the sort origin and how moveCameraTo frames a shop.
     */
    private Location mCurrentLocation;

    private GoogleMap googleMap;
    private MapView mapView;
    /**
     * Null means no caller has asked yet; a value set before the map exists is applied in
     * onMapReady.
     */
    private Boolean pendingMyLocationEnabled;
    /**
     * Null until onMapReady runs, so highlightMarker does nothing before then.
     */
    private List<Marker> markers;
    // Camera bounds used when there are neither shops nor a known location.
    public static final List<LatLng> DEFAULT_POSITIONS =
            Arrays.asList(new LatLng(54.579238, 14.113590), new LatLng(49.182988, 23.991310));

    private Lifecycle lifecycle;

    @BindView(R.id.offline_availablity_map_tv2)
    TextView fullScreenMapButton;

    private LocationType locationType;
    private String discountId;
    private String programId;
    private String brandId;
    private String discountLogo;
    private String mapFullScreenName;

    /**
     * Every constructor inflates the layout and binds views at once, so fullScreenMapButton exists
     * by the time setLocationsFor sets its click handler.
     */
    public MapWithNearestLocations(Context context) {
        super(context);
        initViews();
    }

    public MapWithNearestLocations(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MapWithNearestLocations(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setNameOfMapFullScreen(String nameOfMapFullScreen) {
        this.mapFullScreenName = nameOfMapFullScreen;
    }

    public void setDiscountLogo(String discountLogo) {
        this.discountLogo = discountLogo;
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
    }

    /**
     * Setters must run before setLocationsFor and initialize. DISCOUNT needs discountId, brandId and a
     * non-empty discountLogo, PROGRAM needs programId, and both need a non-empty full-screen name.
     * Otherwise this throws IllegalStateException.
     */
    private void validateParams() {
        if (locationType == null) throw new IllegalStateException("LocationFor is required.");
        if (locationType == LocationType.DISCOUNT) {
            if (discountId == null) throw new IllegalStateException("If LocationFor type is DISCOUNT, than discountId is required.");
            if (brandId == null) throw new IllegalStateException("If LocationFor type is DISCOUNT, than brandId is required.");
            if (TextUtils.isEmpty(discountLogo)) throw new IllegalStateException("If LocationFor type is DISCOUNT, than discountLogo is required.");
        } else if (locationType == LocationType.PROGRAM) {
            if (programId == null) throw new IllegalStateException("If LocationFor type is PROGRAM, than programId is required.");
        }
        if (TextUtils.isEmpty(mapFullScreenName)) throw new IllegalStateException("NameOfMapFullScreen is required.");
    }

    /**
     * Must follow the setters, since validateParams runs here; calling it again with another type
     * replaces the click handler. Only the DISCOUNT handler logs an analytics event before
     * starting the activity.
     */
    public void setLocationsFor(LocationType locationType) {
        this.locationType = locationType;
        validateParams();
        switch (locationType) {
            case DISCOUNT:
                fullScreenMapButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapAnalytics.logDiscountMap(discountId);
                        getContext().startActivity(MobileServicesMapActivity.createDiscountIntent(getContext(), discountId, brandId, discountLogo, mapFullScreenName));
                    }
                });
                break;
            case PROGRAM:
                fullScreenMapButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(MobileServicesMapActivity.createProgramIntent(getContext(), programId, mapFullScreenName));
                    }
                });
        }
    }

    /**
     * Needs setLocationsFor first, otherwise locationType is null and validateParams throws. The
     * shop request starts only inside the location callback, so nothing loads until
     * locationProvider answers.
     */
    public void initialize(@NonNull Lifecycle lifecycle, final @NonNull GoodieService goodieService, final String latitude, final String longitude) {
        validateParams();
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        locationProvider.requestLocation(location -> onLocationReceived(goodieService, latitude, longitude, location));
    }

    private void onLocationReceived(GoodieService goodieService, String latitude, String longitude, Location location) {
        mCurrentLocation = location;
        loadShops(goodieService, latitude, longitude);
    }

    /**
     * The map container is inflated without attaching to this view because updateList hands it to
     * the adapter as its header. mapView.onCreate(null) passes no saved state, so output from
     * onSaveInstanceState is not restored here.
     */
    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.map_view_nearest_location, this);
        ButterKnife.bind(this);

        mapContainer = (MapContainer) LayoutInflater.from(getContext()).inflate(R.layout.custom_mobile_services_map, this, false);
        mapView = mapContainer.findViewById(R.id.map_view);
        mapView.onCreate(null);
        if (locationProvider == null)
            locationProvider = new LocationHelper(getContext());
    }

    private void selectShop(ShopListItem shopItem) {
        highlightMarker(shopItem);
    }

    /**
     * Markers are matched by exact coordinate equality, so every marker at the shop's position
     * turns magenta and all others turn grey.
     */
    private void highlightMarker(ShopListItem shopItem) {
        if (markers == null) return;
        for (Marker m : markers) {
            if (m.getPosition().latitude == shopItem.getLatitude()
                    && m.getPosition().longitude == shopItem.getLongitude()) {
                m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_icon_magenta));
            } else {
                m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_icon_grey));
            }
        }
    }

    /**
     * With no shops the view is VISIBLE only if alwaysVisible is set and GONE otherwise; with any
     * shops it is VISIBLE. For example, five sorted shops keep indices 0 to 2, while two shops are
     * all kept.
     */
    private void updateList() {
        if (allShops == null || allShops.isEmpty()) {
            if (alwaysVisible)
                this.setVisibility(VISIBLE);
            else this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
        shopItems.clear();
        if (allShops != null) {
            shopItems.addAll(allShops.size() <= 3 ? allShops : allShops.subList(0, 3));
        }

        // A fresh adapter is built on every load, with the same mapContainer as its header, so the
        // map scrolls with the list.
        adapter = new ShopListItemAdapter(getContext(), shopItems);
        adapter.setHeaderView(mapContainer);
        locationRecyclerView.setAdapter(adapter);
        locationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        locationRecyclerView.setNestedScrollingEnabled(true);
        adapter.setListener(shopItem -> onShopClicked(shopItem));
        // A second location request passes the newest position to the adapter; the map is
        // requested right after this call.
        locationProvider.requestLocation(location -> updateAdapterLocation(location));
        getMapAsync();
    }

    private void onShopClicked(ShopListItem shopItem) {
        highlightMarker(shopItem);
        moveCameraTo(shopItem.getLatitude(), shopItem.getLongitude());
    }

    /**
     * This also overwrites mCurrentLocation, which moveCameraTo reads later. A null location sends
     * 0 and 0 to the adapter instead of leaving the old coordinates.
     */
    private void updateAdapterLocation(Location location) {
        mCurrentLocation = location;

        if (location != null) {
            adapter.setLatitude(location.getLatitude());
            adapter.setLongitude(location.getLongitude());
            adapter.notifyDataSetChanged();
        } else {
            adapter.setLatitude(0d);
            adapter.setLongitude(0d);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call registers a new callback, and onMapReady then creates markers for whatever
     * shopItems holds at that moment.
     */
    public void getMapAsync() {
        mapView.getMapAsync(map -> onMapReady(map));
    }

    /**
     * Applies any pending my-location setting, turns gestures and map controls off, and adds one
     * grey marker per listed shop in list order.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (pendingMyLocationEnabled != null) {
            googleMap.setMyLocationEnabled(pendingMyLocationEnabled);
        }
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        this.googleMap.getUiSettings().setAllGesturesEnabled(false);
        this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        this.googleMap.setOnMarkerClickListener(this::onMarkerClick);

        MapsInitializer.initialize(getContext());
        if (shopItems != null) {
            this.markers = new ArrayList<Marker>();
            for (ShopListItem dli : shopItems) {
                Marker marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(dli.getLatitude(), dli.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_icon_grey)));
                markers.add(marker);
            }
        }

        // The last known fix from the system LocationManager is read only with coarse location
        // permission; it frames the first camera view, separately from mCurrentLocation.
        Location currentLocation = null;
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Criteria crit = new Criteria();
        if (LocationHelper.hasCoarseLocation(getContext())) {
            currentLocation = lm.getLastKnownLocation(lm.getBestProvider(crit, false));
        }

        // Bounds cover the device position plus every listed shop. With no shops but a known
        // position they hold that single point, and with neither they fall back to
        // DEFAULT_POSITIONS. The first, nearest shop is highlighted.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (currentLocation != null) {
            builder.include(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
        if (shopItems != null && (shopItems.size() > 0 || currentLocation != null)) {
            for (ShopListItem dli : shopItems) {
                builder.include(new LatLng(dli.getLatitude(), dli.getLongitude()));
            }
            if (shopItems.size() > 0) {
                ShopListItem dli = shopItems.get(0);
                selectShop(dli);
            }
        } else {
            for (LatLng l : DEFAULT_POSITIONS) {
                builder.include(l);
            }
        }
        // newLatLngBounds with padding needs a map that already has a size, so the update is
        // posted to the view's queue and then applied in the map-loaded callback.
        mapView.post(() -> moveCameraToBounds(builder));
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour of showing an info
     * window and centring does not run. A marker's index in markers is also its shop's index in
     * shopItems, which the adapter uses as the selected row.
     */
    private boolean onMarkerClick(Marker marker) {
        if (discountId != null)
            MapAnalytics.logDiscountMap(discountId);
        for (Marker m : markers) {
            if (m.equals(marker)) {
                m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_icon_magenta));
            } else {
                m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_icon_grey));
            }
        }
        adapter.setSelectedPosition(markers.indexOf(marker));
        adapter.notifyDataSetChanged();
        moveCameraTo(marker.getPosition().latitude, marker.getPosition().longitude);
        return true;
    }

    /**
     * The padding is the massive_margin dimension, cut to whole pixels by the int cast.
     */
    private void moveCameraToBounds(LatLngBounds.Builder builder) {
        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(),
                (int) (mapView.getContext().getResources().getDimension(R.dimen.massive_margin)));
        googleMap.setOnMapLoadedCallback(() -> moveCamera(cu));
    }

    private void moveCamera(CameraUpdate cu) {
        googleMap.moveCamera(cu);
    }

    /**
     * With a known location the service gets its latitude and longitude as strings plus the id;
     * without one only the id is sent. The subscription goes into disposables so onDestroy cancels
     * it.
     */
    private void loadShops(GoodieService goodieService, String latitude, String longitude) {
        getContentPaddingTop<LocationsOutput> observable = null;
        switch (locationType) {
            case DISCOUNT:
                if (mCurrentLocation == null)
                    observable = goodieService.getDiscountLocations(discountId);
                else
                    observable = goodieService.getDiscountLocations(String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), discountId);
                break;
            case PROGRAM:
                if (mCurrentLocation == null)
                    observable = goodieService.getProgramLocations(programId);
                else
                    observable = goodieService.getProgramLocations(String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), programId);
                break;
        }
        if (observable != null) {
            // The request is subscribed through IoScheduler and its result is observed through
            // MainScheduler; any error goes to onLoadError.
            disposables.add(observable
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe((LocationsOutput locationsOutput) -> onShopsLoaded(latitude, longitude, locationsOutput), (Throwable throwable) -> onLoadError(throwable)));
        }
    }

    /**
     * Items whose isActive is false are dropped. The sort origin is mCurrentLocation, or else the
     * latitude and longitude strings given to initialize, which must then parse as doubles.
     */
    private void onShopsLoaded(String latitude, String longitude, LocationsOutput locationsOutput) throws Exception {
        if (locationsOutput != null && locationsOutput.getData() != null) {
            allShops = new ArrayList<>();
            for (ShopListItem item : locationsOutput.getData()) {
                if (item.isActive())
                    allShops.add(item);
            }
        }

        LatLng currentPos = mCurrentLocation != null
                ? new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude())
                : new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // Sorts by ascending distance. For shops 1200 m and 450 m away the comparator returns 1,
        // so the 450 m shop comes first, and equal distances keep their order because
        // Collections.sort is stable.
        Collections.sort(allShops, (ShopListItem dli1, ShopListItem dli2) -> {
            double distance1 = LocationHelper.distanceInMeters(currentPos.latitude, currentPos.longitude, dli1.getLatitude(), dli1.getLongitude());
            double distance2 = LocationHelper.distanceInMeters(currentPos.latitude, currentPos.longitude, dli2.getLatitude(), dli2.getLongitude());
            if (distance1 == distance2) return 0;
            return distance1 > distance2 ? 1 : -1;
        });
        updateList();
    }

    /**
     * Hides the whole view on any load failure, ignoring alwaysVisible.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        setVisibility(GONE);
    }

    /**
     * Does nothing before the map exists. With a known location the camera fits both points with
     * massive_margin padding; otherwise it centres on the shop at zoom level 13.
     */
    private void moveCameraTo(double latitude, double longitude) {
        if (googleMap != null) {

            if (mCurrentLocation != null) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(new LatLng(latitude, longitude));
                builder.include(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()));
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.massive_margin));
                googleMap.animateCamera(cameraUpdate);
            } else {
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newLatLngZoom(new LatLng(latitude, longitude), 13);
                googleMap.animateCamera(cameraUpdate);
            }
        }
    }

    /**
     * The value applies at once when the map is ready and is otherwise stored for onMapReady. If a
     * list exists, the first shop is highlighted again.
     */
    public void setMyLocationEnabled(boolean locationEnabled) {
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(locationEnabled);
        } else {
            pendingMyLocationEnabled = locationEnabled;
        }
        if (adapter != null && !shopItems.isEmpty()) {
            selectShop(shopItems.get(0));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (mapView != null) mapView.onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (mapView != null) mapView.onStop();
    }

    /**
     * This is not a lifecycle callback, so the host must call it and onLowMemory itself.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * Recreates locationProvider if it is missing, since onPause only stops its updates.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        if (locationProvider == null)
            locationProvider = new LocationHelper(getContext());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        if (locationProvider != null)
            locationProvider.stopUpdates();
    }

    /**
     * After destroying the MapView it stops observing the lifecycle, ends location updates and
     * disposes pending shop requests.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        if (locationProvider != null)
            locationProvider.stopUpdates();
        disposables.dispose();
    }
}
