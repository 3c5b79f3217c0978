/*
 * Renders one mall's details tab: opening hours, additional services, website, address, and an
 * embedded map with a directions link that later shows the distance. onCreate takes
 * ShoppingMallDetailsOutput from a ShoppingMallHost activity, or else from the
 * ShoppingMallDetailsFragment at POSITION of a FragmentProvider. onViewCreated binds the views and
 * fills them only when details were found. It also subscribes once to ScrollEvent on the injected
 * EventBus, and each event smooth-scrolls to the opening hours block; that subscription lives
 * until onDestroy.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import o.EventBus;
import o.FlowLayout;
import o.FragmentProvider;
import o.LocationHelper;
import o.Logger;
import o.MapContainer;
import o.Provider;
import o.ScrollEvent;
import o.ShoppingMallHost;
import o.ShopMapFragment;
import o.Injections;
import o.Analytics;
import o.getCardView;

import pl.ixvenia.core.platform.view.views.AdditionalServicePassiveView;
import pl.ixvenia.datasource.model.response.GroupedDayOpeningHours;
import pl.ixvenia.datasource.model.response.GroupedOpeningHours;
import pl.ixvenia.datasource.model.response.ShoppingMallAdditionalService;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.prd.R;

public class DetailsTabFragment extends Fragment {

    @BindView(R.id.mall_details_opening_hours_ll) LinearLayout openingHoursLl;
    @BindView(R.id.mall_details_www) TextView websiteTextView;
    @BindView(R.id.mall_directions) TextView directionsTextView;
    @BindView(R.id.mall_details_service_filter_tv) TextView serviceFilterTextView;
    @BindView(R.id.mall_address_tv) TextView mallAddressTv;
    @BindView(R.id.mall_preference_services_fl) FlowLayout servicesFl;
    @BindView(R.id.root_view) NestedScrollView nestedScrollView;
    @BindView(R.id.map_container) MapContainer mapContainer;

    private ShopMapFragment mapFragment;

    /**
     * Saved in onCreateView and used by addOpeningHours and addDayHours to inflate rows into
     * openingHoursLl.
     */
    private LayoutInflater inflater;
    /**
     * Null when neither host path supplies details; onViewCreated then leaves the views unfilled.
     */
    private ShoppingMallDetailsOutput details;
    private String mallId;
    private final getCardView disposables = new getCardView();
    /**
     * The fragment can outlive its view, and the subscription is disposed only in onDestroy. This
     * flag stops a recreated view from adding a second ScrollEvent subscription.
     */
    private boolean scrollSubscribed;
    private Provider<EventBus> eventBus = Injections.inject(EventBus.class);

    public static DetailsTabFragment newInstance(int position, String mallId) {
        Bundle args = new Bundle();
        args.putString("PARAM_MALL_ID", mallId);
        args.putInt("POSITION", position);
        DetailsTabFragment fragment = new DetailsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DetailsTabFragment() {
        super(R.layout.fragment_details_tab);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            Analytics.trackDetailsView(getMallId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments as set by newInstance; POSITION indexes the FragmentProvider.
        int position = getArguments().getInt("POSITION", 0);

        if (getActivity() instanceof ShoppingMallHost) {
            ShoppingMallHost host = (ShoppingMallHost) getActivity();
            this.details = host.getDetails();
        } else {
            // Without ShoppingMallHost the activity must implement FragmentProvider; details stay
            // null if the fragment at position is not a ShoppingMallDetailsFragment.
            FragmentProvider provider = (FragmentProvider) getActivity();
            if (provider.getFragment(position) instanceof ShoppingMallDetailsFragment) {
                ShoppingMallDetailsFragment fragment = (ShoppingMallDetailsFragment) provider.getFragment(position);
                this.details = fragment.getDetails();
            }
        }
    }

    private String getMallId() {
        if (mallId == null) {
            mallId = getArguments().getString("PARAM_MALL_ID");
        }
        return mallId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound here rather than in onCreateView so the fields are set right before details are
        // rendered.
        ButterKnife.bind(this, view);

        if (this.details != null) {

            if (this.details.getGroupedOpeningHours() != null) {
                // An empty list hides the container; a null list leaves the layout's visibility
                // and adds no rows.
                openingHoursLl.setVisibility(this.details.getGroupedOpeningHours().isEmpty() ? View.GONE : View.VISIBLE);

                for (GroupedOpeningHours section : this.details.getGroupedOpeningHours()) {
                    addOpeningHours(section);
                }
            }

            setupServices();

            websiteTextView.setText(this.details.getWebsite());

            setupMap();

            mallAddressTv.setText(this.details.getAddress().getDisplayAddress());
        }

        if (!scrollSubscribed) {
            scrollSubscribed = true;
            // Work is subscribed on the io scheduler but observed on the main thread, so
            // scrollToOpeningHours touches views on the UI thread; the event object itself is
            // ignored.
            disposables.ICustomTabsCallback(eventBus.getValue().ofType(ScrollEvent.class).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::scrollToOpeningHours));
        }
    }

    /**
     * Target y is the opening-hours block's top within its parent plus the top of that parent's
     * parent. For example, 400 + 120 scrolls to y 520.
     */
    private void scrollToOpeningHours(Object o) throws Exception {
        int y1 = ((View) openingHoursLl.getParent().getParent()).getTop();
        int y2 = openingHoursLl.getTop();

        nestedScrollView.smoothScrollTo(0, y1 + y2);
    }

    @SuppressLint("MissingPermission")
    private void setupMap() {
        // Shown until a location arrives and onLocationReceived replaces it with the distance
        // text.
        directionsTextView.setText(getString(R.string.mall_details_distance_directions2));

        // The helper is captured by both callbacks; onLocationReceived releases it once it has
        // handled a result.
        LocationHelper helper = new LocationHelper(getContext());
        directionsTextView.setOnClickListener(view -> onDirectionsClick(helper, view));
        helper.requestLocation(location -> onLocationReceived(helper, location));

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Reuses a ShopMapFragment the child manager already holds, for example after restoration,
        // so the map is not added twice; a new one is added only when none exists.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.map_container);
        mapFragment = existing instanceof ShopMapFragment ? (ShopMapFragment) existing : new ShopMapFragment();
        // Listener and mall are set on a reused map too, since they refer to this fragment
        // instance.
        mapFragment.setTouchListener(this::onMapTouch);
        mapFragment.showShoppingMall(details);
        mapContainer.setMapMode(true);

        // When the existing map is reused, the transaction is committed with no operations.
        if (existing != mapFragment) {
            transaction.add(R.id.map_container, mapFragment);
        }
        transaction.commit();
    }

    private void onDirectionsClick(LocationHelper helper, View view) {
        Analytics.trackDirectionsClick();
        helper.navigateTo(details.getAddress().getLatitude(), details.getAddress().getLongitude());
    }

    private void onLocationReceived(LocationHelper helper, Location location) {
        Logger.log("Location: HMS: " + (location != null ? location.getLatitude() + ", " + location.getLongitude() : "null"));
        // A result may arrive after the fragment is detached, when getString would throw, so the
        // text is updated only while added.
        if (location != null && isAdded()) {
            // Meters divided by 1000 give kilometres, formatted to one decimal in the default
            // locale. For example, 2345 m becomes 2.345 and shows as "2.3", or "2,3" where the
            // locale uses a decimal comma.
            double distance = LocationHelper.distanceInMeters(details.getAddress().getLatitude(), details.getAddress().getLongitude(), location.getLatitude(), location.getLongitude()) / 1000d;
            directionsTextView.setText(String.format(Locale.getDefault(), getString(R.string.mall_details_distance_directions), String.format(Locale.getDefault(), "%.1f", distance)));
        }
        // Released whether or not a location was received.
        helper.release();
    }

    private void onMapTouch(MotionEvent event) {
        // On press, the scroll view is told not to intercept touches, so map gestures are not
        // taken as scrolling; release restores it. Other actions leave the flag unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                nestedScrollView.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                nestedScrollView.requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    private void setupServices() {
        // Null or empty services hide the filter label and leave servicesFl untouched.
        if (details.getAdditionalServices() == null || details.getAdditionalServices().isEmpty()) {
            serviceFilterTextView.setVisibility(View.GONE);
            return;
        }

        // Cleared first so a repeated call does not duplicate the service views.
        servicesFl.removeAllViews();
        for (ShoppingMallAdditionalService service : details.getAdditionalServices()) {
            AdditionalServicePassiveView view = new AdditionalServicePassiveView(getActivity());
            view.setService(service);

            servicesFl.addView(view);
        }

    }

    private void addOpeningHours(GroupedOpeningHours groupedOpeningHours) {
        // Inflated without attaching so it gets openingHoursLl's layout params. Each section adds
        // one header followed by one row per grouped day.
        TextView servicesTextView = (TextView) inflater.inflate(R.layout.item_section_name, openingHoursLl, false);
        servicesTextView.setText(groupedOpeningHours.getServiceTypeDescription());
        openingHoursLl.addView(servicesTextView);

        List<GroupedDayOpeningHours> hours = groupedOpeningHours.getGroupedDaysOpeningHours();
        for (int i = 0; i < hours.size(); i++) {
            addDayHours(hours.get(i));
        }
    }

    private void addDayHours(GroupedDayOpeningHours hours) {
        View hoursView = inflater.inflate(R.layout.item_section_hours, openingHoursLl, false);
        String dayAndHours = getString(R.string.shopping_mall_join_cut, hours.getDaysOfWeekRange(), hours.getOpenFromTo());
        TextView dayHoursTextView = hoursView.findViewById(R.id.grouped_day_name_and_day_hours_tv);
        dayHoursTextView.setText(dayAndHours);
        openingHoursLl.addView(hoursView);
    }

    /**
     * No id is given here; the binding class attaches this handler to mall_details_www.
     */
    @OnClick void onWebsiteBtnClick() {
        Analytics.trackWebsiteClick();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The website string is parsed as a URI and opened through ACTION_VIEW.
        intent.setData(Uri.parse(details.getWebsite()));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed in onDestroy rather than onDestroyView, matching the one-time subscription
        // guarded by scrollSubscribed.
        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();
    }
}
