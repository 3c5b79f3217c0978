/*
 * Shows a special event's header and the discounts tied to it, sorted by the user's location when
 * one is available. The event either arrives as a Parcelable extra or is fetched by id through
 * goodieService. In both cases showSpecialEvent binds the header and then asks for location
 * permission or a location fix. Each location result, including null after a denied permission,
 * sets currentLocation, reloads the discounts and reveals the map toggle. Network calls run on a
 * background scheduler, deliver on the main thread, and are kept in the inherited disposables
 * container.
 */
package pl.ixvenia.feature.specialevents.ui.screen.nearby;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import common.CollapsingImageTarget;
import common.CollapsingImageView;
import common.DescriptionTextView;
import common.LocationHelper;
import common.MainThreadSchedulers;
import common.SpecialEventTracker;
import common.WorkerSchedulers;

import o.AppUtils;
import o.ErrorUtils;
import o.FilterFactory;
import o.PermissionChecker;
import o.ViewUtils;
import o.getContentPaddingTop;

import pl.ixvenia.core.platform.ui.screen.base.BaseCoordinatorActivity;
import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.core.platform.view.utils.InfoDialogActivity;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.request.share.ShareSpecialEventInput;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.model.response.SpecialEvent;
import pl.ixvenia.datasource.model.response.output.DiscountGroupedListOutput;
import pl.ixvenia.datasource.model.response.output.share.ShareOutput;
import pl.ixvenia.feature.map.ui.screen.map.MobileServicesMapActivity;
import pl.ixvenia.prd.R;

public class NearSpecialEventActivity extends BaseCoordinatorActivity {

    /**
     * Intent extra keys. newIntent sets only EVENT_ID; when the other three are absent, onCreate
     * falls back to null, 0 and ALL_FILTER.
     */
    private static final String EVENT_INTENT_KEY = "EVENT";
    private static final String EVENT_ID_INTENT_KEY = "EVENT_ID";
    private static final String EXTRA_DISCOUNT_COUNT = "EXTRA_DISCOUNT_COUNT";
    private static final String FILTER_OPTION_INTENT_KEY = "FILTER_OPTION";
    /**
     * Used both as the adapter's tag and as the screen name, so the two always match.
     */
    public static final String EVENT_MARKET = "specialEvent";

