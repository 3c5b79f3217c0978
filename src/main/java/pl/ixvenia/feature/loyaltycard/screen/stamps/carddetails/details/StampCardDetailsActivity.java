/*
 * Shows a stamp or receipt loyalty program: a header with name, color and logo, tabs for prizes,
 * how-to and offers plus a map in stamp mode, and buttons to add or transfer stamps. start checks
 * the network and then launches the activity with extras. onCreate reads those extras, sets the
 * view model's mode from isReceipt and observes program state, and onStart asks for a fresh load
 * each time the screen becomes visible. Each successful load rebuilds the tabs and header. Picking
 * a brand swaps the pager for that brand's prize list in the container, and back brings the pager
 * again.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.FoodcourtProgramViewModel;

import o.Analytics;
import o.FontUtils;
import o.AnalyticsEvent;
import o.AppAlertDialog;
import o.AppUtils;
import o.BaseActivity;
import o.BrandStampListFragment;
import o.EventBuilder;
import o.Lazy;
import o.MapFragment;
import o.ReceiptFormActivity;
import o.ScreenNamed;
import o.StampHowToFragment;
import o.StampsPrizesFragment;
import o.StampTracker;
import o.TabPagerAdapter;
import o.ActivityInjector;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrand;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtProgramDetails;
import pl.ixvenia.datasource.model.response.loyaltycard.ImageType;
import pl.ixvenia.datasource.model.response.loyaltycard.Program;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ColorType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.offerscreen.StampOffersFragment;
import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.stamp.StampQRScannerActivity;
import pl.ixvenia.prd.R;

public class StampCardDetailsActivity extends BaseActivity implements ScreenNamed, o.FoodcourtBrandListener {

    /**
     * Positions match the tab order built in populateTabs; the map tab at index 3 has no entry
     * here because it exists only in stamp mode.
     */
    public enum Tab {
        Rewards(0),
        HowTo(1),
        Offers(2);

        int position;

        Tab(int index) {
            this.position = index;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * When offline, a dialog that cannot be cancelled shows the offline message with an OK button,
     * and nothing is launched. The Context overload below follows the same logic.
     */
    public static void start(Activity activity, String programId, String cardId, boolean isReceipt) {
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.startActivity(createIntent(activity, programId, cardId, isReceipt));
        } else {
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
            builder.setMessage(R.string.stamp_offline_info);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    public static void start(Context context, String programId, String cardId, boolean isReceipt) {
        if (AppUtils.isNetworkAvailable(context)) {
            context.startActivity(createIntent(context, programId, cardId, isReceipt));
        } else {
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context);
            builder.setMessage(R.string.stamp_offline_info);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    /**
     * Puts no tab index, so after a load the pager keeps whatever page it was on.
     */
    public static Intent createIntent(Context context, String programId, String cardId, boolean isReceipt) {
        Intent intent = new Intent(context, StampCardDetailsActivity.class);
        intent.putExtra("EXTRA_PROGRAM_ID", programId);
        intent.putExtra("EXTRA_CARD_ID", cardId);
        intent.putExtra("EXTRA_IS_RECEIPT", isReceipt);
        return intent;
    }

    /**
     * Puts no card id, so cardId is null in onCreate for screens opened this way; the tab index is
     * read once in populateTabs.
     */
    public static Intent createIntent(Context context, String programId, Tab tab, boolean isReceipt) {
        Intent intent = new Intent(context, StampCardDetailsActivity.class);
        intent.putExtra("SELECTED_TAB_INDEX", tab.getPosition());
        intent.putExtra("EXTRA_PROGRAM_ID", programId);
        intent.putExtra("EXTRA_IS_RECEIPT", isReceipt);
        return intent;
    }

    /**
     * All bound views are filled by ButterKnife.bind in onCreate and must not be used before it.
     */
    @BindView
    ImageView headerLogo;
    @BindView
    ViewPager viewPager;
    @BindView
    TabLayout tabLayout;
    @BindView
    AppBarLayout appBar;
    @BindView
    FrameLayout container;
    @BindView
    TextView toolbarTopTitle;
    @BindView
    View headerContainer;

    @BindView
    Button addStampBtn;

    @BindView
    Button transferStampsBtn;

    /**
     * Every use goes through getValue(); the mode flag set on it in onCreate decides the tabs,
     * button labels, analytics names and add flow.
     */
    private Lazy<FoodcourtProgramViewModel> presenter = ActivityInjector.lazy(this, FoodcourtProgramViewModel.class);

    private String programId;

    private String cardId;

    /**
     * True while the pager is shown, false while a brand's prize list fills the container.
     * bindHeader and onBrandSelected check it.
     */
    private boolean tabsVisible = true;

    private boolean isReceipt = false;

    /**
     * Sends a click event named for the selected page, with the receipts or stamps prefix chosen
     * by the mode. Case 3 can only fire in stamp mode, because only that mode has a map page.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    String screenName = presenter.getValue().usesProgramRequest() ? "loylty-receiptsLCardPrizes" : "loylty-stampsLCardPrizes";
                    Analytics.track(new EventBuilder(screenName)
                            .build(AnalyticsEvent.Type.CLICK));
                    break;
                case 1:
                    screenName = presenter.getValue().usesProgramRequest() ? "loylty-receiptsLCardInfo" : "loylty-stampsLCardInfo";
                    Analytics.track(new EventBuilder(screenName)
                            .build(AnalyticsEvent.Type.CLICK));
                    break;
                case 2:
                    screenName = presenter.getValue().usesProgramRequest() ? "loylty-receiptsLCardOffers" : "loylty-stampsLCardOffers";
                    Analytics.track(new EventBuilder(screenName)
                            .build(AnalyticsEvent.Type.CLICK));
                    break;
                case 3:
                    screenName = presenter.getValue().usesProgramRequest() ? "loylty-receiptsLCardMap" : "loylty-stampsLCardMap";
                    Analytics.track(new EventBuilder(screenName)
                            .build(AnalyticsEvent.Type.CLICK));
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the observer registered below can update the header and
        // pager views.
        ButterKnife.bind(this);
        StampTracker.trackScreenView();

        programId = getIntent().getStringExtra("EXTRA_PROGRAM_ID");
        cardId = getIntent().getStringExtra("EXTRA_CARD_ID");
        isReceipt = getIntent().getBooleanExtra("EXTRA_IS_RECEIPT", false);
        // The mode is set before observing and before onStart triggers the first load, so
        // everything built from the response sees the right mode.
        presenter.getValue().setUseProgramRequest(isReceipt);
        presenter.getValue().getProgramState().observe(this,
                responseWrapper -> handleProgramResponse(responseWrapper));
    }

    private void handleProgramResponse(ResponseWrapper<FoodcourtProgramDetails> responseWrapper) {
        // A null wrapper is ignored, and so are statuses other than the three below.
        if (responseWrapper != null) {
            switch (responseWrapper.getStatus()) {
                case LOADING:
                    showLoading(true);
                    break;
                case SUCCESS:
                    showContent(true);
                    FoodcourtProgramDetails foodcourtProgramDetails = responseWrapper
                            .getData();
                    // A success without data is treated as an error, and its retry reloads the
                    // same program.
                    if (foodcourtProgramDetails != null) {
                        populateTabs(foodcourtProgramDetails);
                        bindHeader(foodcourtProgramDetails);
                        // Every successful load clears the activated state that onAddStampBtnClick
                        // set.
                        setAddStampEnabled(false);
                    } else {
                        showError(null, this::retryLoad);
                    }
                    break;
                case ERROR:
                    showError(responseWrapper.getThrowable(), this::retryLoadFromError);
                    break;
            }
        }
    }

    /**
     * Both retry handlers do the same thing: they load the program again by programId, and the
     * response comes back through the observer.
     */
    private void retryLoad(View view) {
        presenter.getValue().loadProgram(programId);
    }

    private void retryLoadFromError(View view) {
        presenter.getValue().loadProgram(programId);
    }

    private void populateTabs(FoodcourtProgramDetails foodcourtProgramDetails) {
        // A new adapter is built on every successful load, so the pages always reflect the latest
        // program data.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        FoodcourtBrandsListOutput foodcourtBrandsListOutput = foodcourtProgramDetails.getFoodcourtBrandsListOutput();
        // The prizes tab is chosen in this order. Receipt mode gets a brand-less stamp list.
        // Exactly one brand gets that brand's stamp list. Anything else, including a null brand
        // output, gets the multi-brand prizes fragment, which reports picks through
        // onBrandSelected.
        if (presenter.getValue().usesProgramRequest()) {
            adapter
                    .addTab(BrandStampListFragment.newInstance(presenter.getValue().usesProgramRequest(), programId, cardId),
                            getResources().getString(R.string.awards_tab));
        } else if (foodcourtBrandsListOutput != null && foodcourtBrandsListOutput.getData().size() == 1) {
            adapter
                    .addTab(BrandStampListFragment.newInstance(presenter.getValue().usesProgramRequest(), programId, cardId,
                            foodcourtBrandsListOutput.getData().get(0).getId()), getResources().getString(R.string.awards_tab));
        } else {
            adapter
                    .addTab(StampsPrizesFragment.newInstance(programId, foodcourtBrandsListOutput),
                            getResources().getString(R.string.awards_tab));
        }

        adapter
                .addTab(StampHowToFragment.newInstance(foodcourtProgramDetails.getLoyaltyProgramGetOutput().getData(), isReceipt),
                        getString(R.string.howto_tab));

        adapter.addTab(StampOffersFragment.newInstance(programId, presenter.getValue().usesProgramRequest()),
                getString(R.string.offers_tab));

        if (!presenter.getValue().usesProgramRequest()) {
            adapter
                    .addTab(MapFragment
                                    .newInstance(programId, foodcourtProgramDetails.getLoyaltyProgramGetOutput().getData().getName(),
                                            presenter.getValue().usesProgramRequest()),
                            getString(R.string.map_tab));
        }
        // The current page is saved before setAdapter and restored without animation, so a reload
        // in onStart keeps the user on the same tab.
        int currentItemIndex = viewPager.getCurrentItem();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentItemIndex, false);
        // With at most four pages and a limit of 3 on each side, every page stays alive while the
        // pager is shown.
        viewPager.setOffscreenPageLimit(3);
        // Removing the listener before adding it keeps repeated loads from registering it more
        // than once, which would send duplicate analytics events.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setupWithViewPager(viewPager);
        FontUtils.applyFont(tabLayout, R.font.montserrat_light, this);
        // Icons are set only after setupWithViewPager has created the tabs that getTabAt returns.
        setTabIcons();

        // The requested tab is applied once and then removed from the intent, so later reloads do
        // not jump back to it.
        if (getIntent().hasExtra("SELECTED_TAB_INDEX")) {
            viewPager.setCurrentItem(getIntent().getIntExtra("SELECTED_TAB_INDEX", 0));
            getIntent().removeExtra("SELECTED_TAB_INDEX");
        }
    }

    private void bindHeader(FoodcourtProgramDetails foodcourtProgramDetails) {
        Program program = foodcourtProgramDetails.getLoyaltyProgramGetOutput().getData();
        toolbarTopTitle.setText(program.getName());
        // Color.parseColor throws IllegalArgumentException if the program's background color name
        // is not a color string it accepts.
        headerContainer.setBackgroundColor(Color.parseColor(program.getColor(ColorType.Background).getName()));
        Glide.with(this)
                .load(program.getImage(ImageType.ProgramLogo).getImagePath())
                .into(headerLogo);
        FoodcourtBrandsListOutput foodcourtBrandsListOutput = foodcourtProgramDetails.getFoodcourtBrandsListOutput();
        // With exactly one brand, the actions follow that brand's migration flag. Otherwise the
        // no-stamp state stays until a brand is picked, and a picked brand keeps its actions.
        if (foodcourtBrandsListOutput != null && foodcourtBrandsListOutput.getData().size() == 1) {
            updateActionsForBrand(foodcourtBrandsListOutput.getData().get(0));
        } else if (tabsVisible) {
            showNoStampState();
        }
    }

    /**
     * Indices 0 to 2 always exist; index 3 is set only in stamp mode, matching the condition that
     * adds the map tab.
     */
    protected void setTabIcons() {
        tabLayout.getTabAt(0).setIcon(R.drawable.stamps_prize_tab_selector);
        tabLayout.getTabAt(1).setIcon(R.drawable.stamps_howto_tab_selector);
        tabLayout.getTabAt(2).setIcon(R.drawable.stamps_offers_tab_selector);
        if (!presenter.getValue().usesProgramRequest()) {
            tabLayout.getTabAt(3).setIcon(R.drawable.stamps_maps_tab_selector);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stams_card_details;
    }

    @OnClick
    void onBackClick() {
        onBackPressed();
    }

    @OnClick
    void onAddStampBtnClick() {
        // The button is marked as activated before the add flow opens; the next successful load
        // clears it.
        setAddStampEnabled(true);
        // Receipt mode opens the receipt form with the card and program. Stamp mode opens the QR
        // scanner in adding mode, limited by the view model's maximum number of stamps in
        // processing.
        if (presenter.getValue().usesProgramRequest()) {
            StampTracker.trackAddReceipt();
            startActivity(ReceiptFormActivity.createIntent(this, cardId, programId));
        } else {
            StampTracker.trackAddStamp();
            startActivity(StampQRScannerActivity
                    .newIntent(this, programId, StampsMode.ADDING, presenter.getValue().getMaxProcessingStampsNumber(), false));
        }
    }

    @OnClick
    void onTransferBtnClick() {
        StampTracker.trackTransfer();
        // Transfer always goes through the QR scanner in transferring mode, with the same
        // processing limit as adding.
        startActivity(StampQRScannerActivity.newIntent(this, programId, StampsMode.TRANSFERRING, presenter
                .getValue()
                .getMaxProcessingStampsNumber(), false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes off the listener that populateTabs registered on the pager.
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here, not in onCreate, means that coming back from the scanner or receipt form
        // reloads the program and rebuilds the tabs.
        presenter.getValue().loadProgram(programId);
    }

    @Override
    public void onBrandSelected(FoodcourtBrand foodcourtBrand) {
        // Picks are ignored while a brand's prize list is already open, so prize lists never
        // stack.
        if (tabsVisible) {
            StampTracker.trackBrandSelected(foodcourtBrand.getId(), foodcourtBrand.getName());
            hideTabs();
            // Expands the app bar with animation so that the brand's list starts with the header
            // visible.
            appBar.setExpanded(true, true);
            updateActionsForBrand(foodcourtBrand);
            showPrizeList(foodcourtBrand.getId(), foodcourtBrand.getName(), foodcourtBrand.getLogo());
        }
    }

    /**
     * Puts the brand's list in the container, under the tag that onBackPressed looks up, and adds
     * it to the back stack so that popping it restores the previous state.
     */
    private void showPrizeList(String brandId, String brandName, String brandLogo) {
        BrandStampListFragment prizeListFragment = BrandStampListFragment
                .newInstance(presenter.getValue().usesProgramRequest(), programId, cardId, brandId, brandName, brandLogo);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.single_program_details_fragment_container, prizeListFragment,
                        "PrizeListFragment")
                .addToBackStack("PrizeListFragment")
                .commit();
    }

    /**
     * A brand with migration available shows the transfer button and the full add label; otherwise
     * the no-stamp state is shown.
     */
    private void updateActionsForBrand(FoodcourtBrand foodcourtBrand) {
        if (foodcourtBrand.isMigrationAvailable()) {
            showStampActions();
        } else {
            showNoStampState();
        }
    }

    /**
     * This and showTabs always flip the flag together with the visibility, so that tabsVisible
     * matches what is on screen.
     */
    private void hideTabs() {
        tabsVisible = false;
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    private void showTabs() {
        tabsVisible = true;
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // While a brand's list is open, back closes only that list. It restores the pager and
        // resets the actions to the no-stamp state, and it does not leave the activity.
        if (getSupportFragmentManager().findFragmentByTag("PrizeListFragment") != null) {
            getSupportFragmentManager().popBackStack();
            showTabs();
            showNoStampState();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Differs from showNoStampState in the transfer button's visibility and in the stamp-mode
     * label; in receipt mode both use the same label.
     */
    public void showStampActions() {
        transferStampsBtn.setVisibility(View.VISIBLE);
        addStampBtn.setText(presenter.getValue().usesProgramRequest() ? R.string.receipt_form_toolbar_title : R.string.add_stamp);
    }

    public void showNoStampState() {
        transferStampsBtn.setVisibility(View.GONE);
        addStampBtn.setText(presenter.getValue().usesProgramRequest() ? R.string.receipt_form_toolbar_title : R.string.add_stamp_no_enter);
    }

    /**
     * Greys out the button and sets its click listener to null, so taps do nothing until a
     * listener is set again.
     */
    public void disableAddStampButton() {
        addStampBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.unactive_flat_btn_bcg));
        addStampBtn.setTextColor(ContextCompat.getColor(this, R.color.unactive_text_color));
        addStampBtn.setOnClickListener(null);
    }

    /** Marks the add button as the open action while the add flow runs; a fresh load clears it. */
    public void setAddStampEnabled(boolean enabled) {
        addStampBtn.setActivated(enabled);
    }

    /** Loads the program again, as when the screen starts (the prizes list asks for it). */
    public void reloadCard() {
        presenter.getValue().loadProgram(programId);
    }

    @Override
    public String getAnalyticsScreenName() {
        // The same name is returned in both modes; only the pager events above change names with
        // the mode.
        return "stampCardProfile";
    }
}
