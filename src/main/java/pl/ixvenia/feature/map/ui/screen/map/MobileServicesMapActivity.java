/*
 * Shows shops on a full-screen Google map and picks the data source from the object type stored in
 * the launching intent. Static factories build intents for the brand, nearby, discount and program
 * views. onCreate reads the type, asks for the map asynchronously and calls loadShops, which
 * either subscribes to a service call or builds markers straight from intent extras. Non-empty
 * results replace the shared markerItems set and pass it to the map fragment, and onMapReady
 * passes it again, so markers appear whether the map or the data arrives first. Failures open a
 * retry dialog that reruns loadShops, and cancelling that dialog closes the screen. Tapping a
 * marker opens a bottom sheet, and its height callbacks pad the map so the chosen marker stays
 * visible.
 */
package pl.ixvenia.feature.map.ui.screen.map;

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

import o.BaseActivity;
import common.DialogHelper;
import app.ErrorReporter;
import common.IoSchedulers;
import common.MapFragment;
import common.PermissionConstants;
import common.PermissionUtils;
import common.ScreenTracker;
import o.getContentPaddingTop;
import o.ToolbarConfiguration;
import common.UiSchedulers;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.datasource.model.response.output.LocationsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.datasource.model.response.output.ShopsListOutput;
import pl.ixvenia.prd.R;

public class MobileServicesMapActivity extends BaseActivity implements OnMapReadyCallback, BottomSheetMapFragment.Callback {

    /**
     * Intent extra keys shared by the factories below and loadShops. KEY_OBJECT_TYPE holds an
     * ObjectType constant name, which onCreate turns back into the enum with valueOf.
     */
    private static final String KEY_OBJECT_TYPE = "extra_object_type";
    private static final String KEY_ID = "extra_id";
    private static final String KEY_USER_LOCATION = "extra_user_location";
    private static final String KEY_CATEGORY_NAME = "extra_category_name";
    private static final String KEY_PROGRAM_ID = "extra_program_id";
    private static final String KEY_BRAND_ID = "extra_brand_id";
    private static final String KEY_BRAND_LOGO = "extra_brand_logo";
    private static final String KEY_BRAND_NAME = "extra_brand_name";
    /**
     * Request code passed to requestPermissions in onMapReady and matched in
     * onRequestPermissionsResult, which ignores any other code.
     */
    private static final int REQUEST_LOCATION = 2342;

    @BindView(R.id.map_activity_root)
    View rootView;

    /**
     * Set once in onCreate from the intent and used by every call to loadShops, including retries.
     */
    private MapFragment.ObjectType objectType;
    private GoogleMap googleMap;
    /**
     * Filled by loadShops before onCreate sets the toolbar. It stays null when a case assigns
     * nothing, as with a null shop list, and the toolbar then shows an empty title.
     */
    private String title;
    private String categoryName;
    /**
     * The marker last tapped in onMarkerClick. Once set it is never cleared, and the bottom-sheet
     * padding recentres on it.
     */
    private Marker selectedMarker;
    /**
     * Retry dialog, built in onCreate before loadShops runs because the ShoppingMall case
     * dismisses or shows it synchronously.
     */
    private AlertDialog dialog;

    /**
     * Markers for the current result. Handlers swap in a fresh set rather than clearing this one,
     * and onMapReady passes whichever set is current to the fragment.
     */
    private Set<MapFragment.MarkerItem> markerItems = new HashSet<>();

