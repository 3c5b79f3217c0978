/*
 * Shows one discount (header, coupon, cashback banner, map, comments and related offers) in a
 * recycler view whose header is the separately inflated TopViews layout. Loading starts when the
 * current mall id stream emits in onViewCreated. refreshScreen then fetches the coupon and the
 * details together, and bindDetails fills the cashback banner as the details arrive. Once both
 * fetches finish, onDetailsReady binds the rest of the header, loads the first comment page and
 * then related offers. details, coupon, requiresLogin and the comment paging fields are shared
 * between these callbacks and the click handlers. Every Rx subscription goes into disposables,
 * which onDestroy disposes.
 */
package pl.ixvenia.feature.discount.ui.screen.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.AppPreferences;
import kotlin.Unit;
import o.AppUtils;
import common.BaseFragment;
import common.BrandNavigation;
import common.LogoImageView;
import common.BrightnessAwareActivity;
import common.BrightnessUtils;
import analytics.CashbackTracker;
import o.CashbackBonusInfo;
import o.BrandDetailActivity;
import app.CashbackConditionsActivity;
import o.FilterFactory;
import o.CommentAddedEvent;
import pl.ixvenia.datasource.api.rest.category.CommentsService;
import common.MallNavigator;
import o.CouponPinActivity;
import app.CustomTabsHelper;
import common.DateFormatter;
import o.ShoppingMallRepository;
import app.NetflixToolbar;
import o.DiscountAnalytics;
import common.DiscountDetailsTracker;
import common.DiscountDetailsViewModel;
import android.widget.ImageView;
import o.TaskStackFactory;
import common.DispatchingRecyclerView;
import common.HtmlTextView;
import o.FragmentPresenter;
import o.FragmentTheme;
import app.DiscountDetailsActivity;
import o.IntroActivity;
import app.DiscountEvents;
import app.LikeButtonView;
import common.LikeState;
import o.LoadingDialog;
import common.PermissionUtils;
import o.Logger;
import common.LoyaltyProgramEvent;
import o.ProgramCardPresenter;
import common.PageHelper;
import common.PermissionConstants;
import o.ProgramCardView;
import o.ProgressView;
import o.AspectRatioFrameLayout;
import o.MotionScene;
import o.ShoppingMallActivity;
import common.SnackbarHelper;
import app.CashbackEntryPoint;
import app.DialogDisplayState;
import common.ViewModelFactory;

import o.getAttributeId;
import common.ImageOptions;
import o.getCardView;
import o.getContentPaddingTop;
import o.setContentPadding;
import o.validateParams;
import org.koin.java.KoinJavaComponent;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.core.platform.view.adapters.CommentsAdapter;
import pl.ixvenia.core.platform.view.views.CouponView;
import pl.ixvenia.core.platform.view.views.map.MapWithNearestLocations;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.request.share.ShareDiscountInput;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.Coupon;
import pl.ixvenia.datasource.model.response.CouponType;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.datasource.model.response.output.CommentsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountCouponOutput;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.datasource.model.response.output.DiscountRecommendationsOutput;
import pl.ixvenia.datasource.model.response.output.share.ShareOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.discount.ui.screen.comment.CommentDiscountActivity;
import pl.ixvenia.feature.map.ui.screen.map.MobileServicesMapActivity;
import pl.ixvenia.prd.R;

/**
 * onCouponPageChanged fills the PageHelper listener role. openLoyaltyRegistration is the callback
 * that ProgramCardPresenter uses to reach this fragment.
 */
public class DiscountDetailsFragment extends BaseFragment implements PageHelper.Listener, MallNavigator {

    /**
     * These dependencies are resolved from Koin when the fragment object is constructed, before
     * onCreate, so every lifecycle callback can use them.
     */
    private ViewModelFactory viewModelFactory = (ViewModelFactory) KoinJavaComponent
            .inject(ViewModelFactory.class)
            .getValue();

    private UserInformationManager userInformationManager = (UserInformationManager) KoinJavaComponent
            .inject(UserInformationManager.class)
            .getValue();

    private GoodieService goodieService = (GoodieService) KoinJavaComponent
            .inject(GoodieService.class)
            .getValue();

    private CommentsService commentsService = (CommentsService) KoinJavaComponent
            .inject(CommentsService.class)
            .getValue();

    private ShoppingMallRepository discountsService = (ShoppingMallRepository) KoinJavaComponent
            .inject(ShoppingMallRepository.class)
            .getValue();

    private AppPreferences mapSettings = (AppPreferences) KoinJavaComponent
            .inject(AppPreferences.class)
            .getValue();

    /**
     * navigator supplies the loyalty program and comment-added event streams that onCreate
     * subscribes to.
     */
    private MotionScene navigator = (MotionScene) KoinJavaComponent
            .inject(MotionScene.class)
            .getValue();

    /**
     * Collects every Rx subscription made here through its ICustomTabsCallback method, and
     * onDestroy disposes them together. showCouponCode also hands it to the coupon view.
     */
    private final getCardView disposables = new getCardView();

    /**
     * These fields are filled by ButterKnife.bind in onViewCreated and must not be read before
     * that call.
     */
    @BindView
    ProgressView fragmentProgressBar;

    @BindView
    View mainView;

    @BindView
    AppBarLayout appBarLayout;

    @BindView
    ImageView discountIv;

    @BindView
    NetflixToolbar netflixToolbar;

    @BindView
    DispatchingRecyclerView mainRecyclerView;

    @BindView
    Button onlineAvailabilityUrlTvPinned;

    @BindView
    LikeButtonView likeButtonView;

    public DiscountDetailsViewModel viewModel;

    private DiscountDetailsAdapter adapter;
    private PageHelper pageHelper;

    /**
     * True between onResume and onPause. bindDetailsViews starts pageHelper only when this is
     * true, and onResume starts it only when the content is already visible, so whichever of
     * loading and resuming happens last starts it.
     */
    private boolean resumed;
    private String discountId;
    /**
     * Null until the first details response reaches bindDetails. The click handlers and most bind
     * methods read it without a check and assume loading has finished. showFullScreenCoupon,
     * updateLoyaltyCard, the event handlers and the 2348 result branch check for null first.
     */
    private DiscountDetailsOutput details;
    private CustomTabsHelper browserLauncher;

    /**
     * Holds the comments from every page loaded since the last resetComments, in arrival order;
     * bindComments shows the whole list each time.
     */
    private final List<Comment> comments = new ArrayList<>();
    private final List<FilterType> commentFilters = new ArrayList<>();
    /**
     * Set only by a successful similar-discounts list response and passed to the adapter as the
     * sponsored section. If that response fails, it keeps its previous value.
     */
    private List<Discount> similarDiscounts;
    /**
     * True while a comment page request is in flight. loadComments ignores calls until
     * onCommentsLoaded or onCommentsError clears it, so this class never runs two comment requests
     * at once.
     */
    private boolean commentsLoading = false;
    /**
     * The last coupon received, from onCouponResult, onCouponRequested or the PIN screen result.
     * While it is null, showCouponCode shows no code.
     */
    private Coupon coupon;
    /**
     * Paging token for comments. An empty string requests the first page, and after each page it
     * holds the server's continuation. Null or empty means there are no more pages and hides the
     * show-more button.
     */
    private String commentsContinuation;
    /**
     * Set when a coupon response reports that login is needed; this class only ever sets it to
     * true. While it is true, the call-to-action button sends guests to login instead of fetching
     * a coupon.
     */
    private boolean requiresLogin;
    /**
     * Holds the latest value emitted by discountsService.observeCurrentMallId and is passed to
     * getDiscountDetailsV4 on every refresh.
     */
    private String nextPageCursor = null;

