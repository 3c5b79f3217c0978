/*
 * Shows shops as markers on a Huawei map, with the set of shops chosen by the object type in the
 * launching intent. Static factories build the intents for brand, discount, nearby-shops and
 * program modes. onCreate reads the type, asks the map fragment for the map and calls loadContent,
 * which either reads items straight from the intent or subscribes to a goodieService request. The
 * handlers for that request rebuild shopItems and pass it to the fragment, and onMapReady passes
 * the same field again once the map exists. Tapping a marker opens a bottom sheet, and the sheet's
 * height callbacks pad the map so the selected marker stays in view above it.
 */
package pl.ixvenia.feature.map.ui.screen.map.hms;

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

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import o.BaseActivity;
import o.ToolbarConfiguration;
import app.ErrorReporter;
import common.PermissionConstants;
import o.getContentPaddingTop;
import o.AppSchedulers;
import common.DialogHelper;
import common.ScreenTracker;
import common.PermissionUtils;
import o.RxSchedulers;
import o.updateLayoutParamsTyped;
import common.MapFragment;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.datasource.model.response.output.LocationsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.datasource.model.response.output.ShopsListOutput;
import pl.ixvenia.feature.map.ui.screen.map.BottomSheetMapFragment;
import pl.ixvenia.prd.R;

public class HuaweiMapActivity extends BaseActivity implements OnMapReadyCallback, BottomSheetMapFragment.Callback {

    private static final String EXTRA_OBJECT_TYPE = "extra_object_type";
    private static final String EXTRA_EXTRA_ID = "extra_id";
    private static final String EXTRA_BRAND_ID = "extra_brand_id";
    private static final String EXTRA_BRAND_LOGO_FILE_NAME = "extra_brand_logo";
    private static final String EXTRA_BRAND_NAME = "extra_brand_name";
    private static final String EXTRA_PROGRAM_ID = "extra_program_id";
    private static final String EXTRA_CATEGORY_NAME = "extra_category_name";
    private static final String EXTRA_USER_LOCATION = "extra_user_location";
    private static final String EXTRA_SHOPPING_MALL_DETAILS = "extra_shopping_mall_details";
    private static final String EXTRA_SHOP_LIST_ITEMS = "extra_shop_list_items";

    /**
     * Toolbar text, set synchronously by loadContent before any request finishes; when a branch
     * leaves it null, onCreate shows an empty title.
     */
    private String title;

    private MapFragment.ObjectType objectType;

    private String categoryName;

    @BindView(R.id.map_activity_root)
    View rootView;
    private AlertDialog alertDialog;
    /**
     * Markers most recently handed to the map fragment. The network handlers replace it with a
     * fresh set, while the ShoppingMall branch adds to the existing one.
     */
    private Set<MapFragment.MarkerItem> shopItems = new HashSet<>();
    private updateLayoutParamsTyped mapFragment;
    private HuaweiMap huaweiMap;
    /**
     * Last tapped marker that carries a shop; onHeightChanged does nothing until one is set.
     */
    private Marker selectedMarker;

    /**
     * Brand mode. The brand id travels under EXTRA_EXTRA_ID, and loadContent reads it back from
     * that key for getBrandLocations.
     */
    public static Intent onMessageChannelReady(Context context, String brandId, String brandLogo, String brandName) {
        Intent intent = new Intent(context, HuaweiMapActivity.class);
        intent.putExtra(EXTRA_OBJECT_TYPE, MapFragment.ObjectType.Brand.toString());
        intent.putExtra(EXTRA_EXTRA_ID, brandId);
        intent.putExtra(EXTRA_BRAND_LOGO_FILE_NAME, brandLogo);
        intent.putExtra(EXTRA_BRAND_NAME, brandName);
        return intent;
    }

    /**
     * Discount mode. Here EXTRA_EXTRA_ID holds a discount id, so the meaning of that key depends
     * on EXTRA_OBJECT_TYPE. The argument count alone separates this from the three-argument
     * overload below.
     */
    public static Intent onNavigationEvent(Context context, String discountId, String brandId, String brandLogo, String brandName) {
        Intent intent = new Intent(context, HuaweiMapActivity.class);
        intent.putExtra(EXTRA_OBJECT_TYPE, MapFragment.ObjectType.Discount.toString());
        intent.putExtra(EXTRA_EXTRA_ID, discountId);
        intent.putExtra(EXTRA_BRAND_ID, brandId);
        intent.putExtra(EXTRA_BRAND_LOGO_FILE_NAME, brandLogo);
        intent.putExtra(EXTRA_BRAND_NAME, brandName);
        return intent;
    }