    private MapFragment mapFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_google_map;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // The toolbar starts untitled, and onCreate sets the real title after loadShops.
        return simpleConfiguration("");
    }

    /**
     * Brand map. The brand id travels under KEY_ID, and the brand name later fills the title.
     */
    public static Intent createBrandIntent(Context context, String brandId, String brandLogo, String brandName) {
        Intent intent = new Intent(context, MobileServicesMapActivity.class);
        intent.putExtra(KEY_OBJECT_TYPE, MapFragment.ObjectType.Brand.toString());
        intent.putExtra(KEY_ID, brandId);
        intent.putExtra(KEY_BRAND_LOGO, brandLogo);
        intent.putExtra(KEY_BRAND_NAME, brandName);
        return intent;
    }

    /**
     * Nearby map. userLocation may be null, in which case loadShops asks for nearby shops by
     * category only. The category argument is stored under KEY_CATEGORY_NAME, and loadShops both
     * sends it to the service and formats it into the title.
     */
    public static Intent createNearbyIntent(Context context, String nearbyCategoryId, Location userLocation) {
        Intent intent = new Intent(context, MobileServicesMapActivity.class);
        intent.putExtra(KEY_OBJECT_TYPE, MapFragment.ObjectType.NearbyShops.toString());
        intent.putExtra(KEY_USER_LOCATION, userLocation);
        intent.putExtra(KEY_CATEGORY_NAME, nearbyCategoryId);
        return intent;
    }

    /**
     * Discount map. The discount id goes under KEY_ID and is the value loadShops sends, while the
     * brand id and logo are stored alongside it.
     */
    public static Intent createDiscountIntent(Context context, String discountId, String brandId, String brandLogo, String brandName) {
        Intent intent = new Intent(context, MobileServicesMapActivity.class);
        intent.putExtra(KEY_OBJECT_TYPE, MapFragment.ObjectType.Discount.toString());
        intent.putExtra(KEY_ID, discountId);
        intent.putExtra(KEY_BRAND_ID, brandId);
        intent.putExtra(KEY_BRAND_LOGO, brandLogo);
        intent.putExtra(KEY_BRAND_NAME, brandName);
        return intent;
    }

    /**
     * Program map keyed by KEY_PROGRAM_ID, with the brand name used as the title argument.
     */
    public static Intent createProgramIntent(Context context, String programId, String brandName) {
        Intent intent = new Intent(context, MobileServicesMapActivity.class);
        intent.putExtra(KEY_OBJECT_TYPE, MapFragment.ObjectType.Program.toString());
        intent.putExtra(KEY_PROGRAM_ID, programId);
        intent.putExtra(KEY_BRAND_NAME, brandName);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The intent must carry KEY_OBJECT_TYPE with an exact ObjectType name, because valueOf
        // throws for a missing or unknown value.
        objectType = MapFragment.ObjectType.valueOf(getIntent().getStringExtra(KEY_OBJECT_TYPE));
        // The fragment is looked up before loadShops because the ShoppingMall cases call
        // setMarkers on it at once, possibly before the map is ready.
        mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        dialog = DialogHelper.createRetryDialog(
                this,
                this::onRetryClicked
        );
        dialog.setCancelable(true);
        // Cancelling the retry dialog, for example with Back, ends the screen instead of leaving
        // an empty map.
        dialog.setOnCancelListener(this::onDialogCancelled);
        // Runs before the toolbar title is set, since each case assigns title as it starts.
        loadShops();

        // The title is only known synchronously for some object types
        if (title != null) {
            setToolbarTitle(title);
        } else {
            setToolbarTitle("");
        }
    }

    private void onRetryClicked(View v) {
        // Dismissed first, and loadShops shows it again if the new attempt fails.
        dialog.dismiss();
        loadShops();
    }

    private void onDialogCancelled(DialogInterface dialog) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.trackResume();
    }

    @Override
    public void onDestroy() {
        // The dialog may still be visible when the activity ends, and dismissing it here keeps its
        // window from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void loadShops() {
        // Each network case sets title, shows progress and keeps its subscription in disposables.
        // The work runs on the IO scheduler and the handler runs on the UI scheduler, where it may
        // touch the dialog and the map. The two ShoppingMall cases finish synchronously from
        // intent extras and never show progress.
        switch (objectType) {
            case Brand:
                String brandId = getIntent().getStringExtra(KEY_ID);
                title = String.format(getString(R.string.map_shops), getIntent().getStringExtra(KEY_BRAND_NAME));
                showProgress(true);
                disposables.add(goodieService.getBrandLocations(brandId)
                        .subscribeOn(IoSchedulers.get())
                        .observeOn(UiSchedulers.get())
                        .subscribe(this::onBrandLocations, this::onBrandError));
                break;
            case Discount:
                String docId = getIntent().getStringExtra(KEY_ID);
                String brandName = getIntent().getStringExtra(KEY_BRAND_NAME);
                title = String.format(getString(R.string.map_shops), brandName);
                showProgress(true);
                disposables.add(goodieService.getDiscountLocations(docId)
                        .subscribeOn(IoSchedulers.get())
                        .observeOn(UiSchedulers.get())
                        .subscribe(this::onDiscountLocations, this::onDiscountError));
                break;
            case NearbyShops:
                // Without a location the category-only overload is used. With one, latitude and
                // longitude are sent as decimal strings, so 52.23 and 21.01 become "52.23" and
                // "21.01".
                Location location = getIntent().getParcelableExtra(KEY_USER_LOCATION);
                categoryName = getIntent().getStringExtra(KEY_CATEGORY_NAME);
                getContentPaddingTop<ShopsListOutput> shopsSingle = location == null ? goodieService.getNearbyShops(categoryName) :
                        goodieService.getNearbyShops(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), categoryName);
                // A null or empty category selects the plain nearby title. Otherwise a category
                // such as "Food" is formatted into the category title.
                if (TextUtils.isEmpty(categoryName)) {
                    title = getString(R.string.map_shops_nearby);
                } else {
                    title = String.format(getString(R.string.map_shops_nearby_category), categoryName);
                }
                showProgress(true);
                disposables.add(shopsSingle
                        .subscribeOn(IoSchedulers.get())
                        .observeOn(UiSchedulers.get())
                        .subscribe(this::onNearbyShops, this::onNearbyError));
                break;
            case ShoppingMall:
                // This key is not among the constants above, so the caller puts the extra in
                // directly.
                ShoppingMallDetailsOutput mall = getIntent().getParcelableExtra("extra_shopping_mall_details");
                // A mall without an address gets no marker, and the retry dialog appears instead.
                if (mall != null && mall.getAddress() != null) {
                    dialog.dismiss();
                    title = mall.getName();
                    // Adds to the existing set instead of replacing it. On first load that set is
                    // empty, so the result is a single marker built from the mall.
                    markerItems.add(new MapFragment.MarkerItem(new ShopListItem(mall)));
                    mapFragment.setMarkers(markerItems);
                } else {
                    dialog.show();
                }
                break;
            case ShoppingMallList:
                ArrayList<ShopListItem> shopListItems = getIntent().getParcelableArrayListExtra("extra_shop_list_items");

                // A null list leaves markers and title untouched. Inactive shops are left off the
                // map, so a list of five with two inactive yields three markers.
                if (shopListItems != null) {
                    title = getIntent().getStringExtra(KEY_BRAND_NAME);
                    markerItems = new HashSet<>();
                    for (ShopListItem shop : shopListItems) {
                        if (shop.isActive()) {
                            markerItems.add(new MapFragment.MarkerItem(shop));
                        }
                    }

                    mapFragment.setMarkers(markerItems);
                }
                break;
            case Program:
                String programId = getIntent().getStringExtra(KEY_PROGRAM_ID);
                // Unlike the other cases, this passes the brand name as a format argument to
                // getString directly.
                title = getString(R.string.loyalty_map_full_screen_title_prefix,
                        getIntent().getStringExtra(KEY_BRAND_NAME));
                showProgress(true);
                disposables.add(goodieService.getProgramLocations(programId)
                        .subscribeOn(IoSchedulers.get())
                        .observeOn(UiSchedulers.get())
                        .subscribe(this::onProgramLocations, this::onProgramError));
                break;
        }
    }

    /**
     * On success with non-null data, progress and the retry dialog are hidden. An empty list only
     * shows a snackbar and keeps earlier markers. Otherwise a new set of active shops replaces
     * markerItems and is drawn. An unsuccessful result is reported and offers retry. The discount,
     * nearby and program handlers follow the same rules.
     */
    private void onBrandLocations(LocationsOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            dialog.dismiss();
            if (result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shop : result.getData()) {
                    if (shop.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shop));
                    }
                }

                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            dialog.show();
        }
    }

    /**
     * Any thrown error, including a network failure, hides progress and offers retry, but unlike
     * an unsuccessful result it is not reported.
     */
    private void onBrandError(Throwable err) throws Exception {
        showProgress(false);
        dialog.show();
    }

    private void onDiscountLocations(LocationsOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            dialog.dismiss();
            if (result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shop : result.getData()) {
                    if (shop.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shop));
                    }
                }

                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            dialog.show();
        }
    }

    private void onDiscountError(Throwable err) throws Exception {
        showProgress(false);
        dialog.show();
    }

    /**
     * Takes ShopsListOutput instead of LocationsOutput but reads it the same way.
     */
    private void onNearbyShops(ShopsListOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            dialog.dismiss();
            if (result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shop : result.getData()) {
                    if (shop.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shop));
                    }
                }

                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            dialog.show();
        }
    }

    private void onNearbyError(Throwable err) throws Exception {
        showProgress(false);
        dialog.show();
    }

    private void onProgramLocations(LocationsOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            dialog.dismiss();
            if (result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                markerItems = new HashSet<>();
                for (ShopListItem shop : result.getData()) {
                    if (shop.isActive()) {
                        markerItems.add(new MapFragment.MarkerItem(shop));
                    }
                }

                mapFragment.setMarkers(markerItems);
            }
        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            dialog.show();
        }
    }

    private void onProgramError(Throwable err) throws Exception {
        showProgress(false);
        dialog.show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The fragment receives the map before setMarkers so it can draw markers collected
        // earlier.
        mapFragment.setGoogleMap(googleMap);

        // My-location is enabled only once permission is held. Otherwise the answer to the request
        // arrives in onRequestPermissionsResult.
        if (PermissionUtils.hasLocationPermission(this)) {
            this.googleMap.setMyLocationEnabled(true);
        } else {
            ActivityCompat.requestPermissions(this, PermissionConstants.LOCATION_PERMISSIONS, REQUEST_LOCATION);
        }

        // Redraws markers that loadShops set before the map was ready, for example from the
        // synchronous ShoppingMall cases or a fast network reply.
        mapFragment.setMarkers(markerItems);
        this.googleMap.setOnMarkerClickListener(this::onMarkerClick);
    }

    private boolean onMarkerClick(Marker marker) {
        // The cast expects each marker tag to be a ShopListItem or null, and a null tag opens no
        // sheet.
        ShopListItem item = (ShopListItem) marker.getTag();
        if (item != null) {
            selectedMarker = marker;
            BottomSheetMapFragment bottomSheetMapFragment = BottomSheetMapFragment.newInstance(item);
            bottomSheetMapFragment.show(getSupportFragmentManager(), bottomSheetMapFragment.getTag());
        }
        // Returning true consumes the tap, so the map's default reaction of centring on the marker
        // and opening its info window does not run, even for untagged markers.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission is rechecked rather than read from grantResults. A denial leaves my-location
        // off with no further prompt.
        if (requestCode == REQUEST_LOCATION) {
            if (PermissionUtils.hasLocationPermission(this) && googleMap != null) {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ScreenTracker.trackBack();
    }

    @Override
    public void onHeightChanged(int height) {
        if (googleMap != null && selectedMarker != null) {
            googleMap.setOnMapLoadedCallback(() -> applyMapPadding(height));
        }
    }

    private void applyMapPadding(int height) {
        // Bottom padding equal to the sheet height shifts the map's centre up. With a 600 px sheet
        // the camera target sits 300 px above the screen middle, so the marker is centred in the
        // area the sheet leaves uncovered.
        googleMap.setPadding(0, 0, 0, height);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(selectedMarker.getPosition()));
    }

    @Override
    public void onViewDestroyed() {
        if (googleMap != null) {
            googleMap.setPadding(0, 0, 0, 0);
        }
    }
}
