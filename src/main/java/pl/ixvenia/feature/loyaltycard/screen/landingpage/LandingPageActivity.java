/*
 * Shows a loyalty program's landing screen: a collapsing app bar with program images, and a list
 * whose header holds benefits and brands and whose items are discount groups. onCreate reads the
 * launch extras, observes the loader's details with handleResponse, and starts the fetch. A
 * successful result fills the program, card, discounts and brands fields, and bindProgramData then
 * builds every section from them. The DisplayMode extra picks the header action. NORMAL offers a
 * register or stamps button, tracks scroll offset and lets the benefits list jump to discounts,
 * while SHORT can return the program id to the caller instead. The app bar listeners and the list
 * scroll listener share scrollY and the header views, and onDestroy removes them.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.AppRecyclerView;
import o.BaseActivity;
import o.IntroActivity;
import common.LandingPageAnalytics;
import common.LoyaltyProgramLoader;
import common.NavigationAnalytics;
import o.TaskStackFactory;
import common.SearchFilter;
import common.SearchNavigator;
import common.UpdateAwareClickListener;
import o.AppUtils;
import common.GlideOptionsFactory;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.WalletCardModelType;
import pl.ixvenia.datasource.model.response.loyaltycard.Card;
import pl.ixvenia.datasource.model.response.loyaltycard.ImageType;
import pl.ixvenia.datasource.model.response.loyaltycard.Program;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ColorType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.feature.loyaltycard.screen.allbrands.LoyaltyAllBrandsActivity;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.adapter.BenefitsAdapter;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.adapter.BrandsLoyaltyAdapter;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.prd.R;

public class LandingPageActivity extends BaseActivity implements BenefitsAdapter.OnScrollToDiscountsListener {
    /**
     * NORMAL builds the full page. SHORT hides the discounts, the header button and search, and is
     * the only mode that can show the choose-card button.
     */
    public enum DisplayMode {
        NORMAL, SHORT
    }

    /**
     * Keys for the launch extras. EXTRA_PROGRAM_ID is also the key under which returnProgramResult
     * hands the chosen program back.
     */
    private static final String EXTRA_PROGRAM_ID = "landing_page_extra_program_id";
    private static final String EXTRA_DISCOUNT_OR_MALL_ID = "extra_discount_or_mall_id";
    private static final String EXTRA_DISCOUNT_TYPE = "extra_discount_type";
    private static final String EXTRA_INPUT_SOURCE = "landing_page_extra_input_source";
    private static final String EXTRA_ClICK_FROM = "extra_click_from";
    private static final String EXTRA_STATE = "extra_landing_page_state";
    private static final String EXTRA_IS_UPD_REQUIRED = "extra_is_update_required";

    @BindView
    AppBarLayout appBarLayout;
    @BindView
    ImageView backgroundTopIv;
    @BindView
    View cardBackgroundColor;
    @BindView
    Button chooseCardBt;
    @BindView
    RelativeLayout headerButtonContainer;
    @BindView
    AppRecyclerView mainRecyclerView;
    @BindView
    ImageView poweredByIv;
    @BindView
    ViewGroup rootView;
    @BindView
    ImageView searchIcon;
    @BindView
    TextView titleTv;
    @BindView
    Button topBtn;
    @BindView
    ImageView topLogoIv;
    private String discountOrMallId;
    private DiscountType discountType;
    private String programId;
    private String clickFrom;
    private Program program;
    private Card card;
    private TopViews topViews;
    private List<AggregatedDiscountsAdapter.DiscountGroupItem> discounts = new ArrayList<>();
    private List<Brand> brands = new ArrayList<>();
    /**
     * Total reported by the loader rather than brands.size(). setupTopButton shows the all-brands
     * link only when it is above six.
     */
    private int brandsCount;
    /**
     * Running vertical scroll of mainRecyclerView in pixels, summed from onScrolled deltas. It is
     * only updated in NORMAL mode, where setupTopButton installs the scroll listener.
     */
    private int scrollY = 0;
    private boolean isRegistered;
    private LoyaltyProgramLoader viewModel;
    private DisplayMode state = DisplayMode.NORMAL;
    private InputSource inputSource;
    private boolean isUpdateRequired;
    /**
     * Given to showError so that a retry reruns fetchDetails with the same program id and mode,
     * and the result again arrives through handleResponse.
     */
    private View.OnClickListener retryClickListener = this::onRetryClick;
    private AppBarLayout.OnOffsetChangedListener headerOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Example: verticalOffset -150 with a total scroll range of 300 gives progress 0.5.
            // The title is then half visible, the button container is shifted down by half the
            // create-card margin, and its side margins shrink to half the standard margin.
            float progress = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
            titleTv.setAlpha(progress);
            headerButtonContainer.setTranslationY(getResources().getDimensionPixelSize(R.dimen.landing_page_create_card_margin) * progress);
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerButtonContainer.getLayoutParams();
            // The side margins run opposite to progress, so the button container spans the full
            // width once the bar is fully collapsed.
            params.leftMargin = (int) (getResources().getDimensionPixelSize(R.dimen.standard_margin) * (1 - progress));
            params.rightMargin = (int) (getResources().getDimensionPixelSize(R.dimen.standard_margin) * (1 - progress));
            headerButtonContainer.setLayoutParams(params);
        }
    };
    private AppBarLayout.OnOffsetChangedListener discountScrollListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Example: the discount title at 800 inside the header, the list top at 200, 100
            // already scrolled and a 150 button give a scroll of 800 + 200 - 100 - 150 = 750. The
            // button height is subtracted only for unregistered users, because only they see the
            // register button.
            final int discountsTitleTop = topViews.discountTitleContainer.getTop();
            final int recyclerTop = mainRecyclerView.getTop();
            final int currentScrolledY = scrollY;
            final int buttonHeight = isRegistered ? 0 : headerButtonContainer.getLayoutParams().height;
            mainRecyclerView.smoothScrollBy(0, discountsTitleTop + recyclerTop - currentScrolledY - buttonHeight);
            // One-shot: onScrollToDiscounts adds this listener just before collapsing the bar, and
            // it removes itself after the first offset change so later app bar movement does not
            // scroll the list again.
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    };

    /**
     * Full NORMAL-mode launch. secondInputIntro is stored as the update-required flag that the
     * header button listeners receive.
     */
    public static Intent createIntent(final Context context,
                                      final String programId,
                                      final String discountOrMallId,
                                      final DiscountType discountType,
                                      final InputSource inputSource,
                                      final String clickFrom,
                                      final boolean secondInputIntro) {
        final Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        intent.putExtra(EXTRA_DISCOUNT_OR_MALL_ID, discountOrMallId);
        intent.putExtra(EXTRA_DISCOUNT_TYPE, discountType);
        intent.putExtra(EXTRA_INPUT_SOURCE, inputSource);
        intent.putExtra(EXTRA_ClICK_FROM, clickFrom);
        intent.putExtra(EXTRA_STATE, DisplayMode.NORMAL);
        intent.putExtra(EXTRA_IS_UPD_REQUIRED, secondInputIntro);
        return intent;
    }

    /**
     * NORMAL-mode launch without discount, input source or update extras, so onCreate reads null
     * for those and false for the flag.
     */
    public static Intent createIntentForCards(final Context context,
                                              final String programId,
                                              final String clickFrom) {
        final Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        intent.putExtra(EXTRA_ClICK_FROM, clickFrom);
        intent.putExtra(EXTRA_STATE, DisplayMode.NORMAL);
        return intent;
    }

    /**
     * SHORT-mode launch. setupChooseCard offers the choose button only when clickFrom is
     * "loyaltyAllCards".
     */
    public static Intent createShortIntent(final Context context,
                                           final String programId,
                                           final String clickFrom) {
        final Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        intent.putExtra(EXTRA_ClICK_FROM, clickFrom);
        intent.putExtra(EXTRA_STATE, DisplayMode.SHORT);
        return intent;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because TopViews inflates its layout into the bound rootView.
        ButterKnife.bind(this);
        topViews = new TopViews(rootView);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoyaltyProgramLoader.class);
        programId = getIntent().getStringExtra(EXTRA_PROGRAM_ID);
        inputSource = (InputSource) getIntent().getSerializableExtra(EXTRA_INPUT_SOURCE);
        discountOrMallId = getIntent().getStringExtra(EXTRA_DISCOUNT_OR_MALL_ID);
        discountType = (DiscountType) getIntent().getSerializableExtra(EXTRA_DISCOUNT_TYPE);
        // The mode selects the branch in bindProgramData, setupBenefits and setupDiscounts, and is
        // also passed to the loader with the program id.
        state = (DisplayMode) getIntent().getSerializableExtra(EXTRA_STATE);
        isUpdateRequired = getIntent().getBooleanExtra(EXTRA_IS_UPD_REQUIRED, false);
        clickFrom = getIntent().getStringExtra(EXTRA_ClICK_FROM);
        LandingPageAnalytics.trackScreenOpened();
        LandingPageAnalytics.trackProgramOpened(programId, clickFrom);
        // The observer is registered before the fetch starts. Loading, success and error states
        // all arrive through handleResponse.
        viewModel.getDetails(programId, state).observe(this, (wrapper -> handleResponse(wrapper)));
        viewModel.fetchDetails(programId, state);
    }

    private void handleResponse(ResponseWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        // A null wrapper is ignored. A SUCCESS without data is treated as an error with no
        // throwable, so it offers the same retry as a real failure.
        switch (wrapper.getStatus()) {
            case SUCCESS:
                final LoyaltyProgramLoader.LoyaltyProgramDetails data = (LoyaltyProgramLoader.LoyaltyProgramDetails) wrapper.getData();
                if (data != null) {
                    // All fields are filled before bindProgramData runs, because each setup step
                    // reads them rather than taking parameters.
                    isRegistered = viewModel.hasProgram(programId);
                    program = data.getProgram();
                    card = data.getCard();
                    discounts = data.getDiscountGroups();
                    brands = data.getBrands();
                    brandsCount = data.getTotalCount();
                    bindProgramData();
                    showContent(true);
                } else {
                    showError(null, retryClickListener);
                }
                break;
            case LOADING:
                showLoading(true);
                break;
            case ERROR:
                showError(wrapper.getThrowable(), retryClickListener);
                break;
        }
    }

    private void onRetryClick(View view) {
        viewModel.fetchDetails(programId, state);
    }

    @OnClick
    void onSearchClick() {
        if (program != null) {
            startActivity(SearchNavigator.createIntent(this, SearchFilter.LoyaltyProgram.create(program.getId(), program.getName())));
        }
    }

    // Collapses the header and scrolls the list to the discounts section.
    @Override
    public void onScrollToDiscounts() {
        // Without discounts there is nothing to scroll to, so the header is left expanded.
        if (discounts != null && !discounts.isEmpty()) {
            appBarLayout.addOnOffsetChangedListener(discountScrollListener);
            // Collapsing without animation fires the offset listener added just above, which
            // performs the list scroll.
            appBarLayout.setExpanded(false, false);
        }
    }

    private void bindProgramData() {
        // An empty name keeps the layout's text. The title starts invisible and
        // headerOffsetListener fades it in as the bar collapses.
        if (!TextUtils.isEmpty(program.getName())) {
            titleTv.setText(program.getName());
        }
        titleTv.setAlpha(0);
        appBarLayout.addOnOffsetChangedListener(headerOffsetListener);
        ViewCompat.setElevation(headerButtonContainer, getResources().getDimensionPixelSize(R.dimen.small_margin));
        mainRecyclerView.initialize();
        Glide.with(this)
                .load(program.getImage(ImageType.BenefitsBackground).getImagePath())
                .apply(new GlideOptionsFactory().create())
                .into(topViews.benefitBackgroundIv);
        Glide.with(this).load(program.getImage(ImageType.CardBackground).getImagePath()).into(backgroundTopIv);
        Glide.with(this).load(program.getImage(ImageType.ProgramLogo).getImagePath()).into(topLogoIv);
        Glide.with(this).load(program.getImage(ImageType.PoweredBy).getImagePath()).into(poweredByIv);
        // A missing or unparsable color string is swallowed, and the view keeps its previous
        // background.
        try {
            cardBackgroundColor.setBackgroundColor(Color.parseColor(program.getColor(ColorType.Background).getName()));
        } catch (Exception ignored) {
        }
        // Benefits, brands and discounts are built first. The mode-specific step then adjusts
        // visibility on top of them, for example hiding the brands show-more link that the NORMAL
        // branch may show.
        setupBenefits();
        setupBrands();
        setupDiscounts();
        switch (state) {
            case NORMAL:
                setupTopButton();
                break;
            case SHORT:
                setupChooseCard();
                break;
        }
    }

    /**
     * Three cases decide the header button: unregistered users get register, registered users of a
     * program whose card types include Foodcourt get stamps, and other registered users get no
     * button.
     */
    private void setupTopButton() {
        boolean buttonVisible = false;
        final List<WalletCardModelType> cardTypes = program.getCardTypes();
        final boolean foodCourtMode = cardTypes.contains(WalletCardModelType.Foodcourt);
        if (!isRegistered) {
            topBtn.setText(R.string.loyalty_landing_page_register);
            topBtn.setOnClickListener(new UpdateAwareClickListener(isUpdateRequired) {
                @Override
                public void onClicked() {
                    LandingPageAnalytics.trackRegisterClick();
                    // When the intro must be shown, it is started for a result under request code
                    // 6373. onActivityResult continues from there once the intro finishes with
                    // RESULT_OK.
                    if (userPreferences.shouldShowIntro()) {
                        startActivityForResult(IntroActivity.Companion.createIntent(LandingPageActivity.this, IntroType.Loyalty, null, program.getId()), 6373);
                    } else {
                        startActivity(RegisterCardActivity.createIntent(LandingPageActivity.this, program.getId()));
                    }
                }
            });
            buttonVisible = true;
        } else if (foodCourtMode) {
            topBtn.setText(R.string.loyalty_landing_page_stamps);
            topBtn.setOnClickListener(new UpdateAwareClickListener(isUpdateRequired) {
                @Override
                public void onClicked() {
                    // This listener checks the update flag itself: with it set, a tap shows the
                    // update dialog instead of opening the stamp card.
                    if (isUpdateRequired) {
                        AppUtils.showUpdateDialog(LandingPageActivity.this);
                    } else {
                        LandingPageAnalytics.trackStampsClick(card.getProgramId());
                        StampCardDetailsActivity.start(LandingPageActivity.this, program.getId(), card.getCardId(), false);
                    }
                }
            });
            buttonVisible = true;
        } else {
            topBtn.setVisibility(View.GONE);
        }
        // With a visible button, the list is pushed down by the large top margin so the button
        // container does not cover it.
        if (buttonVisible) {
            headerButtonContainer.setVisibility(View.VISIBLE);
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mainRecyclerView.getLayoutParams();
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.monster_margin), 0, 0);
            mainRecyclerView.setLayoutParams(layoutParams);
        } else {
            headerButtonContainer.setVisibility(View.GONE);
        }
        // Registered users start with benefits and brands collapsed behind the show-more toggle.
        // Unregistered users see both expanded and get no toggle.
        if (isRegistered) {
            topViews.benefitsContainer.setVisibility(View.GONE);
            topViews.brandsContainer.setVisibility(View.GONE);
            topViews.showMore.setVisibility(View.VISIBLE);
        } else {
            topViews.benefitsContainer.setVisibility(View.VISIBLE);
            topViews.brandsContainer.setVisibility(View.VISIBLE);
            topViews.showMore.setVisibility(View.GONE);
        }
        if (brandsCount > 6) {
            topViews.brandsShowMoreTv.setVisibility(View.VISIBLE);
        } else {
            topViews.brandsShowMoreTv.setVisibility(View.GONE);
        }
        // Old listeners are cleared and scrollY is reset so that rebinding after a retry does not
        // count deltas twice. Example: scrolling 300 down and then 100 up leaves scrollY at 200.
        mainRecyclerView.clearOnScrollListeners();
        scrollY = 0;
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
            }
        });
        searchIcon.setVisibility(View.VISIBLE);
    }

    private void setupChooseCard() {
        headerButtonContainer.setVisibility(View.GONE);
        topViews.brandsShowMoreTv.setVisibility(View.GONE);
        // Only a launch from the all-cards list can pick this program. Any other source gets a
        // read-only page.
        if ("loyaltyAllCards".equals(clickFrom)) {
            chooseCardBt.setVisibility(View.VISIBLE);
            chooseCardBt.setOnClickListener(view -> returnProgramResult(view));
        } else {
            chooseCardBt.setVisibility(View.GONE);
        }
        searchIcon.setVisibility(View.GONE);
    }

    /**
     * Returns RESULT_OK with the program id under EXTRA_PROGRAM_ID and closes the page.
     */
    private void returnProgramResult(View view) {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_PROGRAM_ID, programId);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void setupBenefits() {
        final BenefitsAdapter benefitsAdapter = new BenefitsAdapter(program.getId());
        // In SHORT mode the listener is cleared, so the benefits list cannot trigger
        // onScrollToDiscounts.
        switch (state) {
            case NORMAL:
                benefitsAdapter.setScrollToDiscountsListener(this);
                break;
            case SHORT:
                benefitsAdapter.setScrollToDiscountsListener((BenefitsAdapter.OnScrollToDiscountsListener) null);
                break;
        }
        if (program.getBenefitsLoyalty() != null && !program.getBenefitsLoyalty().isEmpty()) {
            topViews.benefitsTitleTv.setVisibility(View.VISIBLE);
            topViews.benefitsRv.setVisibility(View.VISIBLE);
            benefitsAdapter.setBenefits(program.getBenefitsLoyalty());
            // Nested scrolling is disabled because this two-column grid lives inside the main
            // list's header and scrolls with it.
            topViews.benefitsRv.setNestedScrollingEnabled(false);
            topViews.benefitsRv.setLayoutManager(new GridLayoutManager(this, 2));
            topViews.benefitsRv.setAdapter(benefitsAdapter);
        } else {
            topViews.benefitsTitleTv.setVisibility(View.GONE);
            topViews.benefitsRv.setVisibility(View.GONE);
        }
    }

    private void setupBrands() {
        final BrandsLoyaltyAdapter brandsAdapter = new BrandsLoyaltyAdapter("ltLandingPage");
        // The link's listener is set in both branches, but its visibility is decided later by
        // setupTopButton or setupChooseCard.
        topViews.brandsShowMoreTv.setOnClickListener(v -> openAllBrands(v));
        if (brands == null || brands.isEmpty()) {
            topViews.brandsTitleTv.setVisibility(View.GONE);
            topViews.brandsRv.setVisibility(View.GONE);
        } else {
            topViews.brandsTitleTv.setVisibility(View.VISIBLE);
            topViews.brandsRv.setVisibility(View.VISIBLE);
            brandsAdapter.setBrands(brands);
            topViews.brandsRv.setNestedScrollingEnabled(false);
            topViews.brandsRv.setLayoutManager(new GridLayoutManager(this, 3));
            topViews.brandsRv.setAdapter(brandsAdapter);
        }
    }

    private void openAllBrands(final View view) {
        startActivity(LoyaltyAllBrandsActivity.createIntent(this, program.getId()));
    }

    private void setupDiscounts() {
        final AggregatedDiscountsAdapter discountsAdapter =
                new AggregatedDiscountsAdapter(this, "ltLandingPage");
        // The inflated top layout becomes the adapter's header, so benefits and brands scroll
        // together with the discount items.
        discountsAdapter.setHeaderView(topViews.getView());
        switch (state) {
            case NORMAL:
                if (discounts.isEmpty()) {
                    topViews.discountTitleContainer.setVisibility(View.GONE);
                } else {
                    discountsAdapter.setItems(discounts);
                    topViews.discountTitleContainer.setVisibility(View.VISIBLE);
                    topViews.discountsTitleTv.setText(R.string.loyalty_landing_page_discount_title);
                }
                break;
            // SHORT mode sets no items, so the list holds only the header.
            case SHORT:
                topViews.discountTitleContainer.setVisibility(View.GONE);
                break;
        }
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mainRecyclerView.setAdapter(discountsAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainRecyclerView.clearOnScrollListeners();
        // Removing discountScrollListener is also needed when it already removed itself, since a
        // collapse may still be pending when the page closes.
        appBarLayout.removeOnOffsetChangedListener(discountScrollListener);
        appBarLayout.removeOnOffsetChangedListener(headerOffsetListener);
    }

    @OnClick
    void onBackIconClick() {
        NavigationAnalytics.trackBackClick();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intro screen finished; restart the task at the registration flow.
        if (requestCode == 6373 && resultCode == RESULT_OK) {
            // finishAffinity closes this task's activities before the new stack is started. That
            // stack carries the discount or mall id, input source, discount type, the
            // "registerStepZero" source and a one-element list with the program id.
            finishAffinity();
            TaskStackFactory.INSTANCE
                    .buildFromSource(this,
                            discountOrMallId,
                            inputSource,
                            discountType,
                            "registerStepZero",
                            new ArrayList<>(Collections.singletonList(program.getId())),
                            userPreferences)
                    .startActivities();
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return "ltLandingPage";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_landing_page;
    }

    /**
     * Holds the views of the separately inflated top layout, which setupDiscounts installs as the
     * list header. The field bindings are set up when the constructor calls ButterKnife.bind.
     */
    class TopViews {
        @BindView
        View benefitsContainer;
        @BindView
        RecyclerView benefitsRv;
        @BindView
        TextView benefitsTitleTv;
        @BindView
        View brandsContainer;
        @BindView
        RecyclerView brandsRv;
        @BindView
        TextView brandsShowMoreTv;
        @BindView
        TextView brandsTitleTv;
        @BindView
        View discountTitleContainer;
        @BindView
        TextView discountsTitleTv;
        @BindView
        View showMore;
        @BindView
        ImageView showMoreIv;
        @BindView
        TextView titleTv;
        @BindView
        ImageView benefitBackgroundIv;
        private View topView;

        TopViews(ViewGroup rootView) {
            // The root view is passed only to supply layout parameters. The layout is not attached
            // here, because the discounts adapter adds it as its header.
            topView = LayoutInflater.from(LandingPageActivity.this).inflate(R.layout.activity_landing_page_top, rootView, false);
            ButterKnife.bind(this, topView);
        }

        public View getView() {
            return topView;
        }

        @OnClick
        void onShowMoreClick() {
            // Toggles on the current visibility of the benefits container: collapsing turns the
            // arrow icon back to 0 degrees, and expanding turns it to 180 degrees.
            if (topViews.benefitsContainer.getVisibility() == View.VISIBLE) {
                LandingPageAnalytics.trackShowLessClick();
                topViews.benefitsContainer.setVisibility(View.GONE);
                topViews.brandsContainer.setVisibility(View.GONE);
                showMoreIv.animate().rotation(0.0f);
            } else {
                LandingPageAnalytics.trackShowMoreClick();
                topViews.benefitsContainer.setVisibility(View.VISIBLE);
                topViews.brandsContainer.setVisibility(View.VISIBLE);
                showMoreIv.animate().rotation(180.0f);
            }
        }
    }
}