    private String screenName;
    private LoadingDialog progressDialog;
    private DiscountType discountType;

    /**
     * likeInProgress blocks further like taps until the view model reports a new LikeState. liked
     * mirrors the last reported state, so a tap requests the opposite.
     */
    private boolean likeInProgress = false;
    private boolean liked = false;
    /**
     * Created in onCreateView, and a new instance is made each time the view is created.
     */
    private TopViews views;

    /**
     * Owns the header layout that DiscountDetailsAdapter shows above its items, together with its
     * bound views and click handlers. As an inner class it reads and changes fragment state
     * directly, such as details, coupon and requiresLogin.
     */
    class TopViews {
        private View rootView;
        @BindView
        View mainView;
        @BindView
        View headerContainer;
        @BindView
        LogoImageView discountBrandLogoIv;
        @BindView
        TextView cashbackBannerSecondText;
        @BindView
        AspectRatioFrameLayout aspectRatioFrameLayout;
        @BindView
        TextView discountValidityDatesTv;
        @BindView
        HtmlTextView descriptionTv;
        @BindView
        TextView commentsCountTv;
        @BindView
        View cashbackBannerLayout;
        @BindView
        View callToActionBtn;
        @BindView
        TextView discountAvailabilityTv;
        @BindView
        View offlineAvailabilityMapTv;
        @BindView
        Button onlineAvailabilityUrlTv;
        @BindView
        RecyclerView commentsRv;
        @BindView
        TextView showMoreCommentsBtn;
        @BindView
        LinearLayout bottomCommentsLl;
        @BindView
        Button allOffersBtn;
        @BindView
        ProgressView commentsProgressBar;
        @BindView
        MapWithNearestLocations mapView;
        @BindView
        CouponView couponView;
        @BindView
        TextView titleTv;
        @BindView
        TextView subtitleView;
        @BindView
        Button commentDiscountBt;
        @BindView
        View cashbackBannerLabelView;
        @BindView
        TextView cashbackBannerMainText;
        @BindView
        TextView cashbackInfoAdditionalText;
        @BindView
        View cashbackBannerInfoIcon;
        @BindView
        View cashbackBannerOfferButton;
        @BindView
        LinearLayout newCashbackBonus;
        @BindView
        TextView newCashbackBonusTitle;
        @BindView
        TextView newCashbackBonusDesc;
        @BindView
        ProgramCardView programCardView;

        /**
         * Renders the loyalty card inside programCardView; updateLoyaltyCard passes it the card
         * state after each details load.
         */
        final ProgramCardPresenter loyaltyHelper;

        @OnClick
        void onBrandLogoClick() {
            DiscountDetailsTracker.trackBrandLogoClick();
            openBrand();
        }

        @OnClick
        void onOpenShowAllClick() {
            DiscountDetailsTracker.trackShowAllClick();
            openBrand();
        }

        @OnClick
        void onOnlineAvailabilityUrlClick() {
            DiscountDetailsFragment.this.openOnlineOffer();
        }

        /**
         * Needs details loaded, because the map screen takes the brand id, logo and name from it.
         */
        @OnClick
        void onOpenMapClick() {
            DiscountDetailsTracker.trackOpenMapClick();
            DiscountAnalytics.trackMapOpened(discountId);
            startActivity(MobileServicesMapActivity.createDiscountIntent(
                    getContext(),
                    discountId,
                    details.getBrandId(),
                    details.getBrandLogo(),
                    details.getBrandName()
                        ));
        }

        /**
         * Does nothing unless the discount has a coupon. With requiresLogin set, a guest goes to
         * the intro screen with request 2347 and a signed-in user gets no action. Online, a
         * missing coupon, or one needing neither dialog nor PIN, is requested at once; a coupon
         * needing confirmation shows the validity dialog, and one needing a PIN opens the PIN
         * screen with request 2346. Offline, the cached coupon is shown if it has a code.
         */
        @OnClick
        void onCallToActionClick() {
            if (details.hasCoupon()) {
                DiscountDetailsTracker.trackCallToActionClick();
                if (requiresLogin) {
                    if (userInformationManager.isGuest()) {
                        startActivityForResult(IntroActivity.Companion.createIntent(requireContext(),
                                                                         IntroType.Discount, null, null),
                                               2347);
                    }
                } else if (AppUtils.isOnline(getContext())) {
                    if (coupon != null) {
                        if (coupon.shouldShowConfirmationDialog()) {
                            showCouponValidityDialog(coupon.getValiditySeconds());
                        } else if (coupon.shouldShowPinWindow()) {
                            startActivityForResult(CouponPinActivity.Companion
                                                           .newIntent(getContext(), discountId), 2346);
                        } else {
                            requestCoupon();
                        }
                    } else {
                        requestCoupon();
                    }
                } else {
                    showCouponCode();
                }
            }
        }

        @OnClick
        void onShowMoreCommentsClick() {
            DiscountDetailsTracker.trackShowMoreCommentsClick();
            loadComments();
        }

        /**
         * Opens the brand details with the special cashback id when one exists, otherwise with
         * null.
         */
        @OnClick
        public void onCashbackClicked(View view) {
            CashbackTracker.openBrandCashbackDetails();
            startActivity(BrandDetailActivity.createIntent(
                    getContext(),
                    details.getBrandId(),
                    details.getBrandName(),
                    details.getSpecialCashback() != null ? details
                            .getSpecialCashback()
                            .getId() : null
                                                                  ));
        }

        @OnClick
        public void onShowFullScreenCouponClick() {
            showFullScreenCoupon();
        }

        /**
         * A discount without a shopping mall id opens the brand screen for a result with request
         * 667. A discount tied to a mall opens that mall's screen, passing an empty string as the
         * third argument.
         */
        private void openBrand() {
            if (TextUtils.isEmpty(details.getShoppingMallId())) {
                startActivityForResult(BrandNavigation
                                               .brandIntent(DiscountDetailsFragment.this
                                                                     .getActivity(),
                                                             details.getBrandId()), 667);
            } else {
                startActivity(ShoppingMallActivity
                                      .createIntent(DiscountDetailsFragment.this
                                                            .getActivity(),
                                                    details
                                                            .getShoppingMallId(), ""));
            }
        }

        /**
         * Inflated against the fragment's container so the layout params resolve, but not attached
         * to it, because the adapter places this view as its header. The loyalty presenter reports
         * requests back to the fragment through openLoyaltyRegistration.
         */
        public TopViews(ViewGroup group) {
            rootView = LayoutInflater.from(getContext()).inflate(
                    R.layout.fragment_discount_details_top,
                    group,
                    false);
            // Binds the header fields and click listeners through the generated binding.
            // loyaltyHelper is created only after this, because it needs the bound
            // programCardView.
            ButterKnife.bind(this, rootView);

            loyaltyHelper = new ProgramCardPresenter(getContext(), userInformationManager, programCardView,
                                                     DiscountDetailsFragment.this);
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Used as the error consumer where failures are dropped (related offers and direct coupon
     * requests). An error is consumed here instead of reaching RxJava's global error handler.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
        // Ignore Error
    }

    /**
     * The system needs a public no-argument constructor to recreate fragments; arguments arrive
     * through the bundle that newInstance sets.
     */
    @SuppressWarnings("unused")
    public DiscountDetailsFragment() {
        super(new FragmentPresenter(),
              new FragmentTheme(), R.layout.fragment_discount_details_refactor);
    }

