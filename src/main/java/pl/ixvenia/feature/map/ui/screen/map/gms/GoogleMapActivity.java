/*
 * Shows shop locations as map markers and opens a bottom sheet for a tapped marker. An intent
 * extra selects the object type. onCreate calls loadContent, which either runs a service request
 * whose result handlers rebuild markerItems or builds markers at once from intent extras.
 * onMapReady hands the map to mapFragment and re-applies markerItems, so markers built before the
 * map was ready still reach it. The bottom sheet reports its height back so the camera can keep
 * the selected marker above it.
 */
package pl.ixvenia.feature.map.ui.screen.map.gms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import o.AppSchedulers;
import o.BaseActivity;
import common.DialogHelper;
import common.PermissionConstants;
import app.ErrorReporter;
import common.MapFragment;
import common.PermissionUtils;
import o.RxSchedulers;
import common.ScreenTracker;
import o.getContentPaddingTop;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.datasource.model.response.output.LocationsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.datasource.model.response.output.ShopsListOutput;
import pl.ixvenia.feature.map.ui.screen.map.BottomSheetMapFragment;
import pl.ixvenia.prd.R;

/**
 * The activity is the map-ready callback and the bottom-sheet callback. googleMap and
 * selectedMarker stay null until the map is ready and a marker is tapped, and the sheet callbacks
 * check for that.
 */
public class GoogleMapActivity extends BaseActivity implements OnMapReadyCallback, BottomSheetMapFragment.Callback {

    // region fields
    @BindView(R.id.map_activity_root)
    View rootView;

    private MapFragment mapFragment;
    private GoogleMap googleMap;
    private Marker selectedMarker;
    /**
     * This set holds the current markers. Result handlers replace it, the ShoppingMall case adds
     * to it, and onMapReady passes it to the fragment again.
     */
    private Set<MapFragment.MarkerItem> markerItems = new HashSet<>();

    private MapFragment.ObjectType objectType;

    private String categoryName;
    private String toolbarTitle;

    private AlertDialog errorDialog;
    // endregion fields

    // region static creator methods

    public static Intent brandIntent(Context context, String brandId, String logoUrl, String brandName) {
        Intent intent = new Intent(context, GoogleMapActivity.class);

        intent.putExtra("extra_object_type", MapFragment.ObjectType.Brand.toString());
        intent.putExtra("extra_id", brandId);
        intent.putExtra("extra_brand_logo", logoUrl);
        intent.putExtra("extra_brand_name", brandName);

        return intent;
    }

    /**
     * "extra_id" carries the discount id here, which the Discount case reads. The brand id goes
     * under its own key.
     */
    public static Intent discountIntent(Context context, String discountId, String brandId, String logoUrl, String brandName) {
        Intent intent = new Intent(context, GoogleMapActivity.class);

        intent.putExtra("extra_object_type", MapFragment.ObjectType.Discount.toString());
        intent.putExtra("extra_id", discountId);
        intent.putExtra("extra_brand_id", brandId);
        intent.putExtra("extra_brand_logo", logoUrl);
        intent.putExtra("extra_brand_name", brandName);

        return intent;
    }

    /**
     * The location may be null. The NearbyShops case then calls the service variant without
     * coordinates.
     */
    public static Intent nearbyShopsIntent(Context context, String category, Location location) {
        Intent intent = new Intent(context, GoogleMapActivity.class);

        intent.putExtra("extra_object_type", MapFragment.ObjectType.NearbyShops.toString());
        intent.putExtra("extra_user_location", location);
        intent.putExtra("extra_category_name", category);

        return intent;
    }

    /**
     * The program id goes under "extra_program_id", not "extra_id", to match the Program case.
     */
    public static Intent programIntent(Context context, String id, String brandName) {
        Intent intent = new Intent(context, GoogleMapActivity.class);

        intent.putExtra("extra_object_type", MapFragment.ObjectType.Program.toString());
        intent.putExtra("extra_program_id", id);
        intent.putExtra("extra_brand_name", brandName);

        return intent;
    }
    // endregion static creator methods

    // region activity lifecycle

    @Override
    public int getLayoutId() {
        return R.layout.activity_google_map;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Enum.valueOf throws if the extra is absent or names no constant, so every launching
        // intent must set it.
        objectType = MapFragment.ObjectType.valueOf(getIntent().getStringExtra("extra_object_type"));

        mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // The dialog must exist before loadContent runs, because the ShoppingMall case dismisses
        // or shows it synchronously.
        errorDialog = DialogHelper.createRetryDialog(this, this::onRetryClick);
        errorDialog.setCancelable(true);
        errorDialog.setOnCancelListener(this::onErrorDialogCancel);

        // loadContent sets toolbarTitle synchronously in each branch before any request finishes.
        // That is why the title can be applied right after it.
        loadContent();

        // The title stays null when the ShoppingMallList case finds no list, so an empty title is
        // shown instead.
        if (toolbarTitle != null) {
            setToolbarTitle(toolbarTitle);
        } else {
            setToolbarTitle("");
        }
    }

