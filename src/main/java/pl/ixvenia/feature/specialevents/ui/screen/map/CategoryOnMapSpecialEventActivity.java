/*
 * Shows discounts for one or more categories both as map markers and as a bottom-sheet list,
 * arranged around the user's position. On create it collects category names, then waits for a
 * location (a device fix, or a stored default when there is none) before it loads brand-grouped
 * discounts filtered by category and availability. handleResult turns each brand group into a list
 * entry sorted nearest first, and into MarkerData objects merged by exact coordinate; markers and
 * list are bound once the map is ready. Selecting a list item, tapping a marker or crossing zoom
 * 16 re-selects markers and redraws their icons through the shared markersExpanded flag and each
 * marker's MarkerData tag.
 */
package pl.ixvenia.feature.specialevents.ui.screen.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import common.AppSchedulers;
import common.BaseActivity;
import common.CustomTypefaceSpan;
import common.ErrorInfoView;
import common.ImageOptions;
import common.ImageTarget;
import common.LocationHelper;
import common.MapContainerFragment;

import app.VisibleItemsScrollListener;

import o.ErrorUtils;
import o.FilterFactory;
import o.PermissionChecker;
import o.RoundedImageView;
import o.ShoppingMallActivity;
import o.StateRecyclerView;
import o.ViewUtils;
import o.getContentPaddingTop;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.core.platform.view.utils.InfoDialogActivity;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Coordinate;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.model.response.SpecialEvent;
import pl.ixvenia.datasource.model.response.output.CategoryBrandGroupedOutput;
import pl.ixvenia.prd.R;

/**
 * Relies on inherited api, disposables and locationPreferences fields. The layout must hold the
 * views bound below and a map_container_framelayout that hosts the map fragment.
 */
public class CategoryOnMapSpecialEventActivity extends BaseActivity {

    /**
     * Carries a single category name, used only when the "EVENT" extra gives no categories.
     */
    private static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
    /**
     * Holds an app.FilterType; ONLINE_FILTER and OFFLINE_FILTER add an availability filter in
     * loadDiscounts, and anything else adds none.
     */
    private static final String FILTER_OPTION = "FILTER_OPTION";
    /**
     * Matched in onRequestPermissionsResult to find the answer to the location prompt started in
     * onCreate.
     */
    private static final int PERMISSION_REQUEST = 242;
    /**
     * Being static, it is shared by every instance for the life of the process, so after the first
     * prompt later screens call requestLocation directly without asking again.
     */
    private static boolean permissionRequested = true; // True until the location permission has been requested once
    @BindView
    ViewGroup mainContent;
    @BindView
    View progressBar;
    @BindView
    ErrorInfoView mainErrorInfo;
    @BindView
    TextView titleTextView;
    /**
     * Its height is set in onCreate and reused as the map's bottom padding whenever the sheet is
     * expanded.
     */
    @BindView
    View bottomSheetContainer;
    @BindView
    StateRecyclerView recyclerView;
    @BindView
    View dragView;
    @BindView
    ImageView dragViewArrowIv;
    /**
     * Mall info panel; it is shown for mall markers and hidden by its close button, by back and by
     * onStop.
     */
    @BindView
    View mallMainView;
    @BindView
    View mallCloseBt;
    @BindView
    RoundedImageView mallLogoIv;
    @BindView
    TextView mallDescriptionTv;
    @BindView
    Button mallShowBt;
    private LocationHelper locationProvider;
    /**
     * Kept in a field so that onRequestPermissionsResult can pass the same callback to
     * requestLocation or call it directly with null.
     */
    private LocationResultCallback locationCallback;
    private GoogleMap googleMap;
    /**
     * Set to true only when a real device fix arrives first. It turns on the distance labels, the
     * my-location layer and the camera fitting that includes the user.
     */
    private boolean usingDeviceLocation = false;
    /**
     * One entry per brand group, sorted nearest first; its order is the adapter's item order,
     * shifted by one in onMarkerClick when the adapter has a header.
     */
    private List<AggregatedDiscountsAdapter.BrandDiscounts> groupCallbacks = new ArrayList<>();
    /**
     * Stays null until setupRecyclerView runs, which is why onBackPressed checks it for null.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Live map markers, each tagged with its MarkerData; addMarkers clears and rebuilds the list.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Null until the first location callback; loadDiscounts and every distance comparator
     * dereference it, so they may only run after it is set.
     */
    private LatLng userLatLng;
    /**
     * Only when the sheet is expanded, walks the visible discounts in the set's iteration order
     * and selects each one whose brand differs from selectedBrandName, updating that name as it
     * goes, so the last brand change wins. Example: selected A, visible discounts A, B, C select B
     * and then C.
     */
    private VisibleItemsScrollListener visibleItemsListener = new VisibleItemsScrollListener() {
        @Override
        public void onVisibleItemsChanged(final RecyclerView recyclerView, final Set<Integer> indexes) {
            AggregatedDiscountsAdapter adapter = (AggregatedDiscountsAdapter) recyclerView.getAdapter();

            List<Discount> visibleDiscounts = new ArrayList<>();

            for (Integer index : indexes) {
                List<Discount> callbacks = adapter.getDiscountsAt(index);
                visibleDiscounts.addAll(callbacks);
            }

            for (Discount discount : visibleDiscounts) {
                if (!discount.getBrandName().equals(CategoryOnMapSpecialEventActivity.this.selectedBrandName)
                        && CategoryOnMapSpecialEventActivity.this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    CategoryOnMapSpecialEventActivity.this.selectedBrandName = discount.getBrandName();
                    CategoryOnMapSpecialEventActivity.this.selectDiscount(discount);
                }
            }
        }
    };

