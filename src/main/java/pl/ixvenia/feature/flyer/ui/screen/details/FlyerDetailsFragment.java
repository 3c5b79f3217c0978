/*
 * Shows one flyer's details by loading them by id, filling a collapsing header and a grid of flyer
 * pages, and offering map, brand, share and page-opening actions. newInstance stores the flyer id
 * and screen name in the arguments, and onCreate reads them back. onCreateView builds the TopView
 * header, then onViewCreated binds the views and calls loadDetails, which either fetches the
 * details or rebinds cached ones. bindDetails needs both discountDetails and topView, and passes
 * the TopView root to the pages adapter as its header. Every subscription goes into one
 * CompositeDisposable that onDestroy disposes.
 */
package pl.ixvenia.feature.flyer.ui.screen.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import o.BackgroundSchedulers;
import o.BaseFragment;
import common.BrandNavigation;
import o.CompositeDisposable;
import o.SliderMode;
import o.AppUtils;
import o.FlyerSliderActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import common.Errors;
import o.DiscountSavedEvent;
import common.ImageTarget;
import o.LoadingDialog;
import common.EventBus;
import o.Logger;
import o.MainSchedulers;
import o.PlayServicesChecker;
import o.ImageTagCache;
import o.Lazy;
import o.ServiceLocator;
import o.Tracker;
import o.ViewUtils;

import pl.ixvenia.datasource.model.request.share.ShareDiscountInput;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.datasource.model.response.output.share.ShareOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.map.ui.screen.map.gms.GoogleMapActivity;
import pl.ixvenia.feature.map.ui.screen.map.hms.HuaweiMapActivity;
import pl.ixvenia.prd.R;

public class FlyerDetailsFragment extends BaseFragment {

    private static final String FLYER_ID = "FLYER_ID";
    private static final String PARAM_SCREEN_NAME = "EXTRA_SCREEN_NAME";

    private Lazy<GoodieService> serviceHolder = ServiceLocator.get(GoodieService.class);
    private Lazy<EventBus> localStoreHolder = ServiceLocator.get(EventBus.class);
    /**
     * Holds the saved-event, details and share subscriptions together so that onDestroy can
     * dispose them in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.toolbar_bottom_title)
    TextView toolbarBottomTitle;

    @BindView(R.id.toolbar_top_title)
    TextView toolbarTopTitle;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.flyer_details_main_image)
    ImageView mainImageView;

    @BindView(R.id.flyer_details_image_container)
    RelativeLayout discountImageContainer;

    @BindView(R.id.flyer_details_pages_list)
    RecyclerView pagesListView;

    @BindView(R.id.flyer_details_main)
    View mainView;

    @BindView(R.id.flyer_details_show_pages_button)
    View showPagesBtn;

    /**
     * Header content for the pages list. The click handlers read discountDetails without a null
     * check; this relies on the header being handed to the adapter only in bindDetails, after
     * discountDetails is set.
     */
    class TopView {

        @BindView(R.id.logo_container)
        View logoContainer;

        @BindView(R.id.flyer_details_logo_img)
        ImageView logoView;

        @BindView(R.id.open_brand_list_tv)
        TextView allOffersTv;

        @BindView(R.id.flyer_details_title_text)
        TextView titleView;

        @BindView(R.id.flyer_details_subtitle_text)
        TextView subtitleView;

        @BindView(R.id.flyer_details_description_text)
        TextView descriptionView;

        @BindView(R.id.flyer_details_duration_text)
        TextView durationView;

        private View rootView;

        public TopView(ViewGroup parent) {
            // attachToRoot is false because the pages adapter places the header, not parent;
            // parent only supplies layout parameters and may be the fragment's null container.
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_flyer_details_top, parent, false);
            ButterKnife.bind(this, rootView);
        }

