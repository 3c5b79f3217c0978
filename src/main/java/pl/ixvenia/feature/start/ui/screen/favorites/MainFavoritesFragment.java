/*
 * Fetches the user's favorites together with the current location, sets each favorite mall's
 * distance from that location, and hands the data to MainFavoritesAdapter, or shows an info text
 * with a heart icon when no section has data. Loads start from onResume and setUserVisibleHint,
 * and the loading flag stops a second load while one is pending; the success and error handlers
 * clear it. The subscription sits in a DisposableSlot and the location provider is created in
 * onCreate, and onDestroy disposes the one and releases the other.
 */
package pl.ixvenia.feature.start.ui.screen.favorites;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import o.BaseMvpFragment;
import o.DisposableSlot;
import o.FavoritesTabLayout;
import o.FragmentInteractor;
import o.FragmentPresenter;
import o.FragmentUiUtils;
import o.ItemLovedMessages;
import o.LocationProvider;
import o.LocationResult;
import o.ServiceLocator;
import o.setContentPadding;

import pl.ixvenia.core.platform.view.views.LinearLayoutManagerWithSmoothScroller;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.output.UserFavoritesOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

public class MainFavoritesFragment extends BaseMvpFragment {

    private GoodieService service = ServiceLocator.get(GoodieService.class).getValue();

    @BindView
    View mainContent;
    @BindView
    View infoContainer;
    @BindView
    TextView infoDescriptionTv;
    @BindView
    FavoritesTabLayout tabLayout;
    @BindView
    RecyclerView recyclerView;
    @BindView
    RelativeLayout tabLayoutShadow;

    private UserFavoritesOutput favorites;
    private MainFavoritesAdapter adapter;

    /**
     * True from the start of a load until its success or error handler runs.
     */
    private boolean loading;
    private LocationProvider locationProvider;
    /**
     * Holds the current load's subscription so onDestroy can dispose it.
     */
    private DisposableSlot disposable = new DisposableSlot();

    private ItemLovedMessages messages = ServiceLocator.get(ItemLovedMessages.class).getValue();
    /**
     * Given to the adapter, which passes it to the malls section; a loved-state change shows a
     * title and message built from the event.
     */
    private ItemLovedStateListener lovedListener =
            this::onItemLoved;

    private void onItemLoved(ItemLovedChangeEvent e) {
        FragmentUiUtils.showMessage(this,
                messages.getTitle(e),
                messages.getMessage(e));
    }

    public MainFavoritesFragment() {
        super(new FragmentPresenter(), new FragmentInteractor(), R.layout.fragment_main_favorites);
    }

    public static MainFavoritesFragment newInstance() {
        return new MainFavoritesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any resume or visibility callback can start a load that observes
        // location.
        locationProvider = new LocationProvider(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // mainContent stays null until ButterKnife binds views in onViewCreated, and this hint can
        // arrive earlier, so loading waits for the views.
        if (!loading && mainContent != null) {
            loadFavorites();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!loading) {
            loadFavorites();
        }
    }

    private void loadFavorites() {
        // Set before subscribing so a resume or visibility change during the request does not
        // start another.
        loading = true;
        setProgressVisible(true);

        // favorites and the current location are combined into a single pair
        disposable.replace(setContentPadding.onMessageChannelReady(service.getUserFavorites(), locationProvider.observeLocation(), Pair::new)
                .extraCallbackWithResult(Schedulers.io())
                .onMessageChannelReady(AndroidSchedulers.mainThread())
                .extraCallback(this::onFavoritesLoaded, this::onLoadError));
    }

    /**
     * first holds the favorites and second the LocationResult, as built by the Pair::new combiner;
     * distances are set before showFavorites so mall rows bind with them.
     */
    private void onFavoritesLoaded(Pair p) throws Exception {
        loading = false;
        favorites = (UserFavoritesOutput) p.first;
        applyDistances(((LocationResult) p.second).getLocation());
        showFavorites();
        setContentVisible(true);
    }

    private void onLoadError(Throwable e) throws Exception {
        // Cleared so a later resume or the retry callback can load again.
        loading = false;
        showError(e, this::onRetry);
    }

    private void onRetry(View view) {
        loadFavorites();
    }

    /**
     * Each mall gets its distance from its shop list item's coordinates to the given location, and
     * with no location every mall gets -1.0. Does nothing without favorites or malls.
     */
    private void applyDistances(Location location) {
        if (favorites != null && favorites.getShoppingMalls() != null) {
            for (ShoppingMall mall : favorites.getShoppingMalls()) {
                if (location != null) {
                    mall.setDistanceInMeters(
                            LocationProvider.distanceBetween(mall.getShopListItem().getLatitude(),
                                    mall.getShopListItem().getLongitude(),
                                    location.getLatitude(),
                                    location.getLongitude())
                    );
                } else {
                    mall.setDistanceInMeters(-1.0);
                }
            }
        }
    }

    private void showFavorites() {
        // A new adapter is set up when there is none or the RecyclerView holds another one, such
        // as a newly created RecyclerView; setup runs before setAdapter so rows and tabs exist
        // when the list first lays out. Otherwise update rebuilds in place.
        if (adapter == null || recyclerView.getAdapter() != adapter) {
            adapter = new MainFavoritesAdapter(getActivity(),
                                               "favsTab",
                                               lovedListener);
            adapter.setup(favorites, tabLayout, recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.update(favorites);
        }

        // Empty means no section had data, so the info text replaces the list and tabs.
        if (adapter.isEmpty()) {
            infoContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);

            if (getContext() != null) {
                String placeholder = "@";
                String text = getString(R.string.fav_info_body);
                SpannableString infoDescriptionString = new SpannableString(text);
                // The first @ in the string is covered by the heart image span.
                int index = text.indexOf(placeholder);
                Drawable heartDrawable = ContextCompat.getDrawable(getContext(), R.drawable.heart_gray_icon)
                        .getConstantState().newDrawable().mutate();
                heartDrawable.setBounds(0, 0, heartDrawable.getIntrinsicWidth(), heartDrawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(heartDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
                infoDescriptionString.setSpan(span, index, index + placeholder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                infoDescriptionTv.setText(infoDescriptionString);
            }
        } else {
            infoContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ViewCompat.setElevation(tabLayoutShadow, getResources().getDimensionPixelSize(R.dimen.shadow_small));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposes the pending load so its callbacks stop, then drops the tab listeners and
        // releases the location provider.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }

        tabLayout.clearOnTabSelectedListeners();

        if (locationProvider != null) {
            locationProvider.release();
        }
    }
}