    /**
     * Null at first, so equals returns false and the first visible discount always counts as a new
     * brand.
     */
    private String selectedBrandName = null;
    /**
     * Timestamp from elapsedRealtime that limits the redraws in onCameraMove to one every 500 ms.
     */
    private long lastZoomUpdateMillis = 0;
    /**
     * True once zoom goes above 16; getDescriptor then returns titled bitmaps and updateMarkerIcon
     * uses the computed anchor.
     */
    private boolean markersExpanded;
    /**
     * A single inflated view, not attached to mainContent, that createTitledDescriptor reuses to
     * render every titled marker bitmap.
     */
    private View markerTitleView;
    private List<String> categoryNames = new ArrayList<>();
    private app.FilterType filterOption = app.FilterType.ALL_FILTER;
    private MapContainerFragment mapFragment;
    /**
     * Orders coordinates nearest to userLatLng first, so element 0 of a sorted list is the closest
     * point.
     */
    private Comparator<Coordinate> coordinateComparator = (c1, c2) -> compareCoordinates(c1, c2);
    /**
     * Read from the "EVENT" extra and may be null; it chooses the analytics name and the adapter's
     * event label.
     */
    private SpecialEvent specialEvent;

    /**
     * Sets only the category name, so the screen opened this way has no event, uses ALL_FILTER and
     * shows just that category.
     */
    public static Intent createIntent(Context context, String categoryName) {
        Intent intent = new Intent(context, CategoryOnMapSpecialEventActivity.class);
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);