    /**
     * Nearby-shops mode; location may be null, and loadContent then queries by category alone.
     */
    public static Intent extraCallbackWithResult(Context context, String categoryName, Location location) {
        Intent intent = new Intent(context, HuaweiMapActivity.class);
        intent.putExtra(EXTRA_OBJECT_TYPE, MapFragment.ObjectType.NearbyShops.toString());
        intent.putExtra(EXTRA_USER_LOCATION, location);
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);
        return intent;
    }

    /**
     * Program mode, which uses EXTRA_PROGRAM_ID instead of EXTRA_EXTRA_ID.
     */
    public static Intent onNavigationEvent(Context context, String programId, String brandName) {
        Intent intent = new Intent(context, HuaweiMapActivity.class);
        intent.putExtra(EXTRA_OBJECT_TYPE, MapFragment.ObjectType.Program.toString());
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        intent.putExtra(EXTRA_BRAND_NAME, brandName);
        return intent;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(HuaweiMapActivity.this);
        // Enum.valueOf throws if the extra is absent or is not an ObjectType name, so every
        // launching intent must carry EXTRA_OBJECT_TYPE; each factory here sets it.
        objectType = MapFragment.ObjectType.valueOf(getIntent().getStringExtra(EXTRA_OBJECT_TYPE));

        mapFragment = (updateLayoutParamsTyped) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so loadContent below may fill shopItems before the
        // map exists.
        mapFragment.getMapAsync(this);

        // The dialog must exist before loadContent runs, because the ShoppingMall branch dismisses
        // or shows it synchronously.
        alertDialog = DialogHelper.createRetryDialog(this, dialog -> onRetryClick(dialog));
        alertDialog.setCancelable(true);
        // Cancelling the dialog, for example with back, closes the screen instead of leaving it
        // without content.
        alertDialog.setOnCancelListener(dialog -> onDialogCancel(dialog));

        loadContent();


        // title is read after loadContent because every branch sets it before any request
        // completes.
        if (title != null) {
            setToolbarTitle(title);
        } else {
            setToolbarTitle("");
        }
    }

    /**
     * The dialog is dismissed first so that a retry which fails again can show it anew; network
     * modes start a fresh request on each retry.
     */
    private void onRetryClick(View dialog) {
        alertDialog.dismiss();
        loadContent();
    }

    private void onDialogCancel(DialogInterface dialog) {
        finish();
    }


    @Override
    public ToolbarConfiguration getConfiguration() {
        return simpleConfiguration("");
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.trackResume();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before teardown so its window is not left attached to a
        // destroyed activity.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huawei_map;
    }

    private void loadContent() {
        switch (objectType) {
            case ShoppingMall:
                // This mode needs parcelled details with an address; anything less shows the retry
                // dialog, and a retry rereads the same intent.
                ShoppingMallDetailsOutput details = getIntent().getParcelableExtra(EXTRA_SHOPPING_MALL_DETAILS);
                if (details != null && details.getAddress() != null) {
                    alertDialog.dismiss();

                    title = details.getName();

                    // The item is added to the existing set, so a repeated pass keeps any earlier
                    // items.
                    shopItems.add(new MapFragment.MarkerItem(new ShopListItem(details)));
                    mapFragment.onMessageChannelReady(shopItems);
                } else {
                    alertDialog.show();
                }

                break;

            case ShoppingMallList:
                ArrayList<ShopListItem> shopListItems = getIntent().getParcelableArrayListExtra(EXTRA_SHOP_LIST_ITEMS);

                // With a null list this branch changes nothing: title, markers and dialog stay as
                // they were.
                if (shopListItems != null) {
                    title = getIntent().getStringExtra(EXTRA_BRAND_NAME);

                    shopItems = new HashSet<>();

                    for (ShopListItem shopItem : shopListItems) {
                        // Inactive shops are dropped; five items with two inactive give three
                        // markers.
                        if (shopItem.isActive())
                            shopItems.add(new MapFragment.MarkerItem(shopItem));
                    }

                    mapFragment.onMessageChannelReady(shopItems);
                }

                break;

            case Brand:
                String brandId = getIntent().getStringExtra(EXTRA_EXTRA_ID);
                String brandName = getIntent().getStringExtra(EXTRA_BRAND_NAME);
                // map_shops is a format string that takes the brand name as its argument.
                title = String.format(getString(R.string.map_shops), brandName);

                showProgress(true);

                // The request subscribes on RxSchedulers.io(), and results are observed on
                // AppSchedulers.mainThread() before the handlers touch views. The disposable is
                // kept in the inherited subscriptions.
                subscriptions.add(goodieService.getBrandLocations(brandId)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(locationsOutput -> onBrandLoaded(locationsOutput), throwable -> onBrandError(throwable)));
                break;

            case Program:
                String programId = getIntent().getStringExtra(EXTRA_PROGRAM_ID);
                brandName = getIntent().getStringExtra(EXTRA_BRAND_NAME);
                title = getString(R.string.loyalty_map_full_screen_title_prefix, brandName);

                showProgress(true);

                subscriptions.add(goodieService.getProgramLocations(programId)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(locationsOutput -> onProgramLoaded(locationsOutput), throwable -> onProgramError(throwable)));
                break;

            case Discount:
                String discountId = getIntent().getStringExtra(EXTRA_EXTRA_ID);

                brandName = getIntent().getStringExtra(EXTRA_BRAND_NAME);
                title = String.format(getString(R.string.map_shops), brandName);

                showProgress(true);

                subscriptions.add(goodieService.getDiscountLocations(discountId)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(locationsOutput -> onDiscountLoaded(locationsOutput), throwable -> onDiscountError(throwable)));
                break;

            case NearbyShops:
                Location location = getIntent().getParcelableExtra(EXTRA_USER_LOCATION);
                categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);

                getContentPaddingTop<ShopsListOutput> shopsListOutputObservable;

                // With no location the request filters by category only. Otherwise latitude and
                // longitude are sent as decimal strings, such as 52.23 and 21.01.
                if(location == null) {
                    shopsListOutputObservable = goodieService.getNearbyShops(categoryName);
                } else {
                    shopsListOutputObservable = goodieService.getNearbyShops(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), categoryName);
                }

                // TextUtils.isEmpty treats null and an empty string alike, so both give the
                // generic nearby title.
                if (TextUtils.isEmpty(categoryName)) {
                    title = getString(R.string.map_shops_nearby);
                } else {
                    title = String.format(getString(R.string.map_shops_nearby_category), categoryName);
                }

                showProgress(true);

                subscriptions.add(shopsListOutputObservable
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe(shopsListOutput -> onNearbyShopsLoaded(shopsListOutput), throwable -> onNearbyShopsError(throwable)));
                break;
        }
    }

    /**
     * All four loaders follow the same rules. Only a successful result with non-null data
     * dismisses the dialog. Any other result ends loading and shows the retry dialog. An empty
     * list shows a no-results message and leaves the previous markers in place. Otherwise the
     * active items replace the marker set.
     */
    private void onBrandLoaded(LocationsOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            alertDialog.dismiss();

            if(result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                shopItems = new HashSet<>();

                for (ShopListItem shopItem : result.getData()) {
                    if (shopItem.isActive())
                        shopItems.add(new MapFragment.MarkerItem(shopItem));
                }

                mapFragment.onMessageChannelReady(shopItems);
            }

        } else {
            // An unsuccessful result or null data goes here and offers a retry.
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            alertDialog.show();
        }
    }

    /**
     * Stream errors end here without a report to ErrorReporter, unlike an unsuccessful result.
     */
    private void onBrandError(Throwable e) throws Exception {
        showProgress(false);

        alertDialog.show();
    }

    /**
     * Handles discount locations exactly as onBrandLoaded handles brand locations.
     */
    private void onDiscountLoaded(LocationsOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            alertDialog.dismiss();

            if(result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                shopItems = new HashSet<>();

                for (ShopListItem shopItem : result.getData()) {
                    if (shopItem.isActive())
                        shopItems.add(new MapFragment.MarkerItem(shopItem));
                }

                mapFragment.onMessageChannelReady(shopItems);
            }

        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            alertDialog.show();
        }
    }

    private void onDiscountError(Throwable e) throws Exception {
        showProgress(false);

        alertDialog.show();
    }

    /**
     * Same handling as onBrandLoaded, but over ShopsListOutput instead of LocationsOutput.
     */
    private void onNearbyShopsLoaded(ShopsListOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            alertDialog.dismiss();

            if(result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                shopItems = new HashSet<>();

                for (ShopListItem shopItem : result.getData()) {
                    if (shopItem.isActive())
                        shopItems.add(new MapFragment.MarkerItem(shopItem));
                }

                mapFragment.onMessageChannelReady(shopItems);
            }

        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            alertDialog.show();
        }
    }

    private void onNearbyShopsError(Throwable e) throws Exception {
        showProgress(false);

        alertDialog.show();
    }

    /**
     * Same handling as onBrandLoaded, for program locations.
     */
    private void onProgramLoaded(LocationsOutput result) throws Exception {
        if (result.isSuccessful() && result.getData() != null) {
            showProgress(false);
            alertDialog.dismiss();

            if(result.getData().isEmpty()) {
                DialogHelper.showSnackbar(this, rootView, getString(R.string.error_no_search_results));
            } else {
                shopItems = new HashSet<>();

                for (ShopListItem shopItem : result.getData()) {
                    if (shopItem.isActive())
                        shopItems.add(new MapFragment.MarkerItem(shopItem));
                }

                mapFragment.onMessageChannelReady(shopItems);
            }

        } else {
            ErrorReporter.report(new Exception("Result not successful"));
            showProgress(false);
            alertDialog.show();
        }
    }

    private void onProgramError(Throwable e) throws Exception {
        showProgress(false);

        alertDialog.show();
    }

    @Override
    @Nullable
    public String getScreenName() {
        return null;
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;
        // The fragment receives the map before the marker set is passed again below.
        mapFragment.extraCallbackWithResult(huaweiMap);

        // Without permission the my-location layer stays off until onRequestPermissionsResult
        // receives request code 2342.
        if (PermissionUtils.hasLocationPermission(this)) {
            this.huaweiMap.setMyLocationEnabled(true);
        } else {
            //Request location permission
            ActivityCompat.requestPermissions(this, PermissionConstants.LOCATION_PERMISSIONS, 2342);
        }

        // The items gathered before the map was ready are passed again. A request still in flight
        // passes its own set later.
        mapFragment.onMessageChannelReady(shopItems);

        this.huaweiMap.setOnMarkerClickListener(marker -> onMarkerClick(marker));
    }

    private boolean onMarkerClick(Marker marker) {
        // Tags must be ShopListItem or null, or the cast fails. A marker without a tag is ignored,
        // and selectedMarker keeps its earlier value.
        ShopListItem item = (ShopListItem) marker.getTag();

        if(item != null) {
            selectedMarker = marker;
            BottomSheetMapFragment fragment = BottomSheetMapFragment.newInstance(item);
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }

        // Returning true marks the click as handled, so the map's default marker behaviour does
        // not run.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2342) {
            // Permission is checked again instead of reading grantResults, and huaweiMap is
            // guarded because it is set only in onMapReady.
            if (PermissionUtils.hasLocationPermission(this) && huaweiMap != null) {
                //Enable my-location layer if permission accepted
                huaweiMap.setMyLocationEnabled(true);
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
        // Nothing happens until the map is ready and a marker has been tapped.
        if(huaweiMap != null && selectedMarker != null) {
            // The camera move waits for the map-loaded callback instead of running at once.
            huaweiMap.setOnMapLoadedCallback(() -> moveCameraAbove(height));
        }
    }

    private void moveCameraAbove(int height) {
        // Bottom padding equal to the sheet height shrinks the area the camera centres in. With a
        // height of 600, the marker is centred above the lowest 600 pixels, clear of the sheet.
        huaweiMap.setPadding(0, 0, 0, height);
        huaweiMap.moveCamera(CameraUpdateFactory.newLatLng(selectedMarker.getPosition()));
    }

    @Override
    public void onViewDestroyed() {
        if(huaweiMap != null) {
            // Removes the bottom padding that moveCameraAbove added, once the sheet's view is
            // gone.
            huaweiMap.setPadding(0, 0, 0, 0);
        }
    }

}