    /**
     * Used as the toolbar's navigation action; it does nothing once the fragment is detached from
     * its activity.
     */
    public void close() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The keys written here are read back in onCreate, and the back button flag is read in
     * onViewCreated.
     */
    @NonNull
    public static DiscountDetailsFragment newInstance(String discountId, DiscountType type, boolean hideBackButton, String screenName) {
        final DiscountDetailsFragment fragment = new DiscountDetailsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DISCOUNT_ID", discountId);
        bundle.putSerializable("EXTRA_DISCOUNT_TYPE", type);
        bundle.putBoolean("EXTRA_HIDE_BACK_BTN", hideBackButton);
        bundle.putString("EXTRA_SCREEN_NAME", screenName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(DiscountDetailsViewModel.class);

        discountId = getArguments().getString("EXTRA_DISCOUNT_ID");

        discountType = (DiscountType) getArguments().getSerializable("EXTRA_DISCOUNT_TYPE");
        screenName = getArguments().getString("EXTRA_SCREEN_NAME");

        // Falls back to the loaded details' id only when details is already set and the arguments
        // gave no id.
        if (details != null && discountId == null) {
            discountId = details.getId();
        }

        pageHelper = new PageHelper(getContext());
        // A null id is tracked as an empty string and a null screen name as "d".
        DiscountAnalytics
                .trackDetailsOpened(discountId == null ? "" : discountId, screenName == null ? "d" : screenName);

        // These two event streams are subscribed in onCreate, not with the view, so they stay
        // active through view recreation until onDestroy disposes them. Their handlers run on the
        // main thread.
        disposables.ICustomTabsCallback(navigator.listen(LoyaltyProgramEvent.class)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(this::onLoyaltyCardUpdated));
        disposables.ICustomTabsCallback(navigator.listen(CommentAddedEvent.class)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(this::onCommentPosted));
    }

    /**
     * Reloads the whole screen only when the event is for the loyalty program of the loaded
     * discount. Events that arrive before details are loaded are ignored.
     */
    private void onLoyaltyCardUpdated(Object o) throws Exception {
        final LoyaltyProgramEvent action = (LoyaltyProgramEvent) o;
        if (details != null && action.isFor(details.getLoyaltyProgramId())) {
            refreshScreen();
        }
    }

    /**
     * Compares the event's discount id with the loaded one, ignoring case. On a match it marks the
     * discount as commented, so updateCommentButton hides the button, and reloads comments from
     * the first page.
     */
    private void onCommentPosted(Object o) throws Exception {
        if (details != null && ((CommentAddedEvent) o).getDiscountId()
                .equalsIgnoreCase(details.getId())
            ) {
            details.setCommented(true);
            resetComments();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The base class inflates the fragment layout. The header is inflated separately against
        // the container and handed to the adapter later, in bindDetailsViews.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        views = new TopViews(container);
        return view;
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. Views are bound before setupBaseViews and the toolbar setup use
        // them, and the adapter must exist before the mall id subscription can call refreshScreen,
        // which clears it.
        ButterKnife.bind(this, view);

        setupBaseViews();
        adapter = new DiscountDetailsAdapter(getActivity(), "discDetails");

        progressDialog = new LoadingDialog(getActivity());
        progressDialog.setCancelable(false);

        netflixToolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));

        netflixToolbar.setTitleVisible(true);
        netflixToolbar.setTitleAlpha(0.0f);

        netflixToolbar.setSubtitleVisible(true);
        netflixToolbar.setSubtitleAlpha(0.0f);

        netflixToolbar.setActionButtonVisible(true);
        netflixToolbar.setActionButtonListener(this::onShareClick);
        netflixToolbar.setActionButtonText(getString(R.string.discount_share_discount));
        netflixToolbar.setActionButtonIcon(R.drawable.ic_share_white);

        // The back arrow is enabled unless newInstance was called with hideBackButton set to true.
        netflixToolbar.setNavigationEnabled(!getArguments().getBoolean("EXTRA_HIDE_BACK_BTN", false));
        netflixToolbar.setNavigationListener(this::close);
        netflixToolbar.setNavigationIcon(R.drawable.ic_back_arrow_light);

        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> onOffsetChanged(appBarLayout, i));

        showLoading(true);

        // Every emission stores the value and reloads. An error or completion of this stream also
        // calls refreshScreen, so the details load however the stream ends.
        disposables.ICustomTabsCallback(discountsService.observeCurrentMallId()
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(s -> onNextPage(s),
                                                           this::onRefreshError,
                                                           this::refreshScreen));

        setupLikeButton();
        observeLikes();
        // The like state is observed first and then requested, and the result reaches
        // onLikeStateChanged.
        viewModel.loadLikes(discountId);
    }

    /**
     * Maps the app bar offset to a collapse fraction from 0 to 1. For example, an offset of -150
     * with a total scroll range of 300 gives 0.5. The logo container then scales to 0.9, the
     * toolbar title and subtitle are half opaque, and the icons are tinted halfway from white to
     * dark blue. Fully collapsed gives 1.0, a scale of 0.8 and fully dark blue icons.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        final float alpha = Math.abs((float) i / appBarLayout.getTotalScrollRange());
        views.aspectRatioFrameLayout.setTranslationY(alpha);
        views.aspectRatioFrameLayout.setScaleX((float) (1 - alpha * 0.2));
        views.aspectRatioFrameLayout.setScaleY((float) (1 - alpha * 0.2));
        netflixToolbar.setTitleAlpha(alpha);
        netflixToolbar.setSubtitleAlpha(alpha);
        final int color = ColorUtils.blendARGB(
                ContextCompat.getColor(requireContext(), R.color.main_white),
                ContextCompat.getColor(requireContext(), R.color.main_dark_blue),
                alpha
                                              );
        netflixToolbar.setActionButtonIconTint(color);
        netflixToolbar.setNavigationIconTint(color);
    }

    private void onNextPage(String nextCursor) throws Exception {
        nextPageCursor = nextCursor;
        refreshScreen();
    }

    /**
     * Even when the mall id stream fails, the details still load with the last stored value.
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        refreshScreen();
    }

    /**
     * Hides the content and the pinned offer button behind the progress view until showContent
     * or showError switches the state back.
     */
    @Override
    public void showLoading(boolean show) {
        // The show argument is not read; every call enters the loading state, and refreshScreen
        // and onViewCreated call it before each load.
        fragmentProgressBar.setVisibility(View.VISIBLE);
        mainView.setVisibility(View.GONE);
        onlineAvailabilityUrlTvPinned.setVisibility(View.GONE);
    }

    /**
     * The pinned offer button stays hidden here; the scroll listener set in bindDetailsViews
     * decides when it appears.
     */
    @Override
    public void showContent(final boolean visible) {
        super.showContent(visible);
        fragmentProgressBar.setVisibility(View.GONE);
        mainView.setVisibility(View.VISIBLE);
    }

    /**
     * Both the progress view and the content are hidden. onDetailsError passes onRetryClick as the
     * retry action, which reloads through refreshScreen.
     */
    @Override
    public void showError(final Throwable throwable,
                          final View.OnClickListener retryClickListener) {
        super.showError(throwable, retryClickListener);
        fragmentProgressBar.setVisibility(View.GONE);
        mainView.setVisibility(View.GONE);
    }

    private void setupLikeButton() {
        likeButtonView.setOnLikeClickListener(this::onLikeClicked);
    }