        return intent;
    }

    /**
     * The map fragment, the bottom-sheet sizes and the location request are set up here; discounts
     * load only after the location callback fires.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_on_map_special_event);
        ButterKnife.bind(this);

        // The special event's categories take precedence over EXTRA_CATEGORY_NAME.
        specialEvent = getIntent().getParcelableExtra("EVENT");
        if (getIntent().hasExtra(FILTER_OPTION)) {
            filterOption = (app.FilterType) getIntent().getSerializableExtra(FILTER_OPTION);
        }
        if (specialEvent != null && specialEvent.getCategories() != null && !specialEvent.getCategories().isEmpty()) {
            for (Category category : specialEvent.getCategories()) {
                categoryNames.add(category.getName());
            }
        } else if (getIntent().hasExtra(EXTRA_CATEGORY_NAME)) {
            String categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
            categoryNames.add(categoryName);
        }
        // finish() only schedules closing; the rest of the setup below still runs in this call.
        if (categoryNames.isEmpty()) {
            finish();
        }

        // mainContent is passed only so the inflated view gets layout params; attachToRoot is
        // false, so it is never shown.
        markerTitleView = LayoutInflater.from(this).inflate(R.layout.marker_with_title, mainContent, false);
        locationProvider = new LocationHelper(this);
        // Example: on a screen 1800 px tall the list gets 1000 px and the sheet gets 1000 px plus
        // the drag-view height, which leaves room for the handle.
        bottomSheetContainer.getLayoutParams().height = (int) (ViewUtils.getScreenHeight(this) / 1.8 + getResources().getDimensionPixelSize(R.dimen.bottom_sheet_drag_view_height));
        recyclerView.getLayoutParams().height = (int) (ViewUtils.getScreenHeight(this) / 1.8);
        // The fragment is committed asynchronously, so the map is later reached through
        // getMapAsync rather than directly.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        mapFragment = new MapContainerFragment();
        ft.add(R.id.map_container_framelayout, mapFragment);
        ft.commit();

        mainErrorInfo.setOnRefreshClickListener(view -> onRetryClick(view));
        showLoadingState();

        // With permission, or once a prompt has already been shown, location is requested at once;
        // otherwise the prompt runs and loading waits for onRequestPermissionsResult.
        locationCallback = new LocationResultCallback(this);
        if (LocationHelper.hasLocationPermission(this) || !permissionRequested) {
            locationProvider.requestLocation(locationCallback);
        } else {
            permissionRequested = false;
            ActivityCompat.requestPermissions(this, PermissionChecker.LOCATION_PERMISSIONS, PERMISSION_REQUEST);
        }
    }

    /**
     * Reached only from the error view, which appears after a load has started, so userLatLng is
     * already set here.
     */
    private void onRetryClick(View view) {
        showLoadingState();
        loadDiscounts();
    }

    /**
     * Builds a category filter plus an optional availability filter and queries brand groups
     * around userLatLng. Work runs on the io scheduler, and results or errors are delivered on the
     * main thread. The subscription goes into disposables.
     */
    private void loadDiscounts() {
        FilterInput filterInput = FilterFactory.categoryNamesFilter(categoryNames);

        // Example: OFFLINE_FILTER adds the pair (AvailabilityType, Offline) to the category
        // filter; ALL_FILTER leaves the category filter alone.
        switch (filterOption) {
            case ONLINE_FILTER:
                filterInput.addFilter(new FilterType(GroupFilterType.AvailabilityType.toString(), AvailabilityType.Online.toString()));
                break;
            case OFFLINE_FILTER:
                filterInput.addFilter(new FilterType(GroupFilterType.AvailabilityType.toString(), AvailabilityType.Offline.toString()));
                break;
            default:
                break;
        }

        // The coordinates are sent as decimal strings; a latitude of 52.5 becomes "52.5".
        getContentPaddingTop<CategoryBrandGroupedOutput> discountObservable = api.getCategoryBrandGrouped(String.valueOf(userLatLng.latitude), String.valueOf(userLatLng.longitude), filterInput);

        disposables.add(discountObservable
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(output -> {
                    handleResult(output);
                }, e -> {
                    onLoadError(e);
                }));
    }

    /**
     * Any missing, unsuccessful or data-less output is turned into a wrapped exception instead of
     * results. Valid groups feed two outputs: groupCallbacks for the list and a coordinate-merged
     * MarkerData list for the map. Sorting coordinates and discounts in place changes the objects
     * shared with the adapter.
     */
    private void handleResult(CategoryBrandGroupedOutput discountOutput) throws Exception {
        if (discountOutput != null && discountOutput.isSuccessful() && discountOutput.getData() != null) {

            // Cleared so that a retry does not append a second copy of every group.
            groupCallbacks.clear();
            // This local list hides the markers field; addMarkers copies it into that field later.
            ArrayList<MarkerData> markers = new ArrayList<>();
            // Orders by the first discount's brand in reverse alphabetical order, so "Zeta" comes
            // before "Alpha", and groups without discounts compare equal. The later sort by
            // distance is stable, so this order remains only among groups at equal distance.
            Collections.sort(discountOutput.getData(), (dg1, dg2) -> compareGroups(dg1, dg2));

            for (DiscountGroup group : discountOutput.getData()) {
                // Groups with no coordinates or no discounts produce neither a marker nor a list
                // entry, which lets later code take element 0 without a size check.
                if (group.getCordinates() == null || group.getCordinates().isEmpty()
                        || group.getDiscounts() == null || group.getDiscounts().isEmpty()) {
                    continue;
                }

                // The first discount's brand names the whole group; onMarkerClick matches markers
                // to list entries by this name.
                String brand = group.getDiscounts().get(0).getBrandName();

                // Gather coordinates/shopping malls for a marker
                Collections.sort(group.getCordinates(), coordinateComparator);

                // A coordinate with a mall name becomes a mall marker titled with that mall name;
                // any other coordinate becomes a brand marker titled with the brand.
                for (Coordinate coordinate : group.getCordinates()) {
                    MarkerData markerData;
                    if (TextUtils.isEmpty(coordinate.getShoppingMallName())) {
                        markerData = new MarkerData(brand, coordinate.getLatitude(), coordinate.getLongitude(), false);
                    } else {
                        markerData = new MarkerData(coordinate.getShoppingMallName(), coordinate.getLatitude(), coordinate.getLongitude(), true);
                        markerData.setMallName(coordinate.getShoppingMallName());
                        markerData.setMallId(coordinate.getShoppingMallId());
                        markerData.setMallLogo(coordinate.getShoppingMallLogo());
                    }
                    // indexOf uses MarkerData.equals, which compares only lat and lng. Example:
                    // brands A and B at the same point give one marker whose brand names are [A,
                    // B], and the existing marker's mall or brand kind is kept.
                    int index = markers.indexOf(markerData);
                    if (index == -1) {
                        markers.add(markerData);
                    } else {
                        markerData = markers.get(index);
                        markerData.addBrandName(brand);
                    }
                    // The whole group's discount count is added once for each of its coordinates;
                    // a group of 3 discounts at 2 malls adds 3 to each mall.
                    markerData.addDiscountCount(group.getDiscounts().size());
                }

                // Set distances and sort discounts by distances
                for (Discount discount : group.getDiscounts()) {
                    // A discount without its own coordinates takes the group's list, which is
                    // already sorted, so element 0 below is always the nearest point.
                    if (discount.getCoordinates() == null || discount.getCoordinates().isEmpty()) {
                        discount.setCoordinates(group.getCordinates());
                    } else {
                        Collections.sort(discount.getCoordinates(), coordinateComparator);
                    }
                    Coordinate coordinate = discount.getCoordinates().get(0);
                    discount.setDistance(LocationHelper.distanceBetween(userLatLng.latitude, userLatLng.longitude,
                            coordinate.getLatitude(), coordinate.getLongitude()));
                }

                // Nearest first; example: distances 800, 120 and 300 become 120, 300, 800.
                Collections.sort(group.getDiscounts(), (d1, d2) -> compareDiscounts(d1, d2));

                // Build the list item for this brand group
                AggregatedDiscountsAdapter.BrandDiscounts callback = new AggregatedDiscountsAdapter.BrandDiscounts(group.getGroupingKey());
                // This name must equal the marker's first brand name for onMarkerClick to find the
                // entry.
                callback.setName(brand);
                callback.setDiscounts(group.getDiscounts());
                groupCallbacks.add(callback);
            }

            // After the steps above, each group's first discount's first coordinate is its nearest
            // point, so groups end up ordered nearest first.
            Collections.sort(groupCallbacks, (g1, g2) -> compareCallbacksByDistance(g1, g2));

            // Back to UI thread
            runOnUiThread(() -> showResults(markers));
        } else {
            // Instead of showing results, the invalid output is thrown as a wrapped exception.
            throw ErrorUtils.wrap(new Exception("discountObservable unsuccessful result"));
        }
    }

    /**
     * Compares in reverse: brand2 against brand1. If either group has no discounts the result is
     * 0.
     */
    private static int compareGroups(DiscountGroup dg1, DiscountGroup dg2) {
        if (dg1.getDiscounts() != null && !dg1.getDiscounts().isEmpty()
                && dg2.getDiscounts() != null && !dg2.getDiscounts().isEmpty()) {
            String brand1 = dg1.getDiscounts().get(0).getBrandName();
            String brand2 = dg2.getDiscounts().get(0).getBrandName();
            return brand2.compareTo(brand1);
        }
        return 0;
    }

    /**
     * Ascending by the distance that handleResult stored; equal distances return 0, so a stable
     * sort keeps their order.
     */
    private static int compareDiscounts(Discount d1, Discount d2) {
        if (d1.getDistance() > d2.getDistance()) {
            return 1;
        } else if (d1.getDistance() < d2.getDistance()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Recomputes each distance from userLatLng instead of reading the stored value. It relies on
     * every entry having a discount with at least one coordinate, which handleResult guarantees
     * for the groups it adds.
     */
    private int compareCallbacksByDistance(AggregatedDiscountsAdapter.BrandDiscounts g1, AggregatedDiscountsAdapter.BrandDiscounts g2) {
        Coordinate c1 = g1.getDiscounts().get(0).getCoordinates().get(0);
        Coordinate c2 = g2.getDiscounts().get(0).getCoordinates().get(0);

        double distance1 = LocationHelper.distanceBetween(userLatLng.latitude, userLatLng.longitude,
                c1.getLatitude(), c1.getLongitude());
        double distance2 = LocationHelper.distanceBetween(userLatLng.latitude, userLatLng.longitude,
                c2.getLatitude(), c2.getLongitude());

        if (distance1 == distance2) {
            return 0;
        }

        return (distance1 > distance2) ? 1 : -1;
    }

    /**
     * The title names only the first category, even when the event has several.
     */
    private void showResults(ArrayList<MarkerData> markers) {
        titleTextView.setText(getString(R.string.special_event_restaurants_nerby, categoryNames.get(0)));
        addMarkersWhenMapReady(markers);
    }

    /**
     * Every load failure shows the error view, whose refresh button calls onRetryClick.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        runOnUiThread(() -> showErrorState());
    }

    /**
     * Marker creation waits for the map, because the fragment may not have produced it yet.
     */
    private void addMarkersWhenMapReady(ArrayList<MarkerData> markers) {
        mapFragment.getMapAsync(map -> addMarkers(markers, map));
    }

    /**
     * Stores the map for all later calls, rebuilds the marker list with each marker's MarkerData
     * as its tag, and sets the initial icon from the current zoom mode. Then it wires the list and
     * the map listeners and shows the content. It must run before any method that reads googleMap.
     */
    private void addMarkers(ArrayList<MarkerData> markers, GoogleMap map) {
        googleMap = map;

        this.markers.clear();

        for (MarkerData coordinate : markers) {
            MarkerOptions marker = new MarkerOptions();
            marker.position(new LatLng(coordinate.getLat(), coordinate.getLng()));
            Marker m = googleMap.addMarker(marker);
            m.setTag(coordinate);
            m.setIcon(coordinate.getDescriptor());
            this.markers.add(m);
        }

        // The my-location dot and button need both the permission and an actual device fix; with
        // the stored default position they stay off.
        if (LocationHelper.hasLocationPermission(this) && usingDeviceLocation) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setMyLocationEnabled(true);
        }

        // The recycler is set up here, after the markers exist, because setupMap and the first
        // selection need both googleMap and the markers.
        setupRecyclerView();

        showContentState();
    }

    /**
     * Matches the discount's first (nearest) coordinate against marker positions with exact double
     * equality and returns null when nothing matches.
     */
    private Marker findMarkerFor(Discount discount) {
        if (discount.getCoordinates() != null && !discount.getCoordinates().isEmpty()) {
            Coordinate coordinate = discount.getCoordinates().get(0);
            for (Marker marker : markers) {
                if (marker.getPosition().latitude == coordinate.getLatitude()
                        && marker.getPosition().longitude == coordinate.getLongitude()) {
                    return marker;
                }
            }
        }
        return null;
    }

    /**
     * Installs a map-loaded callback that replaces any earlier one, so only the most recent focus
     * request animates.
     */
    private void focusMarkerWhenLoaded(Marker marker, float zoomLevel) {
        googleMap.setOnMapLoadedCallback(() -> animateToMarker(marker, zoomLevel));
    }

    /**
     * Animates in two steps: it first resets bearing and tilt while keeping target and zoom, then,
     * when that finishes, moves to the marker. With a device fix, the camera fits the marker and
     * the user with 150 px padding and ignores zoomLevel. Otherwise it centres on the marker at
     * zoomLevel. If the first step is cancelled, the second never runs.
     */
    private void animateToMarker(Marker marker, float zoomLevel) {
        CameraUpdate resetBearings = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                googleMap.getCameraPosition().target, googleMap.getCameraPosition().zoom, 0f, 0f));
        googleMap.animateCamera(resetBearings, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                CameraUpdate cameraUpdate;
                if (CategoryOnMapSpecialEventActivity.this.usingDeviceLocation) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(marker.getPosition());
                    builder.include(CategoryOnMapSpecialEventActivity.this.userLatLng);
                    int padding = 150;
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                } else {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoomLevel);
                }
                CategoryOnMapSpecialEventActivity.this.googleMap.animateCamera(cameraUpdate);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Clears all selections, then selects every marker that sits exactly on any of the discount's
     * coordinates. Example: a discount at three points, two of which have markers, highlights two
     * markers.
     */
    private void updateMarkersForDiscount(Discount discount) {
        if (markers.isEmpty() || discount.getCoordinates() == null || discount.getCoordinates().isEmpty()) {
            return;
        }

        deselectMarkers();

        for (Marker marker : markers) {
            for (Coordinate coordinate : discount.getCoordinates()) {
                if (coordinate.getLatitude() == marker.getPosition().latitude && coordinate.getLongitude() == marker.getPosition().longitude) {
                    ((MarkerData) marker.getTag()).setSelected(true);
                    updateMarkerIcon(marker);
                }
            }
        }
    }

    /**
     * Only markers that were selected are redrawn, which avoids setting icons needlessly.
     */
    private void deselectMarkers() {
        if (markers.isEmpty()) {
            return;
        }
        for (Marker marker : markers) {
            MarkerData markerData = (MarkerData) marker.getTag();
            if (markerData.isSelected()) {
                markerData.setSelected(false);
                updateMarkerIcon(marker);
            }
        }
    }

    /**
     * List-driven selection always uses zoom 15; if no marker matches, any old highlight is
     * cleared.
     */
    private void selectDiscount(Discount discount) {
        Marker marker = findMarkerFor(discount);
        if (marker != null) {
            focusMarkerWhenLoaded(marker, 15f);
            updateMarkersForDiscount(discount);
        } else {
            deselectMarkers();
        }
    }

    /**
     * In expanded mode the titled bitmaps are built lazily before getDescriptor reads them, and
     * the anchor sits under the pin image. Otherwise the plain pin is anchored at its bottom
     * centre.
     */
    private void updateMarkerIcon(Marker marker) {
        MarkerData data = (MarkerData) marker.getTag();
        if (markersExpanded) {
            data.createDescriptors();
            marker.setAnchor(data.getAnchorX(), 1f);
        } else {
            marker.setAnchor(0.5f, 1f);
        }
        marker.setIcon(data.getDescriptor());
    }

    /**
     * Swaps the bounds where needed so that north is at least south and east is at least west,
     * then keeps the markers inside the inclusive box.
     */
    private List<Marker> getMarkersInView() {
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        double north = bounds.northeast.latitude;
        double south = bounds.southwest.latitude;
        if (north < south) {
            double tmp = north;
            north = south;
            south = tmp;
        }

        double east = bounds.northeast.longitude;
        double west = bounds.southwest.longitude;
        if (east < west) {
            double tmp = east;
            east = west;
            west = tmp;
        }
        List<Marker> ret = new ArrayList<>();
        for (Marker marker : markers) {
            if (marker.getPosition().latitude <= north && marker.getPosition().latitude >= south
                    && marker.getPosition().longitude <= east && marker.getPosition().longitude >= west) {
                ret.add(marker);
            }
        }
        return ret;
    }

    /**
     * Fills the mall panel: it loads the logo with Glide, rebinds the close and open buttons each
     * time, and formats the description with the plural discount count, the first category and the
     * mall name.
     */
    private void showMallInfo(BaseMarkerData markerData) {
        mallMainView.setVisibility(View.VISIBLE);

        mallCloseBt.setOnClickListener(view -> hideMallInfo(view));

        Glide.with(this)
                .load(markerData.getMallLogo())
                .apply(new ImageOptions().build())
                .into(new ImageTarget(mallLogoIv));

        mallShowBt.setOnClickListener((v) -> openMall(markerData, v));

        Typeface typeface = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        String countString = getResources().getQuantityString(R.plurals.bargain_count, markerData.getDiscountCount(), markerData.getDiscountCount());
        String description = String.format(getString(R.string.special_event_map_mall_description), countString, categoryNames.get(0), markerData.getMallName());
        // Finds the first place where the count text appears in the formatted description; the
        // Montserrat span covers exactly its characters.
        int start = description.indexOf(countString);

        SpannableStringBuilder sb = new SpannableStringBuilder(description);
        sb.setSpan(new CustomTypefaceSpan("", typeface), start, start + countString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mallDescriptionTv.setText(sb);
    }

    private void hideMallInfo(View view) {
        mallMainView.setVisibility(View.GONE);
    }

    /**
     * Opens the mall filtered to the first category only, tagged with the "specialEvent" source.
     */
    private void openMall(BaseMarkerData markerData, View view) {
        Intent intent = ShoppingMallActivity.createIntentForCategory(this, markerData.getMallId(), categoryNames.get(0), "specialEvent");
        startActivity(intent);
    }

    /**
     * Back closes the mall panel first, then collapses an expanded sheet, and only then leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (mallMainView != null && mallMainView.getVisibility() == View.VISIBLE) {
            mallMainView.setVisibility(View.GONE);
        } else if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Binds groupCallbacks to a new adapter, showing distances only with a device fix, and adds
     * the scroll listeners and the drag-handle toggle. The sheet behaviour is created here, before
     * setupMap uses it.
     */
    private void setupRecyclerView() {
        AggregatedDiscountsAdapter adapter = new AggregatedDiscountsAdapter(this, "specialEvent");
        if (usingDeviceLocation) {
            adapter.setShowDistance(true);
        }
        if (specialEvent != null) {
            adapter.setSpecialEventName(specialEvent.getName());
        }

        adapter.replaceItems(groupCallbacks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each slow scroll event (|dy| below 2) attaches the pager snap helper and then removes
        // the fling listener that the helper installs.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            PagerSnapHelper snapHelper = new PagerSnapHelper();

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (Math.abs(dy) < 2) {
                    snapHelper.attachToRecyclerView(recyclerView);
                    recyclerView.setOnFlingListener(null);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(visibleItemsListener);

        // This must be assigned before setupMap, which registers the sheet callback on it.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
        dragView.setOnClickListener(v -> toggleBottomSheet(v));

        setupMap(adapter);
    }

    private void toggleBottomSheet(View view) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Wires marker clicks and camera movement to icon modes. A sheet callback pads the map: the
     * drag-view height when collapsed, the full sheet height when expanded. Collapsing also
     * redraws the markers in view.
     */
    private void setupMap(AggregatedDiscountsAdapter adapter) {
        googleMap.setOnMarkerClickListener(marker -> onMarkerClick(adapter, marker));
        googleMap.setOnCameraMoveListener(() -> onCameraMove());
        googleMap.setOnCameraIdleListener(() -> onCameraIdle());

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    googleMap.setPadding(0, 0, 0,
                            getResources().getDimensionPixelSize(R.dimen.bottom_sheet_drag_view_height));
                    for (Marker m : getMarkersInView()) {
                        updateMarkerIcon(m);
                    }
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    googleMap.setPadding(0, 0, 0,
                            bottomSheetContainer.getLayoutParams().height);
                }
            }

            // Rotates the arrow with the slide; an offset of 0.5 gives -90 degrees and fully
            // expanded gives -180.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                dragViewArrowIv.setRotation((int) -(slideOffset * 180));
            }
        });

        // The check keeps showFirstDiscount from reading element 0 of an empty list.
        if (!groupCallbacks.isEmpty()) {
            googleMap.setOnMapLoadedCallback(() -> { showFirstDiscount(); });
        }
    }

    /**
     * A mall marker opens the info panel. A brand marker expands the sheet, scrolls to the group
     * whose name matches its first brand and highlights that group's nearest discount. Returning
     * true consumes the click, so the map's default marker handling does not run.
     */
    private boolean onMarkerClick(AggregatedDiscountsAdapter adapter, Marker marker) {
        MarkerData markerData = (MarkerData) marker.getTag();
        if (markerData.isMall()) {
            showMallInfo(markerData);
        } else {
            for (int p = 0; p < groupCallbacks.size(); p++) {
                AggregatedDiscountsAdapter.BrandDiscounts callback = groupCallbacks.get(p);
                if (callback.getName().equals(markerData.getBrandNames().get(0))) {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        googleMap.setPadding(0, 0, 0,
                                bottomSheetContainer.getLayoutParams().height);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    // The visible-items listener is removed during this scroll, so the jump cannot
                    // select some other brand; it is re-added after 300 ms.
                    recyclerView.removeOnScrollListener(visibleItemsListener);
                    int position = p;
                    // Example: group index 2 with a header becomes adapter position 3.
                    if (adapter.hasHeader()) {
                        position = p + 1;
                    }
                    recyclerView.scrollToPosition(position);
                    Discount discount = callback.getDiscounts().get(0);
                    selectedBrandName = discount.getBrandName();
                    focusMarkerWhenLoaded(marker, 15f);
                    updateMarkersForDiscount(discount);
                    recyclerView.postDelayed(() -> reattachScrollListener(), 300);
                    break;
                }
            }
        }
        return true;
    }

    private void reattachScrollListener() {
        recyclerView.addOnScrollListener(visibleItemsListener);
    }

    /**
     * Above zoom 16, redraws the titled icons of markers in view, at most once every 500 ms.
     * Dropping to 16 or below once turns expansion off and redraws every marker back to a plain
     * pin.
     */
    private void onCameraMove() {
        if (googleMap.getCameraPosition() != null) {
            if (googleMap.getCameraPosition().zoom > 16) {
                // Example: moves at 0 ms and 300 ms redraw only once; a move at 600 ms redraws
                // again.
                if (SystemClock.elapsedRealtime() - lastZoomUpdateMillis < 500) {
                    return;
                }
                lastZoomUpdateMillis = SystemClock.elapsedRealtime();
                markersExpanded = true;
                for (Marker marker : getMarkersInView()) {
                    updateMarkerIcon(marker);
                }
            } else if (markersExpanded) {
                markersExpanded = false;
                if (!markers.isEmpty()) {
                    for (Marker marker : markers) {
                        updateMarkerIcon(marker);
                    }
                }
            }
        }
    }

    /**
     * Runs without the 500 ms limit, so markers that came into view while moves were skipped still
     * get titled icons once the camera stops.
     */
    private void onCameraIdle() {
        if (googleMap.getCameraPosition() != null) {
            if (googleMap.getCameraPosition().zoom > 16) {
                markersExpanded = true;
                for (Marker marker : getMarkersInView()) {
                    updateMarkerIcon(marker);
                }
            }
        }
    }

    /**
     * Expands the sheet and selects the nearest group's nearest discount, focusing at zoom 14; the
     * highlight is applied even when no marker matches.
     */
    private void showFirstDiscount() {
        googleMap.setPadding(0, 0, 0, bottomSheetContainer.getLayoutParams().height);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        Discount discount = groupCallbacks.get(0).getDiscounts().get(0);
        selectedBrandName = discount.getBrandName();
        Marker marker = findMarkerFor(discount);
        if (marker != null) {
            focusMarkerWhenLoaded(marker, 14f);
        }
        updateMarkersForDiscount(discount);
    }

    /**
     * The mall panel does not survive leaving the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        mallMainView.setVisibility(View.GONE);
    }

    @OnClick
    public void onCloseButtonClick() {
        finish();
    }

    /**
     * Clears all scroll listeners, including the visible-items one, and releases the location
     * helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView.clearOnScrollListeners();
        locationProvider.release();
    }

    @Override
    public String getAnalyticsScreenName() {
        return specialEvent != null ? "specialEvent" : "categoryOnMap";
    }

    private void showLoadingState() {
        mainContent.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        mainErrorInfo.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mainContent.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        mainErrorInfo.setVisibility(View.VISIBLE);
    }

    private void showContentState() {
        mainContent.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        mainErrorInfo.setVisibility(View.GONE);
    }

    /**
     * If permission is granted, the real location is requested. A denial calls the callback with
     * null, which falls back to the stored default position and starts loading; a dialog
     * explaining the denial follows only when the system says a rationale should be shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST:
                if (LocationHelper.hasLocationPermission(this)) {
                    locationProvider.requestLocation(locationCallback);
                } else {
                    userLatLng = null;
                    locationCallback.onLocationResult(null);
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        startActivity(InfoDialogActivity.createIntent(this,
                                getString(R.string.localization_permission_disagreement_title),
                                getString(R.string.localization_permission_disagreement),
                                getString(R.string.localization_permission_disagreement_bt)));
                    }
                }
                break;
        }
    }

    /**
     * Same ordering as compareDiscounts, but computed live from userLatLng; example: points 50 and
     * 400 away sort as 50 first.
     */
    private int compareCoordinates(Coordinate c1, Coordinate c2) {
        double distance1 = LocationHelper.distanceBetween(userLatLng.latitude, userLatLng.longitude,
                c1.getLatitude(), c1.getLongitude());
        double distance2 = LocationHelper.distanceBetween(userLatLng.latitude, userLatLng.longitude,
                c2.getLatitude(), c2.getLongitude());
        if (distance1 == distance2) {
            return 0;
        } else if (distance1 > distance2) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public boolean shouldTrackScreen() {
        return true;
    }

    /**
     * Equality and hash depend only on the coordinate, which lets handleResult merge brands that
     * share a point into one marker.
     */
    class MarkerData extends BaseMarkerData {
        private BitmapDescriptor markerDescriptor;
        private BitmapDescriptor selectedDescriptor;

        MarkerData(String brandName, double lat, double lng, boolean mall) {
            super(brandName, lat, lng, mall);
        }

        @Override
        void createDescriptors() {
            if (brandNames == null || brandNames.isEmpty() || markerDescriptor != null || selectedDescriptor != null) {
                return;
            }

            String brandName = brandNames.get(0);
            markerDescriptor = createTitledDescriptor(markerIcon, brandName);
            selectedDescriptor = createTitledDescriptor(magentaIcon, brandName);
        }

        /**
         * Renders the shared markerTitleView: it sets the text and image, measures the view
         * unbounded, lays it out at its measured size and draws it into an ARGB_8888 bitmap.
         * Because that one view is reused, each bitmap shows the values set just before it is
         * drawn.
         */
        BitmapDescriptor createTitledDescriptor(int resId, String brandName) {
            TextView tv = CategoryOnMapSpecialEventActivity.this.markerTitleView.findViewById(R.id.title);
            tv.setText(brandName);

            ImageView image = CategoryOnMapSpecialEventActivity.this.markerTitleView.findViewById(R.id.image);
            image.setImageResource(resId);

            int measureSpecW = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED);
            int measureSpecH = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED);
            CategoryOnMapSpecialEventActivity.this.markerTitleView.measure(measureSpecW, measureSpecH);
            CategoryOnMapSpecialEventActivity.this.markerTitleView.layout(0, 0,
                    CategoryOnMapSpecialEventActivity.this.markerTitleView.getMeasuredWidth(), CategoryOnMapSpecialEventActivity.this.markerTitleView.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(CategoryOnMapSpecialEventActivity.this.markerTitleView.getMeasuredWidth(),
                    CategoryOnMapSpecialEventActivity.this.markerTitleView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            CategoryOnMapSpecialEventActivity.this.markerTitleView.draw(c);

            // The anchor is the pin's horizontal centre as a fraction of the whole width; a 40 px
            // image in a 200 px view gives 0.1.
            anchorX = (image.getWidth() / 2.f) / CategoryOnMapSpecialEventActivity.this.markerTitleView.getWidth();

            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        /**
         * Selected and expanded gives the titled magenta bitmap; selected and collapsed gives the
         * plain magenta pin; unselected gives the titled or plain marker icon.
         */
        BitmapDescriptor getDescriptor() {
            if (selected) {
                if (CategoryOnMapSpecialEventActivity.this.markersExpanded) {
                    return selectedDescriptor;
                } else {
                    return BitmapDescriptorFactory.fromResource(defaultIcon);
                }
            }
            if (CategoryOnMapSpecialEventActivity.this.markersExpanded) {
                return markerDescriptor;
            } else {
                return BitmapDescriptorFactory.fromResource(markerIcon);
            }
        }

        /**
         * Double.compare is used, so equality is exact: two points that differ in the last digit
         * produce two separate markers.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            MarkerData that = (MarkerData) o;

            if (Double.compare(that.lat, lat) != 0) {
                return false;
            }

            if (Double.compare(that.lng, lng) != 0) {
                return false;
            }

            return true;
        }

        /**
         * Combines the bit patterns of lat and lng like Double.hashCode, with a factor of 31,
         * which keeps it consistent with equals.
         */
        @Override
        public int hashCode() {
            int result;
            long temp;
            temp = Double.doubleToLongBits(lat);
            result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(lng);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            return result;
        }
    }

    /**
     * Marker state shared by the list logic and the icon logic: the brand names (the first one is
     * the title), the summed discount count, mall details, selection and the horizontal anchor.
     */
    public abstract class BaseMarkerData {
        protected int discountCount;
        protected ArrayList<String> brandNames;
        protected double lat;
        protected double lng;
        protected String mallName;
        protected String mallId;
        protected String mallLogo;
        protected boolean mall;
        protected boolean selected;
        protected float anchorX;

        protected int greyIcon = R.drawable.map_location_icon_grey;
        protected int magentaIcon = R.drawable.map_location_icon_magenta;
        protected int blueIcon = R.drawable.map_location_icon_blue;
        protected int defaultIcon;
        protected int markerIcon;

        /**
         * Mall markers use the blue icon and brand markers the grey one; the selected pin is
         * magenta for both.
         */
        BaseMarkerData(String brand, double lat, double lng, boolean mall) {
            brandNames = new ArrayList<>();
            brandNames.add(brand);
            this.lat = lat;
            this.lng = lng;
            this.mall = mall;

            defaultIcon = magentaIcon;
            markerIcon = mall ? blueIcon : greyIcon;
        }

        abstract void createDescriptors();

        /**
         * Adds up across every group that maps to this coordinate; the mall panel shows the total
         * as a plural.
         */
        void addDiscountCount(int count) {
            discountCount += count;
        }

        int getDiscountCount() {
            return discountCount;
        }

        String getMallName() {
            return mallName;
        }

        void setMallName(String mallName) {
            this.mallName = mallName;
        }

        String getMallId() {
            return mallId;
        }

        void setMallId(String mallId) {
            this.mallId = mallId;
        }

        String getMallLogo() {
            return mallLogo;
        }

        void setMallLogo(String mallLogo) {
            this.mallLogo = mallLogo;
        }

        void setSelected(boolean selected) {
            this.selected = selected;
        }

        boolean isSelected() {
            return selected;
        }

        float getAnchorX() {
            return anchorX;
        }

        void addBrandName(String brandName) {
            brandNames.add(brandName);
        }

        ArrayList<String> getBrandNames() {
            return brandNames;
        }

        double getLat() {
            return lat;
        }

        double getLng() {
            return lng;
        }

        boolean isMall() {
            return mall;
        }
    }

    /**
     * Holds the activity weakly, so a pending location request does not keep a destroyed screen
     * alive.
     */
    static class LocationResultCallback implements LocationHelper.OnLocationListener {

        WeakReference<CategoryOnMapSpecialEventActivity> activityRef;

        LocationResultCallback(CategoryOnMapSpecialEventActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLocationResult(Location location) {
            if (activityRef.get() != null) {

                CategoryOnMapSpecialEventActivity activity = activityRef.get();

                // Only the first result starts a load. Later non-null fixes only replace
                // userLatLng, which affects later distance sorts and camera fitting.
                if (activity.userLatLng == null) {
                    if (location == null) {
                        // The stored default is parsed from strings; a value that does not parse
                        // throws NumberFormatException here.
                        String lat = activity.locationPreferences.getDefaultLatitude();
                        String lng = activity.locationPreferences.getDefaultLongitude();
                        activity.userLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    } else {
                        activity.usingDeviceLocation = true;
                        activity.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                    activity.loadDiscounts();
                } else if (location != null) {
                    activity.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        }
    }
}
