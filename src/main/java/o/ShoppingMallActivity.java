/*
 * Hosts the shopping mall details screen by placing one ShoppingMallDetailsFragment into the
 * layout's container. The static createIntent variants write extras such as the mall id, screen
 * name, starting tab, category and save-instructions flag, which onCreate reads back and passes to
 * the fragment. Data getters and the host interface methods all forward to that fragment and
 * return null while it is absent. When the loyalty card flow returns, the task is rebuilt from
 * that result.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.feature.shoppingmall.ui.screen.details.ShoppingMallDetailsFragment;

public class ShoppingMallActivity extends BaseActivity implements ShoppingMallHost, common.MallPagerHost {
    /**
     * Set in onCreate; until then every getter that reads it returns null.
     */
    private ShoppingMallDetailsFragment fragment;
    /**
     * Read from the intent in onCreate and reused in onActivityResult to rebuild the task for the
     * same mall.
     */
    private String mallId;

    public static Intent createIntent(Context context, String mallId, boolean showSaveLoyaltyInstructions, String screenName) {
        // Builds the base intent, then overwrites the showSaveInstructions extra, which the base
        // call set to false, with the given flag.
        Intent intent = createIntent(context, mallId, screenName);
        intent.putExtra("showSaveInstructions", showSaveLoyaltyInstructions);
        return intent;
    }

    public static Intent createIntent(Context context, String mallId, String screenName) {
        Intent intent = new Intent(context, ShoppingMallActivity.class);
        intent.putExtra("shoppingMallId", mallId);
        intent.putExtra("screenName", screenName);
        intent.putExtra("showSaveInstructions", false);
        return intent;
    }

    /**
     * Uses the tab's enum ordinal as the tab index, so the order of ShoppingMallTab must match the
     * fragment's tab order.
     */
    public static Intent createIntentForTab(Context context, String mallId, ShoppingMallTab mallTab) {
        return createIntent(context, mallId, mallTab.ordinal());
    }

    /**
     * Sets an empty screen name, since this path is chosen by tab and has none.
     */
    public static Intent createIntent(Context context, String mallId, int selectedTabIndex) {
        Intent intent = new Intent(context, ShoppingMallActivity.class);
        intent.putExtra("shoppingMallId", mallId);
        intent.putExtra("screenName", "");
        intent.putExtra("selectedTabIndex", selectedTabIndex);
        intent.putExtra("showSaveInstructions", false);
        return intent;
    }

    public static Intent createIntentForCategory(Context context, String mallId, String categoryToShow, String screenName) {
        Intent intent = new Intent(context, ShoppingMallActivity.class);
        intent.putExtra("shoppingMallId", mallId);
        intent.putExtra("screenName", screenName);
        intent.putExtra("categoryToShow", categoryToShow);
        intent.putExtra("showSaveInstructions", false);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras missing from the intent fall back to null for the strings, false for the flag and
        // tab 0, so the plain createIntent path opens the first tab.
        mallId = getIntent().getStringExtra("shoppingMallId");
        String categoryIdToShow = getIntent().getStringExtra("categoryToShow");
        boolean showSaveLoyaltyInstructions = getIntent().getBooleanExtra("showSaveInstructions", false);
        String screenName = getIntent().getStringExtra("screenName");
        int initialTab = getIntent().getIntExtra("selectedTabIndex", 0);

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment gets all extras at creation, so later intent changes do not reach it.
        fragment = ShoppingMallDetailsFragment.newInstance(0, this.mallId, Boolean.valueOf(showSaveLoyaltyInstructions).booleanValue(), screenName, categoryIdToShow, initialTab);
        // replace swaps out any fragment already in the container, leaving one details fragment at
        // a time.
        beginTransaction.replace(pl.ixvenia.prd.R.id.container, fragment);
        beginTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Successful return from the loyalty card flow restarts the task with the registration screen
        if (requestCode == 6373 && resultCode == -1) {
            finishAffinity();
            // finishAffinity closes this activity and those below it in the task before the new
            // stack starts. The input source and program ids come from the result intent's extras.
            TaskStackFactory.INSTANCE.buildFromSource(this, mallId, (InputSource) intent.getSerializableExtra("loyalty_input_source"), null, "loyaltyCardRegister", intent.getStringArrayListExtra("loyalty_program_id"), (UserInformationManager) ServiceLocator.get(UserInformationManager.class, null, null)).startActivities();
        }
    }

    /**
     * Null before onCreate has set the fragment; otherwise the fragment's details.
     */
    public ShoppingMallDetailsOutput getOutput() {
        ShoppingMallDetailsFragment shoppingMallDetailsFragment = fragment;
        if (shoppingMallDetailsFragment == null) {
            return null;
        }
        return shoppingMallDetailsFragment.getDetails();
    }

    public List<AggregatedDiscountsAdapter.CategoryGroup> getItems() {
        ShoppingMallDetailsFragment shoppingMallDetailsFragment = fragment;
        if (shoppingMallDetailsFragment == null) {
            return null;
        }
        return shoppingMallDetailsFragment.getGroups();
    }

    public List<AggregatedDiscountsAdapter.CategoryGroup> getDiscounts() {
        ShoppingMallDetailsFragment shoppingMallDetailsFragment = fragment;
        if (shoppingMallDetailsFragment == null) {
            return null;
        }
        return shoppingMallDetailsFragment.getCategoryGroups();
    }

    public List<Category> getCategories() {
        ShoppingMallDetailsFragment shoppingMallDetailsFragment = fragment;
        if (shoppingMallDetailsFragment == null) {
            return null;
        }
        return shoppingMallDetailsFragment.getCategories();
    }

    public String getMallTitle() {
        ShoppingMallDetailsFragment shoppingMallDetailsFragment = fragment;
        if (shoppingMallDetailsFragment == null) {
            return null;
        }
        return shoppingMallDetailsFragment.getTitle();
    }

    /**
     * The host interface methods delegate to the getters above, so they share the same
     * null-before-onCreate rule.
     */
    @Override
    public ShoppingMallDetailsOutput getDetails() {
        return getOutput();
    }

    @Override
    public List<AggregatedDiscountsAdapter.CategoryGroup> getAllShops() {
        return getItems();
    }

    @Override
    public List<AggregatedDiscountsAdapter.CategoryGroup> getCategoryShops() {
        return getDiscounts();
    }

    /** The mall's details fragment is the one page, at position 0, that the mall's tabs read from. */
    @Override
    public androidx.fragment.app.Fragment getFragmentAt(int position) {
        return position == 0 ? fragment : null;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "mallOffers";
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.empty_fragment_activity;
    }
}