    private void onRetryClick(View view) {
        errorDialog.dismiss();
        // Retry runs the request for the current object type again from the start.
        loadContent();
    }

    private void onErrorDialogCancel(DialogInterface dialogInterface) {
        // Cancelling the retry dialog leaves the screen, since there is nothing to show without
        // data.
        finish();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // The title starts empty. onCreate sets the real one once loadContent has computed it.
        return simpleConfiguration("");
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.trackResume();
    }

    @Override
    public void onDestroy() {
        // Dismissing here stops a dialog that is still showing from outliving its window when the
        // activity is destroyed.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        super.onDestroy();
    }
    // endregion activity lifecycle

    // region loading content

    private void loadContent() {
        switch (objectType) {
            case NearbyShops:
                // Without a location the request relies on the category alone. With one, the
                // coordinates go as decimal strings, for example latitude 52.2297 becomes
                // "52.2297".
                Location userLocation = getIntent().getParcelableExtra("extra_user_location");
                categoryName = getIntent().getStringExtra("extra_category_name");

                getContentPaddingTop<ShopsListOutput> loadSingle;
                if (userLocation == null) {
                    loadSingle = goodieService.getNearbyShops(categoryName);
                } else {
                    loadSingle = goodieService.getNearbyShops(String.valueOf(userLocation.getLatitude()),
                            String.valueOf(userLocation.getLongitude()),
                            categoryName);
                }

                // An empty or null category gives the generic "shops nearby" title. Otherwise the
                // category name is put into the formatted title.
                if (TextUtils.isEmpty(categoryName)) {
                    toolbarTitle = getString(R.string.map_shops_nearby);
                } else {
                    toolbarTitle = String.format(getString(R.string.map_shops_nearby_category), categoryName);
                }

                showProgress(true);
                // The request runs on the io scheduler and delivers on the main thread, so the
                // handlers can touch views. The subscription is kept in subscriptions.
                subscriptions.add(loadSingle.subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(this::onNearbyShops, this::onNearbyError));
                break;
            case Brand:
                String brandId = getIntent().getStringExtra("extra_id");
                String brandName = getIntent().getStringExtra("extra_brand_name");
                toolbarTitle = String.format(getString(R.string.map_shops), brandName);

                showProgress(true);
                subscriptions.add(goodieService.getBrandLocations(brandId)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(this::onBrandLocations, this::onBrandError));
                break;
            case Discount:
                String discountId = getIntent().getStringExtra("extra_id");
                String discountBrandName = getIntent().getStringExtra("extra_brand_name");
                toolbarTitle = String.format(getString(R.string.map_shops), discountBrandName);

                showProgress(true);
                subscriptions.add(goodieService.getDiscountLocations(discountId)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(this::onDiscountLocations, this::onDiscountError));
                break;
            case Program:
                String programId = getIntent().getStringExtra("extra_program_id");
                String loyaltyBrandName = getIntent().getStringExtra("extra_brand_name");
                toolbarTitle = getString(R.string.loyalty_map_full_screen_title_prefix, loyaltyBrandName);

                showProgress(true);
                subscriptions.add(goodieService.getProgramLocations(programId)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(this::onProgramLocations, this::onProgramError));
                break;
            // This case and the next make no request and show no progress. The markers come
            // straight from extras that the creators above do not set.
            case ShoppingMallList:
                // Immediately create markers from the given list of shops.
                ArrayList<ShopListItem> listItems =
                        getIntent().getParcelableArrayListExtra("extra_shop_list_items");
                if (listItems != null) {
                    toolbarTitle = getIntent().getStringExtra("extra_brand_name");
                    markerItems = new HashSet<>();
                    for (ShopListItem shopListItem : listItems) {
                        // Inactive shops are left out, so the set may end up smaller than the
                        // list.
                        if (shopListItem.isActive()) {
                            markerItems.add(new MapFragment.MarkerItem(shopListItem));
                        }
                    }
                    mapFragment.setMarkers(markerItems);
                }
                break;
            case ShoppingMall:
                // Immediately create marker from the shopping mall details.
                ShoppingMallDetailsOutput mallOutput =
                        getIntent().getParcelableExtra("extra_shopping_mall_details");
                // A mall without an address gets no marker and shows the retry dialog instead.
                // Retrying reads the same extra again.
                if (mallOutput != null && mallOutput.getAddress() != null) {
                    errorDialog.dismiss();
                    toolbarTitle = mallOutput.getName();
                    // This adds to the existing set rather than replacing it, unlike the other
                    // cases.
                    markerItems.add(new MapFragment.MarkerItem(new ShopListItem(mallOutput)));
                    mapFragment.setMarkers(markerItems);
                } else {
                    errorDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A successful result with data hides progress and the dialog. An empty list only shows a
     * snackbar and keeps earlier markers. An unsuccessful result is logged, hides progress
     * and offers a retry.
     */
    private void onBrandLocations(LocationsOutput output) throws Exception {
        if (output.isSuccessful() && output.getData() != null) {
            showProgress(false);
            errorDialog.dismiss();
            if (output.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shopListItem : output.getData()) {
                    if (shopListItem.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shopListItem));
                    }
                }
                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            errorDialog.show();
        }
    }

    /**
     * Transport errors are not reported, only shown as a retry dialog. Unsuccessful responses are
     * reported.
     */
    private void onBrandError(Throwable throwable) throws Exception {
        showProgress(false);
        errorDialog.show();
    }

    /**
     * This handles discount results exactly as onBrandLocations handles brand results.
     */
    private void onDiscountLocations(LocationsOutput output) throws Exception {
        if (output.isSuccessful() && output.getData() != null) {
            showProgress(false);
            errorDialog.dismiss();
            if (output.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shopListItem : output.getData()) {
                    if (shopListItem.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shopListItem));
                    }
                }
                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            errorDialog.show();
        }
    }

    /**
     * As with onBrandError, progress is hidden and a retry is offered.
     */
    private void onDiscountError(Throwable throwable) throws Exception {
        showProgress(false);
        errorDialog.show();
    }

    /**
     * This handles nearby-shop results the same way, with a ShopsListOutput in place of a
     * LocationsOutput.
     */
    private void onNearbyShops(ShopsListOutput output) throws Exception {
        if (output.isSuccessful() && output.getData() != null) {
            showProgress(false);
            errorDialog.dismiss();
            if (output.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shopListItem : output.getData()) {
                    if (shopListItem.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shopListItem));
                    }
                }
                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            errorDialog.show();
        }
    }

    private void onNearbyError(Throwable throwable) throws Exception {
        showProgress(false);
        errorDialog.show();
    }

    /**
     * This handles program results the same way as the brand and discount results.
     */
    private void onProgramLocations(LocationsOutput output) throws Exception {
        if (output.isSuccessful() && output.getData() != null) {
            showProgress(false);
            errorDialog.dismiss();
            if (output.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shopListItem : output.getData()) {
                    if (shopListItem.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shopListItem));
                    }
                }
                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            errorDialog.show();
        }
    }

    private void onProgramError(Throwable throwable) throws Exception {
        showProgress(false);
        errorDialog.show();
    }
    // endregion loading content

    // region map callbacks & methods


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapFragment.setGoogleMap(this.googleMap);

        // The my-location layer is only enabled once permission is held. Otherwise permission is
        // requested with code 2342, which onRequestPermissionsResult matches.
        if (PermissionUtils.hasLocationPermission(this)) {
            this.googleMap.setMyLocationEnabled(true);
        } else {
            ActivityCompat.requestPermissions(this,
                    PermissionConstants.LOCATION_PERMISSIONS,
                    2342);
        }
        // This re-applies markers that may have been built before the map became available.
        mapFragment.setMarkers(markerItems);
        this.googleMap.setOnMarkerClickListener(this::onMarkerClick);
    }

    private boolean onMarkerClick(Marker marker) {
        // The tag is expected to be the ShopListItem behind the marker. A marker without a tag
        // opens no sheet and leaves the selection unchanged.
        ShopListItem item = (ShopListItem) marker.getTag();
        if (item != null) {
            selectedMarker = marker;
            BottomSheetMapFragment fragment = BottomSheetMapFragment.newInstance(item);
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }

        // Returning true consumes the click, so the map does not run its default marker behaviour,
        // such as moving the camera or opening an info window.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int permissionsRequestId,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The grant results are ignored and permission is checked again. The map may still be
        // null, so that is checked before enabling the location layer.
        if (permissionsRequestId == 2342) {
            // Permission status probably changed
            if (PermissionUtils.hasLocationPermission(this)) {
                // Show the user's location on the map
                if (this.googleMap != null) {
                    this.googleMap.setMyLocationEnabled(true);
                }
            }
        }
    }
    // endregion map callbacks & methods

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ScreenTracker.trackBack();
    }

    @Override
    public void onHeightChanged(int height) {
        // Nothing happens until a map exists and a marker has been selected, because the camera
        // move needs both.
        if (googleMap != null && selectedMarker != null) {
            // The move is deferred to the map-loaded callback. Setting the callback replaces any
            // earlier one, so only the latest height is applied.
            googleMap.setOnMapLoadedCallback(() -> moveCameraAboveSheet(height));
        }
    }

    private void moveCameraAboveSheet(int height) {
        // Bottom padding the size of the sheet shrinks the usable map area. Centring on the marker
        // then puts it in the middle of the visible part. For example, with a 600 px sheet the
        // marker centres in the region above those 600 px.
        googleMap.setPadding(0, 0, 0, height);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(selectedMarker.getPosition()));
    }

    @Override
    public void onViewDestroyed() {
        // This clears the padding set by moveCameraAboveSheet once the sheet is gone, so the map
        // uses its full area again.
        if (googleMap != null)
            googleMap.setPadding(0, 0, 0, 0);
    }
}