        @OnClick
        void onOpenMapClick() {
            // Picks GoogleMapActivity when PlayServicesChecker reports availability and
            // HuaweiMapActivity otherwise, passing the same brand id, logo and name to either.
            if (PlayServicesChecker.isPlayServicesAvailable(requireContext())) {
                startActivity(GoogleMapActivity.brandIntent(requireActivity(),
                        discountDetails.getBrandId(), discountDetails.getBrandLogo(), discountDetails.getBrandName()));
            } else {
                startActivity(HuaweiMapActivity.onMessageChannelReady(requireActivity(), discountDetails.getBrandId(),
                        discountDetails.getBrandLogo(), discountDetails.getBrandName()));
            }
            Tracker.trackOpenMap();
        }

        @OnClick
        void onOpenBrandListClick() {
            startActivity(BrandNavigation.brandIntent(requireActivity(), discountDetails.getBrandId()));
            Tracker.trackOpenBrandList();
        }

        @OnClick
        void onOpenBrandClick() {
            startActivity(BrandNavigation.brandIntent(requireActivity(), discountDetails.getBrandId()));
            Tracker.trackOpenBrand();
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Set in onCreateView, before onViewCreated runs loadDetails, because bindDetails reads its
     * fields.
     */
    private TopView topView;

    /**
     * Stays null until the first successful load; loadDetails and bindDetails use null to decide
     * between fetching, binding and showing an error.
     */
    private DiscountDetailsOutput discountDetails;
    private FlyerDetailsPagesAdapter pagesAdapter;
    private String screenName;
    private LoadingDialog loadingDialog;
    private String flyerId;

    public FlyerDetailsFragment() {
        super(R.layout.fragment_flyer_details);
    }

    /**
     * Arguments carry both values so they survive fragment recreation; onCreate reads them back
     * under the same keys.
     */
    public static FlyerDetailsFragment newInstance(String flyerId, String screenName) {
        FlyerDetailsFragment fragment = new FlyerDetailsFragment();
        Bundle args = new Bundle();
        args.putString(FLYER_ID, flyerId);
        args.putString(PARAM_SCREEN_NAME, screenName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance or given arguments some other way.
        flyerId = getArguments().getString(FLYER_ID);
        screenName = getArguments().getString(PARAM_SCREEN_NAME);

        // Subscribed in onCreate rather than with the view, so saved-state changes are tracked for
        // the fragment's whole life until onDestroy disposes them.
        disposables.add(
                localStoreHolder.getValue().observe(DiscountSavedEvent.class)
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(MainSchedulers.main())
                        .subscribe(this::onFavouriteChanged)
        );
    }

    private void onFavouriteChanged(Object event) throws Exception {
        DiscountSavedEvent change = (DiscountSavedEvent) event;
        // Events that arrive before the details load, or that concern a different discount, are
        // ignored.
        if (discountDetails != null && discountDetails.getId().equals(change.getDiscountId())) {
            discountDetails.setSaved(change.isSaved());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Tracker.onResume();
        // Rebinds every page item each time the fragment resumes; before the first load the
        // adapter is still null.
        if (pagesAdapter != null) {
            pagesAdapter.notifyDataSetChanged();
        }
        if (getView() != null) {
            // The root view must be focusable and focused to receive key events, which is how
            // handleBackKey sees the back key.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(FlyerDetailsFragment::handleBackKey);
        }
    }

    // Tracks the back key release without consuming the event
    private static boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Tracker.onBackPressed();
        }
        // Returning false leaves the back event unconsumed, so normal back navigation still
        // happens.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        topView = new TopView(container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        // The cast assumes the list's parent is a CoordinatorLayout. The height becomes screen
        // height minus the bottom bar; for example, 1920 − 168 gives 1752 px.
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) pagesListView.getLayoutParams();
        layoutParams.height = ViewUtils.getScreenHeight(getContext()) - getResources().getDimensionPixelSize(R.dimen.flyer_bottom_bar_height);
        layoutParams.height = ViewUtils.getScreenHeight(getContext()) - getResources().getDimensionPixelSize(R.dimen.flyer_bottom_bar_height);
        loadDetails();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen is reported only when the page becomes visible and a non-empty screen name
        // was passed in.
        if (isVisibleToUser && !TextUtils.isEmpty(screenName)) {
            Tracker.setScreen(flyerId, screenName);
        }
    }