    /**
     * These fields are package-private so that NearSpecialEventActivity_ViewBinding can assign
     * them when ButterKnife.bind runs.
     */
    @BindView(R.id.special_event_root)
    ViewGroup container;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.collapsingImage)
    CollapsingImageView collapsingImage;

    private SpecialEvent specialEvent;
    private List<AggregatedDiscountsAdapter.DiscountGroup> items;
    private AggregatedDiscountsAdapter adapter;
    /**
     * The header views are inflated in code rather than bound, and bindHeader hands them to the
     * adapter as its header row.
     */
    View headerView;
    TextView titleView;
    DescriptionTextView descriptionView;
    View showHideMapView;
    private LocationHelper locationHelper;
    private LocationHelper.OnLocationListener locationListener;
    private Location currentLocation;

    private String eventId;
    /**
     * A value of 0 means the count is unknown; loadDiscounts then replaces it with the event's own
     * discount count.
     */
    private int discountCount;
    /**
     * Paging cursor passed unchanged to every discount request.
     */
    private String cursor = "";
    private app.FilterType filterOption;

    /**
     * Sets the defaults here so that items and ALL_FILTER exist before onCreate reads any intent
     * override.
     */
    public NearSpecialEventActivity() {
        items = new ArrayList<>();
        filterOption = app.FilterType.ALL_FILTER;
    }

    public static Intent newIntent(Context context, String eventId) {
        Intent intent = new Intent(context, NearSpecialEventActivity.class);
        intent.putExtra(EVENT_ID_INTENT_KEY, eventId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before inflateHeader, which passes the bound container as the inflation parent.
        ButterKnife.bind(this);

        inflateHeader(container);

        specialEvent = (SpecialEvent) getIntent().getParcelableExtra(EVENT_INTENT_KEY);
        eventId = getIntent().getStringExtra(EVENT_ID_INTENT_KEY);
        discountCount = getIntent().getIntExtra(EXTRA_DISCOUNT_COUNT, 0);
        if(getIntent().hasExtra(FILTER_OPTION_INTENT_KEY)) {
            filterOption = (app.FilterType) getIntent().getSerializableExtra(FILTER_OPTION_INTENT_KEY);
        }

        locationHelper = new LocationHelper(this);
        currentLocation = null;
        // The adapter must exist before showSpecialEvent, which sets its event name and header.
        adapter = new AggregatedDiscountsAdapter(this, EVENT_MARKET);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // A passed event is shown at once; otherwise it is fetched by eventId, and
        // showSpecialEvent runs only after a successful response.
        if (specialEvent != null) {
            showSpecialEvent();
        } else {
            loadSpecialEvent();
        }
    }

    private void inflateHeader(ViewGroup container) {
        // attachToRoot is false, so container only supplies layout params; the header is attached
        // later through adapter.setHeaderView.
        headerView = getLayoutInflater().inflate(R.layout.near_special_event_header, container, false);
        showHideMapView = headerView.findViewById(R.id.special_event_show_hide_map);
        titleView = headerView.findViewById(R.id.special_event_title);
        descriptionView = headerView.findViewById(R.id.special_event_description);
    }

    private void bindHeader() {
        // With an empty name, the title keeps its layout visibility and the toolbar title is left
        // unset.
        if(!TextUtils.isEmpty(specialEvent.getName())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(specialEvent.getName());
            setupToolbarTitle(null, specialEvent.getName());
        }

        setShareClickListener(view -> shareSpecialEvent(view));

        // Receives both the formatted first part and the full description.
        descriptionView.setText(specialEvent.getDescriptionFormattedFirstPart(), specialEvent.getDescription());

        // The image is loaded only for a non-empty URL; otherwise collapsingImage keeps its layout
        // visibility.
        if(!TextUtils.isEmpty(specialEvent.getPictureMobile())) {
            collapsingImage.setVisibility(View.VISIBLE);
            RequestBuilder<android.graphics.drawable.Drawable> source = Glide.with(this)
                    .load(specialEvent.getPictureMobile())
                    .centerCrop();
            source.into(new CollapsingImageTarget(collapsingImage));
        }

        adapter.setHeaderView(headerView);
    }

    private void shareSpecialEvent(View view) {
        // The progress indicator is hidden again in onShareSuccess on a successful result, or in
        // onShareError.
        setProgressVisible(true);

        disposables.add(
                goodieService
                        .postShareEvent(new ShareSpecialEventInput(specialEvent.getId(), specialEvent.getSpecialEventType()))
                        .subscribeOn(WorkerSchedulers.background())
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(output -> onShareSuccess(output), e -> onShareError(e))
        );
    }

    /**
     * A successful response carries link text in getData. If AppUtils.share returns false, a
     * share-error message is shown. An unsuccessful result is turned into an exception through
     * ErrorUtils.propagate.
     */
    private void onShareSuccess(ShareOutput output) throws Exception {
        if(output.isSuccessful()) {
            setProgressVisible(false);
            if(!AppUtils.share(
                    this,
                    String.format("%s - %s", getString(R.string.app_name), specialEvent.getName()),
                    String.format("%s %s", getString(R.string.special_event_share_text), output.getData()),
                    specialEvent.getId(),
                    false)) {
                ViewUtils.showMessage(this, container, getString(R.string.error_share_discount));
            }
        } else {
            throw ErrorUtils.propagate(new Exception("Result not successful"));
        }
    }

    /**
     * Every failure shows the same connection message, whatever e is.
     */
    private void onShareError(Throwable e) throws Exception {
        setProgressVisible(false);
        ViewUtils.showMessage(this, container, getString(R.string.server_connection_error));
    }

    private void showSpecialEvent() {
        // The name check guards only the adapter call; bindHeader applies its own emptiness check.
        if(specialEvent != null && specialEvent.getName() != null) {
            adapter.setSpecialEventName(specialEvent.getName());
        }
        bindHeader();
        // The listener is created before the permission branch because onRequestPermissionsResult
        // reuses it after the dialog closes.
        locationListener = location -> onLocationChanged(location);

        if(!LocationHelper.hasLocationPermission(this)) {
            // Request code 242 is matched in onRequestPermissionsResult. On this path no loading
            // is shown here; the discounts load once the result arrives.
            ActivityCompat.requestPermissions(this, PermissionChecker.LOCATION_PERMISSIONS, 242);
        } else {
            showLoading();
            locationHelper.requestLocation(locationListener);
        }
        // Tracked whatever the permission outcome.
        SpecialEventTracker.trackEventShown(specialEvent.getName());
    }

    /**
     * location can be null after a denied permission. loadDiscounts then uses the request without
     * coordinates, and openMap passes null.
     */
    private void onLocationChanged(Location location) {
        currentLocation = location;
        refreshDiscounts();
        showMapToggle();
    }

    private void loadSpecialEvent() {
        showLoading();
        disposables.add(goodieService.getSpecialEventDetails(eventId)
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(event -> onSpecialEventLoaded(event), e -> onSpecialEventError(e)));
    }

    private void onSpecialEventLoaded(SpecialEvent event) throws Exception {
        // A null or unsuccessful body shows a retry. A thrown error goes to the base handleError
        // instead. Both retries call loadSpecialEvent again.
        if(event != null && event.isSuccessful()) {
            this.specialEvent = event;
            showSpecialEvent();
        } else {
            showRetryError(view -> retryLoadSpecialEvent(view));
        }
    }

    private void retryLoadSpecialEvent(View view) {
        loadSpecialEvent();
    }

    private void onSpecialEventError(Throwable e) throws Exception {
        handleError(e, view -> retryLoadSpecialEventView(view));
    }

    private void retryLoadSpecialEventView(View view) {
        loadSpecialEvent();
    }

    private void showMapToggle() {
        showHideMapView.setVisibility(View.VISIBLE);
        showHideMapView.setOnClickListener(view -> openMap(view));
    }

    private void openMap(View view) {
        // currentLocation may still be null here if the location result was null.
        startActivity(MobileServicesMapActivity.createNearbyIntent(this, null, currentLocation));

        SpecialEventTracker.trackMapOpened();
    }

    private void refreshDiscounts() {
        showLoading();
        loadDiscounts();
    }

    private void loadDiscounts() {
        // Example: the intent gave 0 and the event reports 12, so 12 is requested. The field keeps
        // 12, so later reloads skip this fallback.
        if (discountCount == 0) {
            discountCount = specialEvent.getDiscountCount();
        }
        // The filter is the event name, plus an availability filter for ONLINE_FILTER or
        // OFFLINE_FILTER only, plus the event type. ALL_FILTER matches no case and adds no
        // availability filter.
        FilterInput filterInput = FilterFactory
                .discountFilter(DiscountListType.SpecialEventName, specialEvent.getName());
        switch (filterOption) {
            case ONLINE_FILTER:
                filterInput.addFilter(new FilterType(GroupFilterType.AvailabilityType.toString(), AvailabilityType.Online.toString()));
                break;
            case OFFLINE_FILTER:
                filterInput.addFilter(new FilterType(GroupFilterType.AvailabilityType.toString(), AvailabilityType.Offline.toString()));
                break;
        }
        filterInput.addFilter(new FilterType("SpecialEventType", specialEvent.getSpecialEventType().toString()));

        getContentPaddingTop<DiscountGroupedListOutput> discountGroupedListOutputObservable;
        // Without a location, the request overload without coordinates is used. Otherwise latitude
        // and longitude are sent as decimal strings.
        if (currentLocation == null) {
            discountGroupedListOutputObservable = goodieService
                    .getDiscountsListV3(
                            discountCount,
                            cursor,
                            filterInput);
        } else {
            discountGroupedListOutputObservable = goodieService
                    .getDiscountsListV3(
                            String.valueOf(currentLocation.getLatitude()),
                            String.valueOf(currentLocation.getLongitude()),
                            discountCount,
                            cursor,
                            filterInput);
        }

        disposables.add(discountGroupedListOutputObservable
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(output -> onDiscountsLoaded(output), e -> onDiscountsError(e))
        );
    }

    private void onDiscountsLoaded(DiscountGroupedListOutput discountGroupedListOutput) throws Exception {
        // Loading is hidden first, so it clears on every response, whatever its outcome.
        hideLoading();
        if (discountGroupedListOutput != null && discountGroupedListOutput.isSuccessful() && discountGroupedListOutput.getData() != null) {
            // Items are cleared and rebuilt, so each load replaces the list instead of appending
            // to it. A successful response with null data leaves the list as it was and shows no
            // retry.
            items.clear();
            for (DiscountGroup discountGroup : discountGroupedListOutput.getData()) {
                items.add(new AggregatedDiscountsAdapter.DiscountGroup(discountGroup.getDiscounts(), discountGroup.getGroupingKey()));
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        } else if (discountGroupedListOutput == null || !discountGroupedListOutput.isSuccessful()) {
            showRetryError(view -> onDiscountsRetry(view));
        }
    }

    private void onDiscountsRetry(View view) {
        loadDiscounts();
    }

    private void onDiscountsRetryClick(View view) { loadDiscounts();
    }

    private void onDiscountsError(Throwable e) throws Exception {
        // The retry reloads with the same filter, cursor and currentLocation.
        handleError(e, view -> onDiscountsRetryClick((View)view));
    }

    @Override
    public void onDestroy() {
        // Releases the adapter and the location helper before the base teardown.
        if(adapter != null) {
            adapter.release();
        }
        locationHelper.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SpecialEventTracker.trackBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only the code sent from showSpecialEvent.
        if (requestCode == 242) {
            if (LocationHelper.hasLocationPermission(this))
                locationHelper.requestLocation(locationListener);
            else {
                // On denial the listener is fed null, so discounts still load without coordinates
                // and the map toggle appears.
                currentLocation = null;
                locationListener.onLocationResult(null);

                String permission;
                // On Android S and above the rationale is checked against the coarse permission;
                // below that, against the fine one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permission = Manifest.permission.ACCESS_COARSE_LOCATION;
                } else {
                    permission = Manifest.permission.ACCESS_FINE_LOCATION;
                }
                // When this returns false, no explanatory dialog is shown.
                if (shouldShowRequestPermissionRationale(permission)) {
                    startActivity(InfoDialogActivity.createIntent(this,
                            getString(R.string.localization_permission_disagreement_title),
                            getString(R.string.localization_permission_disagreement),
                            getString(R.string.localization_permission_disagreement_bt)));
                }
            }
        }
    }

    /**
     * These overrides give the base coordinator activity its animation flag, its collapsing-top
     * and content layouts, and its screen name.
     */
    @Override
    public boolean usesAnimation() {
        return true;
    }

    @Override
    public int getCollapsingTopLayoutId() {
        return R.layout.activity_special_event_collapse_top;
    }

    @Override
    public String getScreenName() {
        return EVENT_MARKET;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_near_special_event;
    }
}