    /**
     * Sends the opposite of the last known state and logs the change. Further taps are ignored
     * until onLikeStateChanged clears likeInProgress. It returns Kotlin's Unit because the
     * listener's type requires a result.
     */
    private Unit onLikeClicked() {
        if (!likeInProgress) {
            likeInProgress = true;
            viewModel.setLiked(
                    discountId,
                    !liked
                              );
            DiscountEvents.logLikeChange(
                    discountId,
                    !liked,
                    "null"
                                   );
        }
        return Unit.INSTANCE;
    }

    private void observeLikes() {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view registers again.
        viewModel.getLikeState().observe(getViewLifecycleOwner(), this::onLikeStateChanged);
    }

    /**
     * Every reported state updates the button and unlocks further taps, whether it follows
     * loadLikes or a like toggle.
     */
    private void onLikeStateChanged(LikeState likeStatus) {
        liked = likeStatus.isLiked();
        likeButtonView.setLiked(likeStatus.isLiked());
        likeButtonView.setLikeCount(likeStatus.getLikeCount());
        likeInProgress = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        views.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        views.mapView.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        DiscountDetailsTracker.trackScreenView();
        resumed = true;

        // Starts page callbacks only if the content is already shown. If details are still
        // loading, bindDetailsViews starts them instead, because resumed is now true.
        if (mainView.getVisibility() == View.VISIBLE) {
            pageHelper.setListener(this);
            pageHelper.start();
        }

        // The root view is made focusable and given focus so that its key listener receives the
        // back key.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(DiscountDetailsFragment::onKey);
        }
    }

    /**
     * Tracks each back press once, on key release. Returning false lets the back key be handled as
     * usual.
     */
    private static boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                DiscountDetailsTracker.trackBackPressed();
            }
        }
        return false;
    }

    @RequiresApi(api = 23)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 2345 is the location request from bindDetailsViews. The map is shown whether or not
        // permission was granted; only the my-location layer depends on the grant.
        if (requestCode == 2345) {
            if (PermissionUtils.hasLocationPermission(getActivity())) {
                views.mapView.setMyLocationEnabled(true);
            }
            showMap();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 2346: the PIN screen returns the coupon to show. 2347 and 2348: after login, the whole task
     * is finished and rebuilt through TaskStackFactory so the discount, or its cashback offer,
     * reopens for the signed-in user. For 2348, a skipped login opens the offer URL in a custom
     * tab instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 2346, data is read without a null check, so this branch relies on the PIN screen
        // returning an intent with EXTRA_COUPON whenever it reports RESULT_OK.
        if (requestCode == 2346 && resultCode == Activity.RESULT_OK) {
            coupon = data.getParcelableExtra("EXTRA_COUPON");
            showCouponCode();
        } else if (requestCode == 2347 && resultCode == Activity.RESULT_OK) {
            requireActivity().finishAffinity();
            TaskStackFactory.INSTANCE.buildRegister(requireContext(), discountId, discountType)
                    .startActivities();
        } else if (requestCode == 2348 && details != null) {
            if (resultCode == Activity.RESULT_OK) {
                requireActivity().finishAffinity();
                TaskStackFactory.INSTANCE.buildDiscountAd(
                                               requireContext(),
                                               discountId,
                                               discountType,
                                               details.getUrl(),
                                               details.getCashbackInfoAd(),
                                               details.getBrandName(),
                                               details.getBrandId()
                                                                ).startActivities();
            } else if (data != null) {
                // When login is not completed, the offer URL opens in a custom tab only if data
                // carries login_skipped set to true; otherwise nothing happens.
                final boolean cancelled = data.getBooleanExtra("login_skipped", false);
                if (cancelled) {
                    openLink(details.getUrl());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed and the listener stops page callbacks while the fragment is paused;
        // onResume restores them.
        resumed = false;
        pageHelper.setListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageHelper != null)
            pageHelper.release();
        // Disposes every subscription, including the event streams from onCreate. It then stops
        // the coupon counter, clears recycler scroll listeners and releases the custom tabs
        // binding if one was made.
        disposables.dispose();
        if (views.couponView != null)
            views.couponView.stopCounter();
        if (mainRecyclerView != null)
            mainRecyclerView.clearOnScrollListeners();
        if (browserLauncher != null)
            browserLauncher.unbind(requireActivity());
    }

    private void resetComments() {
        comments.clear();
        // An empty continuation requests the first page. updateCommentButton reads details, so
        // this method must run only after details have loaded.
        commentsContinuation = "";
        loadComments();
        updateCommentButton();
    }

    @SuppressWarnings("ConstantConditions")
    private void loadComments() {
        if (!commentsLoading) {
            commentsLoading = true;
            views.commentsProgressBar.setVisibility(View.VISIBLE);

            // Requests 5 comments after commentsContinuation with the current filters. An error is
            // logged and then handled by onCommentsError, which only clears the loading state.
            disposables.ICustomTabsCallback(commentsService
                                                    .postComments(
                                                            discountId,
                                                            5,
                                                            commentsContinuation,
                                                            new FilterInput(commentFilters)
                                                                 )
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnError(error -> {
                                                        Logger.error("getComments : ", new Object[0]);
                                                        error.printStackTrace();
                                                    })
                                                    .subscribe(this::onCommentsLoaded,
                                                               this::onCommentsError));
        }
    }

    private void onCommentsLoaded(CommentsOutput commentsOutput) throws Exception {
        // Appends the page and rebuilds the list. commentsLoading is cleared last, after the
        // progress view is hidden, so another page can be requested.
        comments.addAll(commentsOutput.getData());
        commentsContinuation = commentsOutput.getRequestContinuation();
        bindComments();
        views.commentsProgressBar.setVisibility(View.GONE);
        commentsLoading = false;
    }

    private void onCommentsError(Throwable error) throws Exception {
        views.commentsProgressBar.setVisibility(View.GONE);
        commentsLoading = false;
    }

    @SuppressWarnings("ConstantConditions")
    private void loadSimilarDiscounts() {
        // Flyer and aggregated discounts get no related offers. For any other type, up to 99
        // discounts from the same categories are fetched and stored, then 8 recommendations for
        // this discount are requested. Only the recommendations reach onRecommendationsLoaded, and
        // any error is logged and dropped.
        if (!DiscountType.Flyer.equals(discountType) && !DiscountType.Aggregated.equals(discountType)) {
            disposables.ICustomTabsCallback(goodieService
                                                    .getDiscountsList(99, "",
                                                                      FilterFactory
                                                                              .fromCategories(details
                                                                                                      .getCategories())
                                                                     )
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnNext(this::storeSimilarDiscounts)
                                                    .flatMap(this::fetchRecommendations)
                                                    .doOnError(error -> {
                                                        Logger.error("getDiscountRecommendations : ", new Object[0]);
                                                        error.printStackTrace();
                                                    })
                                                    .subscribe(this::onRecommendationsLoaded,
                                                               DiscountDetailsFragment::ignoreError));
        }
    }

    private void storeSimilarDiscounts(DiscountListOutput discountListOutput) throws Exception {
        if (discountListOutput != null && discountListOutput.isSuccessful()) {
            similarDiscounts = discountListOutput.getData();
        }
    }

    /**
     * Called once for each list response; the request depends only on discountId.
     */
    private ObservableSource<DiscountRecommendationsOutput> fetchRecommendations(DiscountListOutput output) throws Exception {
        return goodieService.getDiscountRecommendations(
                OfferType.Discount,
                discountId,
                8
                                                       )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void onRecommendationsLoaded(DiscountRecommendationsOutput output) throws Exception {
        // Nothing changes unless there is at least one recommendation. Otherwise the header's
        // bottom margin is cleared and two sections are added: recommendations first, then the
        // stored similar discounts, which may still be null if their request failed.
        if (output.isSuccessful() && output.getData() != null && output.getData().size() > 0) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) views.mainView
                    .getLayoutParams();

            layoutParams.bottomMargin = 0;

            adapter.addSection(getString(R.string.discount_recommended_offers), output
                    .getData(), getString(R.string.discount_sponsored_offers), similarDiscounts);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Each refresh shows loading and empties the adapter before fetching.
     */
    private void refreshScreen() {
        showLoading(true);
        adapter.clearItems();

        // The coupon and the details are fetched in parallel. The coupon stream records state
        // through onCouponResult, and the details stream stores and binds details through
        // bindDetails.
        final getContentPaddingTop couponFetch = goodieService
                .getDiscountCoupon(OfferType.Discount, discountId, true, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCouponResult);

        final setContentPadding detailsFetch = goodieService
                .getDiscountDetailsV4(OfferType.Discount, discountId, nextPageCursor, "", null)
                .extraCallbackWithResult(Schedulers.io())
                .onMessageChannelReady(AndroidSchedulers.mainThread())
                .doOnSuccess(details1 -> {
                    bindDetails(details1);
                });

        // Both streams are merged and their items ignored, so only completion or an error remains.
        // onDetailsReady runs after both have finished, so bindDetailsViews sees the coupon and
        // requiresLogin. An error from either stream, including a null details result, goes to
        // onDetailsError.
        disposables.ICustomTabsCallback(getContentPaddingTop.merge(
                	detailsFetch.ICustomTabsCallback$Stub(),
	                couponFetch)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .ignoreElements()
                                                    .onNavigationEvent(this::onDetailsReady, this::onDetailsError));
    }

    /**
     * A response that neither succeeds nor asks for login leaves coupon and requiresLogin
     * unchanged.
     */
    private void onCouponResult(DiscountCouponOutput output) throws Exception {
        if (output.isSuccessful()) {
            coupon = output.getCoupon();
        } else if (output.requireLogin()) {
            requiresLogin = true;
        }
    }

    /**
     * The header is bound before comments are reset, because updateCommentButton depends on
     * details. Related offers come last and use the details' categories.
     */
    private void onDetailsReady() throws Exception {
        bindDetailsViews();
        resetComments();
        loadSimilarDiscounts();
    }

    private void bindDetails(DiscountDetailsOutput discount) throws Exception {
        if (discount != null) {
            details = discount;
        } else {
            // A null response becomes an exception thrown inside the stream, so it reaches
            // onDetailsError instead of leaving details unset.
            throw Exceptions.propagate(new Exception("DiscountDetailsFragment - discount is null"));
        }

        views.cashbackBannerSecondText
                .setText(getString(R.string.cshbck_BoxDetailsInfo, details.getBrandName()));

        if (this.details.getSpecialCashback() != null) {
            views.cashbackBannerLabelView.setVisibility(View.VISIBLE);

            final DiscountDetailsOutput securedDetails = details;
            SpannableStringBuilder mainTextContent = new SpannableStringBuilder();
            mainTextContent.append(securedDetails.getSpecialCashback().getMaxCashback());

            int endOfMaxCashback = mainTextContent.length();

            // The three styling spans cover exactly the special maximum, from index 0 to its
            // length. AbsoluteSizeSpan with true measures the 24 in density-independent pixels.
            mainTextContent.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.main_magenta)),
                    0, endOfMaxCashback, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mainTextContent.setSpan(new AbsoluteSizeSpan(24, true),
                                    0, endOfMaxCashback, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mainTextContent.setSpan(new StyleSpan(Typeface.BOLD),
                                    0, endOfMaxCashback, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (securedDetails.getSpecialCashback().getOverrideSegmentMaxCashback()) {
                mainTextContent.append(" ").append(securedDetails.getMaxCashback() != null
                                                   ? securedDetails.getMaxCashback()
                                                   : "");

                // Worked example: a special maximum of "10%" gives endOfMaxCashback 3. With the
                // override on and a regular maximum of "5%", the text becomes "10% 5%" with length
                // 6, and the strikethrough spans indices 4 to 6, covering only "5%". With a null
                // regular maximum, only the space is appended and the strikethrough range is
                // empty.
                int endOfStrikedCashback = mainTextContent.length();

                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                mainTextContent.setSpan(strikethroughSpan,
                                        endOfMaxCashback + 1,
                                        endOfMaxCashback + 1 + (endOfStrikedCashback - 1 -
                                                                endOfMaxCashback),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            views.cashbackBannerMainText.setText(mainTextContent);

            List<String> additionalInfo = new ArrayList<>();

            // Each rule that is present adds one sentence. The sentences are joined with spaces
            // and parsed as HTML, which renders the bold end date. The date is reformatted from
            // the server's millisecond UTC pattern to day.month.year, hour:minute.
            if (securedDetails.getSpecialCashback().getDateTo() != null) {
                additionalInfo.add(
                        getString(R.string.cshbck_SpecialOfferAvailability) + " " +
                        "<b>" + DateFormatter.reformat(
                                securedDetails.getSpecialCashback().getDateTo(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "dd.MM.yyyy, HH:mm"
                                                      ) + "</b>");
            }

            // A null or zero limit is skipped; otherwise it is rounded to a whole number, so 49.6
            // shows as 50.
            if (securedDetails.getSpecialCashback().getMaxCashbackLimit() != null
                && securedDetails.getSpecialCashback().getMaxCashbackLimit().floatValue() != 0.0F) {
                additionalInfo.add(getString(R.string.cshbck_SpecialOfferAmountCapping,
                                             String.valueOf(Math
                                                                    .round(
                                                                            securedDetails
                                                                                    .getSpecialCashback()
                                                                                    .getMaxCashbackLimit()
                                                                                    .floatValue()))));
            }

            // The usage count both picks the plural form and fills it in; a null or zero count
            // adds nothing.
            if (securedDetails.getSpecialCashback().getMaxUsageCount() != null
                && securedDetails.getSpecialCashback().getMaxUsageCount().intValue() != 0) {
                additionalInfo.add(
                        getResources().getQuantityString(R.plurals.cshbck_SpecialOfferUseLimit,
                                                         securedDetails.getSpecialCashback()
                                                                 .getMaxUsageCount().intValue(),
                                                         securedDetails.getSpecialCashback()
                                                                 .getMaxUsageCount()));
            }

            if (securedDetails.getSpecialCashback().getInfoForUser() != null
                && !securedDetails.getSpecialCashback().getInfoForUser().isEmpty()) {
                additionalInfo.add(securedDetails.getSpecialCashback().getInfoForUser());
            }

            // When no rule applies, the additional text is hidden.
            if (!additionalInfo.isEmpty()) {
                views.cashbackInfoAdditionalText.setVisibility(View.VISIBLE);
                views.cashbackInfoAdditionalText
                        .setText(HtmlCompat.fromHtml(TextUtils.join(
                                " ",
                                additionalInfo
                                                                   ), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                views.cashbackInfoAdditionalText.setVisibility(View.GONE);
            }
        } else {
            // Without a special cashback, the label is hidden and the plain maximum cashback is
            // shown without styling.
            views.cashbackBannerLabelView.setVisibility(View.GONE);
            views.cashbackBannerMainText.setText(details.getMaxCashback());
        }

        bindNewCashbackBonus(discount.getCashbackBonusInfo());

        // The offer button goes through openCashbackOffer, which sends guests to login first.
        views.cashbackBannerOfferButton.setOnClickListener(this::onCashbackOfferClick);
    }

    /**
     * Null bonus info hides the bonus block. Otherwise its title and description fill the block,
     * and a tap opens the brand details.
     */
    private void bindNewCashbackBonus(CashbackBonusInfo cashbackBonusInfo) {
        if (cashbackBonusInfo != null) {
            views.newCashbackBonus.setVisibility(View.VISIBLE);
            views.newCashbackBonusTitle.setText(cashbackBonusInfo.getTitle());
            views.newCashbackBonusDesc.setText(cashbackBonusInfo.getDescription());
            views.newCashbackBonus.setOnClickListener(this::onNewCashbackBonusClick);
        } else {
            views.newCashbackBonus.setVisibility(View.GONE);
        }
    }

    private void onDetailsError(Throwable throwable) throws Exception {
        Logger.log(throwable.toString());
        // Logs the error and shows the error state; retry reloads both the coupon and the details
        // through refreshScreen.
        showError(throwable, this::onRetryClick);
    }

    private void onCashbackOfferClick(View v) {
        openCashbackOffer();
    }

    /**
     * Same destination as the header's cashback icon: brand details with the special cashback id,
     * or null.
     */
    private void onNewCashbackBonusClick(View v) {
        startActivity(BrandDetailActivity.createIntent(
                getContext(),
                details.getBrandId(),
                details.getBrandName(),
                details.getSpecialCashback() != null ? details.getSpecialCashback().getId() : null
                                                              ));
    }

    private void onRetryClick(View v) {
        refreshScreen();
    }

    @Override
    public void onCouponPageChanged(final int position) {
        // Opens the full-screen coupon for any page position other than 1, but only while the
        // fragment is visible to the user.
        if (getUserVisibleHint() && position != 1) {
            showFullScreenCoupon();
        }
    }

    private void openCashbackOffer() {
        CashbackTracker.trackDiscountOnlineClick(details.getId());
        // Guests go to the intro screen with request 2348, handled in onActivityResult. Signed-in
        // users open the conditions screen with the special cashback URL when one exists,
        // otherwise with the discount URL.
        if (userInformationManager.isGuest()) {
            startActivityForResult(IntroActivity.Companion.createIntent(requireContext(),
                                                             IntroType.Cashback, null, null),
                                   2348);
        } else {
            startActivity(CashbackConditionsActivity.Companion.createIntent(
                    getContext(),
                    details.getSpecialCashback() != null && details.getSpecialCashback()
                            .getUrl() != null
                    ? details.getSpecialCashback().getUrl()
                    : details.getUrl(),
                    details.isCompatibleWithCashback(),
                    details.getCashbackInfoAd(),
                    details.getBrandName(),
                    details.getBrandId(),
                    details.getId(),
                    CashbackEntryPoint.DISCOUNTS
                                                                     ));
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void bindDetailsViews() {

        // Page callbacks start here only if the fragment is already resumed; otherwise onResume
        // starts them once the content is visible.
        if (resumed) {
            pageHelper.setListener(this);
            pageHelper.start();
        }

        if (details.getBrandName() != null) {
            netflixToolbar.setSubtitle(details.getBrandName());
        } else {
            netflixToolbar.setSubtitle("");
        }

        // A non-empty caption is placed before the title with a space between, so caption "A" and
        // title "B" show as "A B".
        if (details.getCaption() != null && !details.getCaption().isEmpty()) {
            netflixToolbar.setTitle(details.getCaption() + " " + details.getTitle());
        } else {
            netflixToolbar.setTitle(details.getTitle());
        }

        bindAvailability();

        // With cashback, the pinned button is restyled as the cashback offer button and routed to
        // openCashbackOffer. Without cashback, it keeps its existing click handling.
        if (hasCashback()) {
            onlineAvailabilityUrlTvPinned.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_magenta));
            onlineAvailabilityUrlTvPinned.setText(R.string.cashback_go_to_offer);
            onlineAvailabilityUrlTvPinned.setOnClickListener(this::onOfferButtonClick);
        }

        views.titleTv.setText(details.getCaption());
        views.subtitleView.setText(details.getTitle());

        views.allOffersBtn.setText(String.format(getContext()
                                                         .getString(R.string.discount_all_occasions),
                                                 details.getBrandName()));
        views.discountValidityDatesTv.setText(details.getValidityRange());

        if (TextUtils.isEmpty(details.getDescriptionFormatted())) {
            views.descriptionTv.setText(details.getDescription());
        } else {
            views.descriptionTv.setHtml(details.getDescriptionFormatted());
        }

        // Coupon state is decided in this order. An expired coupon shows the inactive coupon view,
        // and a required login shows the call-to-action. Online, a coupon that asks for the button
        // shows it; anything else, including no coupon yet, requests a coupon right away. Offline,
        // the cached coupon code is shown if there is one.
        if (details.hasCoupon()) {
            if (coupon != null && coupon.isExpired()) {
                showCouponView();
            } else if (requiresLogin) {
                views.callToActionBtn.setVisibility(View.VISIBLE);
            } else if (AppUtils.isOnline(getContext())) {
                if (coupon != null && coupon.shouldShowCallToActionButton()) {
                    views.callToActionBtn.setVisibility(View.VISIBLE);
                } else {
                    requestCoupon();
                }
            } else {
                showCouponCode();
            }
        }

        // Only the no-cashback case changes the banner's visibility here.
        if (!hasCashback()) {
            views.cashbackBannerLayout.setVisibility(View.GONE);
        }

        // Images are loaded only while online; offline, the image views keep whatever they already
        // show.
        if (AppUtils.isOnline(getContext())) {
            Glide.with(getActivity())
                    .load(details.getImage())
                    .apply(new ImageOptions().defaults())
                    .into(discountIv);


            Glide.with(getActivity())
                    .load(details.getBrandLogo())
                    .apply(new ImageOptions().defaults())
                    .into(new validateParams(views.discountBrandLogoIv));

        }

        // Restaurants that are not online-only show the nearby-locations map. Without location
        // permission, request 2345 is made first, and onRequestPermissionsResult shows the map
        // afterwards.
        if (details.isRestaurant() && details.getAvailabilityType() != AvailabilityType.Online) {
            if (PermissionUtils.hasLocationPermission(getContext())) {
                views.mapView.setMyLocationEnabled(true);
                showMap();
            } else {
                requestPermissions(PermissionConstants.LOCATION_PERMISSIONS, 2345);
            }
        } else {
            views.mapView.setVisibility(View.GONE);
        }

        updateLoyaltyCard();
        updateCommentButton();

        // The header view is placed in the adapter before the adapter is attached to the recycler
        // view.
        adapter.setHeaderView(views.getRootView());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mainRecyclerView.setLayoutManager(layoutManager);
        mainRecyclerView.setAdapter(adapter);
        mainRecyclerView.setViewToDispatchClick(likeButtonView);

        // Shows the pinned offer button once the header's own offer control has scrolled away.
        // That control is the cashback banner when there is cashback, otherwise the online offer
        // button. Example: with its top at 600 pixels, a scroll offset of 200 with the header
        // first visible keeps the pinned button hidden. An offset of 700, or any position where
        // the header is no longer the first visible item, shows it.
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (hasOnlineAvailability()) {
                    final int availabilityPosition = hasCashback() ? views.cashbackBannerLayout
                            .getTop() : views.onlineAvailabilityUrlTv
                            .getTop();

                    if (availabilityPosition > recyclerView.computeVerticalScrollOffset() &&
                        layoutManager.findFirstVisibleItemPosition() == 0) {
                        onlineAvailabilityUrlTvPinned.setVisibility(View.GONE);
                    } else {
                        onlineAvailabilityUrlTvPinned.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        showContent(true);
    }

    private void onOfferButtonClick(View v) {
        openCashbackOffer();
    }

    private void showCouponCode() {
        // Without a code, nothing is shown, and a snackbar appears only when offline.
        if (coupon == null || TextUtils.isEmpty(coupon.getCode())) {
            if (!AppUtils.isOnline(getContext())) {
                SnackbarHelper.show(getContext(), getView(), getString(
                        R.string.code_online_only));
            }
            return;
        }
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays while
        // the code is shown; it is set only when there is a code.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        views.callToActionBtn.setVisibility(View.GONE);
        views.couponView.setVisibility(View.VISIBLE);
        views.couponView.setCoupon(coupon, details.getId(), disposables);
        // Runs after the coupon is stored, so the brightness choice sees its type and code.
        updateScreenBrightness();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility changes re-evaluate brightness, so maximum brightness applies only while this
        // fragment is visible to the user.
        super.setUserVisibleHint(isVisibleToUser);
        updateScreenBrightness();
    }

    private void updateScreenBrightness() {
        final Activity activity = getActivity();
        if (activity != null && getUserVisibleHint()) {
            // Maximum brightness applies only to a QR or barcode coupon with a non-empty code.
            // Otherwise, a host activity that provides a default brightness gets it back. Nothing
            // changes while the fragment is not visible to the user.
            final boolean shouldUseSystemWideBrightness = (coupon != null
                    && (CouponType.QrCode.equals(coupon.getCouponType())
                        || CouponType.Barcode.equals(coupon.getCouponType()))
                    && !TextUtils.isEmpty(coupon.getCode()));

            if (shouldUseSystemWideBrightness) {
                BrightnessUtils.setMaxBrightness(activity);
            } else if (activity instanceof BrightnessAwareActivity) {
                BrightnessUtils
                        .setBrightness(activity, ((BrightnessAwareActivity) activity)
                                .getDefaultBrightness());
            }
        }
    }

    private void showCouponView() {
        views.callToActionBtn.setVisibility(View.GONE);
        views.couponView.setVisibility(View.VISIBLE);
        // Used for expired coupons: the coupon view is shown but deactivated, and the
        // call-to-action is hidden.
        views.couponView.deactivate();
    }

    private void updateLoyaltyCard() {
        // Returns early until both details and the header exist. A discount without a card binds
        // null to the presenter.
        if (details == null || views == null) {
            return;
        }
        if (details.getCard() == null) {
            views.loyaltyHelper.bind(null);
        } else {
            views.loyaltyHelper.bind(ProgramCardPresenter.createCardState(
                    details.getLoyaltyProgramId(), details.getCard(), details.getId()
                                                                     ));
        }
    }

    /**
     * Opens the discount URL with a view action, so details must already be loaded.
     */
    protected void openOnlineOffer() {
        DiscountDetailsTracker.trackOnlineOfferClick();
        DiscountAnalytics.trackOnlineOfferOpened(discountId);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(details.getUrl()));
        startActivity(intent);
    }

    private boolean hasOnlineAvailability() {
        // True for Both or Online, and for any discount with cashback whatever its availability.
        // With no availability type, only cashback counts.
        AvailabilityType availabilityType = details.getAvailabilityType();
        if (availabilityType != null) {
            return availabilityType == AvailabilityType.Both ||
                   availabilityType == AvailabilityType.Online ||
                   hasCashback();
        } else {
            return hasCashback();
        }
    }

    private boolean hasCashback() {
        // Either a non-empty maximum cashback or a special cashback counts as cashback.
        return !TextUtils.isEmpty(details.getMaxCashback()) || details.getSpecialCashback() != null;
    }

    private void bindAvailability() {
        // With no availability type, none of these views change. The availability text shows for
        // Both or Offline. The online offer button shows only for Both or Online without cashback,
        // and is hidden in every other case.
        AvailabilityType availabilityType = details.getAvailabilityType();

        if (availabilityType != null) {
            if (availabilityType
                    == AvailabilityType.Both || availabilityType == AvailabilityType.Offline) {
                views.offlineAvailabilityMapTv.setVisibility(View.VISIBLE);
                views.discountAvailabilityTv.setVisibility(View.VISIBLE);
            } else {
                views.discountAvailabilityTv.setVisibility(View.GONE);
            }

            if (!hasCashback() && (availabilityType == AvailabilityType.Both
                                   || availabilityType == AvailabilityType.Online)) {
                views.onlineAvailabilityUrlTv.setVisibility(View.VISIBLE);
            } else {
                views.onlineAvailabilityUrlTv.setVisibility(View.GONE);
            }
        }
    }

    @OnClick
    void showFullScreenCoupon() {
        if (details == null) {
            return;
        }
        // An active coupon, or a discount with no image, takes the coupon path. That path opens
        // the full-screen coupon only for an active coupon that is not alphanumeric, first copying
        // the remaining seconds into it; an alphanumeric or inactive coupon does nothing. Any
        // other case opens the full-screen image.
        if (views.couponView.isCouponActive() || TextUtils.isEmpty(details.getImage())) {
            if (coupon != null) {
                if (!(coupon.getCouponType() == CouponType.Alphanumeric)) {
                    if (views.couponView.isCouponActive()) {
                        coupon.setValidityLeftSeconds(views.couponView.getRemainingSeconds());
                        startActivity(DiscountDetailsActivity.newIntentWithCoupon(getContext(), details, coupon));
                    }
                }
            }
        } else {
            startActivity(DiscountDetailsActivity.newIntentWithImage(getContext(), details));
        }
    }

    /**
     * A new adapter wraps the shared comments list on every call. Nested scrolling is turned off
     * so the list, which lives inside the header of mainRecyclerView, scrolls with the outer list.
     */
    private void bindComments() {
        final CommentsAdapter adapter = new CommentsAdapter(getContext(), comments);
        views.commentsRv.setAdapter(adapter);
        views.commentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        views.commentsRv.setNestedScrollingEnabled(false);
        views.commentsRv.setHasFixedSize(false);
        views.showMoreCommentsBtn
                .setVisibility(commentsContinuation == null || commentsContinuation.isEmpty() ? View.GONE
                        : View.VISIBLE);
    }

    private void updateCommentButton() {
        // If the user has already commented, the button is hidden; otherwise its label depends on
        // whether any comments exist. The click listener is set in both cases.
        if (details.isCommented()) {
            views.commentDiscountBt.setVisibility(View.GONE);
        } else {
            views.commentDiscountBt
                    .setText(details.getNumberOfComments() == 0 ? R.string.write_first_review
                            : R.string.write_review);
        }
        views.commentDiscountBt.setOnClickListener(this::onCommentButtonClick);
    }

    private void onCommentButtonClick(View v) {
        openCommentScreen();
    }

    private void openCommentScreen() {
        startActivity(CommentDiscountActivity
                              .newIntent(getContext(), details.getId(),
                                            CommentDiscountActivity
                                                    .buildTitle(details),
                                            Comment.CommentType.Positive));
    }

    /**
     * Builds the validity text from the largest unit down, leaving out zero parts. For example,
     * 3725 seconds gives 1 hour, 62 minutes (2 after the modulo) and 5 seconds, so the hour,
     * minute and second phrases appear in that order. 90 seconds gives no hour part, 1 minute and
     * 30 seconds, and 3600 gives only the hour phrase.
     */
    private void showCouponValidityDialog(long validitySeconds) {
        final long minutes = TimeUnit.SECONDS.toMinutes(validitySeconds);
        final long hours = TimeUnit.SECONDS.toHours(validitySeconds);

        String validitySecondsMessage = getResources()
                .getQuantityString(R.plurals.second_plural, (int) (validitySeconds % 60),
                                   (int) (validitySeconds % 60));
        String validityMinutesMessage = getResources()
                .getQuantityString(R.plurals.minute_plural, (int) (minutes % 60),
                                   (int) (minutes % 60));
        String validityHoursMessage = getResources()
                .getQuantityString(R.plurals.hour_plural, (int) (hours), (int) (hours));

        if (hours <= 0) {
            validityHoursMessage = "";
        }

        if ((minutes % 60) > 0) {
            validityHoursMessage =
                    (TextUtils.isEmpty(validityHoursMessage) ? "" : validityHoursMessage + ' ')
                    + validityMinutesMessage;
        }

        if ((validitySeconds % 60) > 0) {
            validityHoursMessage =
                    (TextUtils.isEmpty(validityHoursMessage) ? "" : validityHoursMessage + ' ')
                    + validitySecondsMessage;
        }

        final getAttributeId.onNavigationEvent builder = new getAttributeId.onNavigationEvent(getContext());
        builder.setTitle(String.format(getString(R.string.code_dialog_title),
                                       validityHoursMessage));
        builder.setMessage(getString(R.string.code_dialog_body));
        // coupon is read without a null check; this dialog is opened only from
        // onCallToActionClick, on a path where coupon is non-null.
        builder.setPositiveButton(getString(R.string.code_dialog_use), (dialogInterface, i) -> {
            if (coupon.shouldShowPinWindow()) {
                startActivityForResult(CouponPinActivity.Companion
                                               .newIntent(getContext(), discountId), 2346);
            } else {
                requestCoupon();
            }
        });
        builder.setNegativeButton(getString(R.string.code_dialog_cancel),
                                  (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }

    private void requestCoupon() {
        // Unlike refreshScreen, this call passes false as the third argument. Errors are dropped
        // by ignoreError.
        disposables.ICustomTabsCallback(
                goodieService.getDiscountCoupon(OfferType.Discount, discountId, false, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCouponRequested, DiscountDetailsFragment::ignoreError));
    }

    private void onCouponRequested(DiscountCouponOutput output) throws Exception {
        // Outcomes are checked in order. Success stores and shows the code, all coupons used shows
        // a snackbar, and an expired coupon shows the inactive view. A login requirement sets
        // requiresLogin, shows the call-to-action and hides the coupon. Any other failure changes
        // nothing.
        if (output.isSuccessful()) {
            coupon = output.getCoupon();
            showCouponCode();
        } else if (output.allCouponsUsed()) {
            SnackbarHelper
                    .show(getContext(), getView(), getString(R.string.discount_all_coupons_used));
        } else if (output.couponExpired()) {
            showCouponView();
        } else if (output.requireLogin()) {
            requiresLogin = true;
            views.callToActionBtn.setVisibility(View.VISIBLE);
            views.couponView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the latitude and longitude stored in mapSettings, and ties the map to this fragment's
     * lifecycle.
     */
    private void showMap() {
        views.mapView.setVisibility(View.VISIBLE);
        views.mapView.setDiscountId(discountId);
        views.mapView.setBrandId(details.getBrandId());
        views.mapView.setNameOfMapFullScreen(details.getBrandName());
        views.mapView.setDiscountLogo(details.getBrandLogo());
        views.mapView.setLocationsFor(MapWithNearestLocations.LocationType.DISCOUNT);
        views.mapView.initialize(getLifecycle(),
                                 goodieService,
                                 mapSettings.getLatitude(),
                                 mapSettings.getLongitude());
    }

    public void onShareClick() {
        DiscountDetailsTracker.trackShareClick();
        // The progress dialog stays up until onShareResult or onShareError dismisses it.
        progressDialog.show();
        disposables.ICustomTabsCallback(goodieService
                                                .postShareDiscount(new ShareDiscountInput(discountId, discountType))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnError(error -> {
                                                    Logger.error("postShareDiscount : ", new Object[0]);
                                                    error.printStackTrace();
                                                })
                                                .subscribe(this::onShareResult, this::onShareError));
    }

    private void onShareResult(ShareOutput shareOutput) throws Exception {
        if (shareOutput.isSuccessful()) {
            progressDialog.dismiss();
            // The subject is the app name, title and brand joined by " - ", and the body is the
            // share text followed by the data from the response. A false result from
            // AppUtils.share leads to the error snackbar.
            boolean shareDialog = AppUtils.share(
                    getContext(), String
                            .format("%s - %s - %s", getString(R.string.app_name),
                                    details.getTitle(), details.getBrandName()),
                    String.format("%s %s",
                                  getString(R.string.discount_share_text),
                                  shareOutput.getData()),
                    discountId, true
                                                );
            if (!shareDialog) {
                SnackbarHelper
                        .show(getContext(), getView(), getString(R.string.error_share_discount));
            }
        } else {
            // Throwing inside the success consumer makes RxJava send the failure to onShareError,
            // which dismisses the dialog and shows the share error.
            throw Exceptions.propagate(new Exception("Result not successful"));
        }
    }

    private void onShareError(Throwable error) throws Exception {
        progressDialog.dismiss();
        SnackbarHelper.show(getContext(), getView(), getString(R.string.error_share_discount));
    }

    @OnClick
    void onOnlineAvailabilityUrlPinnedClick() {
        openOnlineOffer();
    }

    /**
     * Activity starts go through the host activity while attached, with the fragment's own start
     * as the fallback. startActivityForResult is not overridden, so results still return to this
     * fragment.
     */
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

    @Override
    public void openLoyaltyRegistration(String loyaltyProgramId,
                                   String objectId,
                                   @Nullable DiscountType discountType,
                                   InputSource inputSource) {
        // The intent is started from the host activity with request 6373, so its result goes to
        // the activity's onActivityResult, not to this fragment's. The program id is also sent as
        // a one-element list under loyalty_program_id.
        final Intent intent = IntroActivity.Companion.createIntent(requireContext(), IntroType.Loyalty, null,
                                                        loyaltyProgramId);
        intent.putExtra("loyalty_program_id", new ArrayList<>(Collections.singletonList(loyaltyProgramId)));
        intent.putExtra("loyalty_input_source", inputSource);
        intent.putExtra("loyalty_discount_type", discountType);
        intent.putExtra("loyalty_object_id", objectId);
        getActivity().startActivityForResult(intent, 6373);
    }

    /**
     * Empty or null URLs are ignored. Any earlier custom tabs binding is released before a new one
     * is made, and the tab opens only when onReady reports the connection. The cashback consent is
     * then set to TRUE if it was still UNKNOWN.
     */
    private void openLink(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);

            if (browserLauncher != null)
                browserLauncher.unbind(requireActivity());
            browserLauncher = new CustomTabsHelper();
            browserLauncher.bind(requireActivity());

            browserLauncher.setListener(new CustomTabsHelper.Listener() {
                public void onReady() {
                    browserLauncher.mayLaunchUrl(uri, null, null);

                    AppUtils.openCustomTab(
                            requireActivity(),
                            uri,
                            browserLauncher.getSession()
                                          );

                    if (app.CashbackConsentStore.getConsent() == DialogDisplayState.UNKNOWN) {
                        app.CashbackConsentStore.setConsent(DialogDisplayState.TRUE);
                    }
                }

                public void onDisconnected() {
                }
            });
        }
    }
}