    private void loadDetails() {
        // Cached details are bound again without a new request, for example when only the view is
        // recreated.
        if (discountDetails == null) {
            showLoading(true);
            disposables.add(
                    serviceHolder.getValue().getDiscountDetailsV4(OfferType.Flyer, flyerId, "", "", null)
                            .unwrapData()
                            .subscribeOn(BackgroundSchedulers.io())
                            .observeOn(MainSchedulers.main())
                            .subscribe(this::onDetailsLoaded, this::onLoadError)
            );
        } else {
            bindDetails();
        }
    }

    private void onDetailsLoaded(DiscountDetailsOutput discountDetails) throws Exception {
        this.discountDetails = discountDetails;
        showContent(true);
        bindDetails();
    }

    private void onLoadError(Throwable e) throws Exception {
        Logger.e("FLYERS DETAILS: onError: " + e.getMessage());
        // Retrying calls loadDetails, which fetches again because discountDetails is still null
        // after a failure.
        showError(e, this::onLoadRetry);
    }

    private void onLoadRetry(View view) {
        loadDetails();
    }

    protected void bindDetails() {
        // Reached through loadDetails only with details present, but this guard shows an error
        // with a retry button instead of failing on the fields below.
        if (discountDetails == null) {
            showError(null, this::onRetryClick);
            return;
        }
        topView.allOffersTv.setText(String.format(getContext().getString(R.string.discount_all_occasions),
                discountDetails.getBrandName()));
        if (discountDetails.getBrandName() != null) {
            toolbarBottomTitle.setText(discountDetails.getBrandName());
        } else {
            toolbarBottomTitle.setVisibility(View.GONE);
        }
        // A non-empty caption prefixes the title, e.g. caption "Weekly" and title "Deals" give
        // "Weekly Deals"; otherwise only the title is shown.
        if (discountDetails.getCaption() != null && !discountDetails.getCaption().isEmpty()) {
            toolbarTopTitle.setText(discountDetails.getCaption() + " " + discountDetails.getTitle());
        } else {
            toolbarTopTitle.setText(discountDetails.getTitle());
        }
        // Both titles start fully transparent and become visible only as the app bar collapses,
        // through the offset listeners below.
        toolbarTopTitle.setAlpha(0f);
        toolbarBottomTitle.setAlpha(0f);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateTitleAlpha(appBarLayout, verticalOffset));
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateHeaderAnimation(appBarLayout, verticalOffset));

        // Images are requested only when a network is available; otherwise the logo and main image
        // are left as they are.
        if (AppUtils.isNetworkAvailable(getContext())) {
            Glide.with(getContext())
                    .load(discountDetails.getBrandLogo())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(new ImageTarget(topView.logoView));
            Glide.with(getContext())
                    .load(discountDetails.getImage())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(new ImageTarget(mainImageView));
        }

        topView.titleView.setText(discountDetails.getCaption());
        topView.subtitleView.setText(discountDetails.getTitle());
        topView.descriptionView.setText(discountDetails.getDescription());
        topView.durationView.setText(discountDetails.getValidityRange());
        // The span count comes from columns_on_screen; for example, with 2 columns the header
        // fills one row and pages sit two per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources()
                .getInteger(R.integer.columns_on_screen));
        // The header item spans two columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 2;
                }
                return 1;
            }
        });
        pagesListView.setLayoutManager(layoutManager);
        pagesListView.setNestedScrollingEnabled(true);
        pagesListView.setHasFixedSize(true);
        pagesListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The show-pages button is visible only while the header item is the first visible
                // item, meaning the list is at its top.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    showPagesBtn.setVisibility(View.VISIBLE);
                } else {
                    showPagesBtn.setVisibility(View.GONE);
                }
            }
        });

        pagesAdapter = new FlyerDetailsPagesAdapter();
        // Pages are passed together with the discount id they belong to.
        pagesAdapter.setPages(discountDetails.getId(), discountDetails.getFlyerPages());
        pagesAdapter.setOnPageClickListener((view, position) -> onPageClicked((View) view, position));
        // The header occupies adapter position 0, which the span lookup widens and
        // onShowFlyerPagesClick skips by scrolling to position 1.
        pagesAdapter.setHeaderView(topView.getRootView());
        pagesListView.setAdapter(pagesAdapter);
        pagesListView.setHasFixedSize(false);
    }

    private void onRetryClick(View view) {
        loadDetails();
    }

    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // The ratio is |offset| / total scroll range: 0 when fully expanded and 1 when fully
        // collapsed, e.g. an offset of −150 with a range of 300 gives alpha 0.5.
        toolbarTopTitle.setAlpha(Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
        toolbarBottomTitle.setAlpha(Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
    }

    // Fades the titles in and shifts and shrinks the logo as the app bar collapses
    private void updateHeaderAnimation(AppBarLayout appBarLayout, int verticalOffset) {
        toolbarTopTitle.setAlpha(Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
        toolbarBottomTitle.setAlpha(Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
        // At full collapse the logo moves down 25 px and shrinks to 0.8 scale; at half collapse it
        // moves 12.5 px and scales to 0.9.
        topView.logoContainer.setTranslationY((Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()) * 25));
        topView.logoContainer.setScaleX((float) (1.0d - Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()) * 0.20));
        topView.logoContainer.setScaleY((float) (1.0d - Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()) * 0.20));
    }

    private void onPageClicked(View view, int position) {
        Tracker.trackClick(flyerId, "flyerDetails");
        // Opens the slider in ONE_FLYER mode at the clicked adapter position, between the start
        // and end tracking calls.
        startActivity(FlyerSliderActivity.newIntent(getContext(), SliderMode.ONE_FLYER, discountDetails.getId(), position));
        Tracker.trackClickEnd();
    }

    @OnClick
    void onBackClick() {
        // Finishes the host activity, which closes the whole screen rather than just this
        // fragment.
        getActivity().finish();
    }

    @OnClick
    void onShareBtnClick() {
        // The dialog was made non-cancelable in onViewCreated; onShareSuccess and onShareError
        // dismiss it.
        loadingDialog.show();
        ShareDiscountInput shareDiscountInput = new ShareDiscountInput(discountDetails.getId(), discountDetails.getDiscountType());
        disposables.add(
                serviceHolder.getValue().postShareDiscount(shareDiscountInput)
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(MainSchedulers.main())
                        .subscribe(this::onShareSuccess, this::onShareError)
        );
        // Tracked when the share request starts, not when it completes.
        Tracker.trackShare();
    }

    private void onShareSuccess(ShareOutput shareOutput) throws Exception {
        if (!shareOutput.isSuccessful()) {
            throw Errors.propagate(new Exception("Result not successful"));
        }
        loadingDialog.dismiss();
        // The subject is "app name - title - brand" and the body is the share text followed by the
        // returned data; a false result shows the same error snackbar as a failed request.
        if (!AppUtils.shareWithTracking(getContext(), String.format("%s - %s - %s",
                getString(R.string.app_name), discountDetails.getTitle(), discountDetails.getBrandName()),
                String.format("%s %s", getString(R.string.discount_share_text), shareOutput.getData()), flyerId, true)) {
            ViewUtils.showSnackbar(getContext(), getView(), getString(R.string.error_share_discount));
        }
    }

    private void onShareError(Throwable throwable) throws Exception {
        loadingDialog.dismiss();
        ViewUtils.showSnackbar(getContext(), getView(), getString(R.string.error_share_discount));
    }

    @OnClick
    void onShowFlyerPagesClick() {
        appBarLayout.setExpanded(false, false);
        final GridLayoutManager layoutManager = (GridLayoutManager) pagesListView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(1, 0);
            showPagesBtn.setVisibility(View.GONE);
            pagesListView.stopScroll();
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed first so no callbacks touch the fragment while the adapter
        // and image cache are released.
        disposables.dispose();
        if (pagesAdapter != null) {
            pagesAdapter.release();
        }
        ImageTagCache.release();
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        if (getActivity() != null) {
            getActivity().startActivity(intent, options);
        } else {
            super.startActivity(intent, options);
        }
    }
}
