/*
 * Shows a bottom sheet describing one shop or shopping mall from the map. The item arrives as a
 * parcelable argument, and the views are bound on creation. A location request then fills the
 * sheet once its callback delivers the user's position. Mall items get opening hours, a discount
 * count and links to the mall screen, while other items hide those rows and open the shop screen.
 * A host activity that implements Callback is told the laid-out height and when the view is
 * destroyed.
 */
package pl.ixvenia.feature.map.ui.screen.map;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

import o.LocationHelper;
import common.LogoImageView;
import common.LogoViewTarget;
import common.ShopIntents;
import o.ShoppingMallActivity;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.prd.R;

public class BottomSheetMapFragment extends BottomSheetDialogFragment {

    /**
     * Read from the arguments in onCreate; bindPlace and the click handlers use it without a null
     * check, so the sheet has to be created through newInstance.
     */
    private ShopListItem shopItem;
    /**
     * Created in onCreate and released in onDestroy; it both fetches the current location and
     * starts navigation.
     */
    private LocationHelper locationHelper;
    /**
     * Stays null when the host activity does not implement Callback, and then the height and
     * destroy notifications are skipped.
     */
    private Callback listener;
    @BindView(R.id.place_discount_count_tv)
    TextView placeDiscountCountTv;
    @BindView(R.id.place_distance_tv)
    TextView placeDistanceTv;
    @BindView(R.id.place_name_tv)
    TextView placeNameTv;
    @BindView(R.id.place_navigate_ll)
    View placeNavigateButton;
    @BindView(R.id.place_logo_iv)
    LogoImageView placeLogoIv;
    @BindView(R.id.place_address_tv)
    TextView placeAddressTv;
    @BindView(R.id.place_open_hour_tv)
    TextView placeOpenHourTv;

    public static BottomSheetMapFragment newInstance(final ShopListItem item) {
        final BottomSheetMapFragment fragment = new BottomSheetMapFragment();
        final Bundle arguments = new Bundle();
        // The key has to match the one read back in onCreate.
        arguments.putParcelable("extra_place_item", item);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (getActivity() instanceof Callback) {
            listener = (Callback) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments survive recreation, so the item is restored from them rather than
        // from savedInstanceState.
        shopItem = getArguments().getParcelable("extra_place_item");
        locationHelper = new LocationHelper(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_bottom_sheet_map, container, false);
        // Fills the @BindView fields from the inflated view; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All content, click listeners and the height report wait for this callback, so until it
        // fires the sheet shows only the layout's defaults.
        locationHelper.requestLocation(location -> bindPlace(view, location));
    }

    /**
     * location may be null; then only the distance row is hidden and everything else is still
     * bound.
     */
    private void bindPlace(final View rootView, final Location location) {
        if (location == null) {
            placeDistanceTv.setVisibility(View.GONE);
        } else {
            // The helper's distance is divided by 1000 and formatted with one decimal in the
            // default locale, so 1234 becomes "1.2" inside the distance pattern.
            final double placeDistKm = LocationHelper.distanceInMeters(location.getLatitude(), location.getLongitude(), shopItem.getLatitude(), shopItem.getLongitude()) / 1000d;
            placeDistanceTv.setText(String.format(Locale.getDefault(), getContext().getString(R.string.distance_pattern), String.format(Locale.getDefault(), "%.1f", placeDistKm)));
        }
        placeNavigateButton.setOnClickListener(this::onNavigateClick);
        if (shopItem.isShoppingMall()) {
            // A missing closing time, or exactly "00:00:00", hides the hours row instead of
            // showing it.
            if (TextUtils.isEmpty(shopItem.getTodayOpenTo()) || "00:00:00".equals(shopItem.getTodayOpenTo())) {
                placeOpenHourTv.setVisibility(View.GONE);
            } else {
                placeOpenHourTv.setText(String.format(getContext().getString(R.string.map_today_open),
                        shopItem.getTodayOpenFrom(), shopItem.getTodayOpenTo()));
            }

            // The count both picks the plural form and fills its placeholder, so 1 and 5 can use
            // different wording.
            placeDiscountCountTv.setText(getContext().getResources().getQuantityString(R.plurals.discount_count,
                    shopItem.getDiscountCount(),
                    shopItem.getDiscountCount()));
            // The discount count and the logo both open the mall screen with the "map" tag.
            placeDiscountCountTv.setOnClickListener(this::onDiscountCountClick);
            placeLogoIv.setOnClickListener(this::onLogoClick);
        } else {
            // Non-mall items hide the mall-only rows and send logo taps to the shop screen
            // instead.
            placeOpenHourTv.setVisibility(View.GONE);
            placeDiscountCountTv.setVisibility(View.GONE);
            placeLogoIv.setOnClickListener(this::onPlaceClick);
        }
        placeNameTv.setText(shopItem.getName());
        // The parts are concatenated as they are, so a null part shows up as the text "null".
        placeAddressTv.setText(shopItem.getStreet() + " " + shopItem.getStreetNumber() + ", " +
                shopItem.getPostalCode() + " " + shopItem.getCity());

        // The fragment is the lifecycle owner, so the load is tied to the sheet rather than to the
        // activity.
        Glide.with(this)
                .load(shopItem.getLogo())
                .into(new LogoViewTarget(placeLogoIv));

        // Report the sheet height once the layout has been measured
        rootView.post(() -> this.onLayoutReady(rootView));
    }

    private void onNavigateClick(final View v) {
        locationHelper.startNavigation(shopItem.getLatitude(), shopItem.getLongitude());
    }

    private void onDiscountCountClick(final View v) {
        startActivity(ShoppingMallActivity.createIntent(getContext(), shopItem.getId(), "map"));
    }

    private void onLogoClick(final View v) {
        startActivity(ShoppingMallActivity.createIntent(getContext(), shopItem.getId(), "map"));
    }

    private void onPlaceClick(final View rootView) {
        startActivity(ShopIntents.createIntent(getContext(), shopItem.getId()));
    }

    /**
     * Runs after the posted layout pass, so getHeight gives the measured sheet height rather than
     * zero.
     */
    private void onLayoutReady(final View rootView) {
        if (listener != null) {
            listener.onHeightChanged(rootView.getHeight());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fires each time the view is torn down, pairing with the height reported after binding.
        if (listener != null) {
            listener.onViewDestroyed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created in onCreate, one per fragment instance.
        locationHelper.release();
    }

    /**
     * Implemented by the host activity, which is picked up in onAttach.
     */
    public interface Callback {
        /**
         * Receives the root view height in pixels.
         */
        void onHeightChanged(final int height);

        void onViewDestroyed();
    }
}
