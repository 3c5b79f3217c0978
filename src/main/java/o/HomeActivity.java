/*
 * Hosts the main tabbed screen and drives it from the LocationViewModel's load status. onCreate
 * reads and strips the launch extras, then observes the status. While the status is undefined, the
 * screen shows loading; on error, it shows a retry that re-registers geofences. Once the status is
 * done, it builds the tab pager and applies any tab or blog URL from the intent. It then starts
 * observing availability, the profile badge count and FCM registration. Tabs travel between the
 * bottom navigation, the pager and saved state as HomeTab values, and IntentBuilder creates the
 * intents that carry them.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import java.io.Serializable;

import app.LocationViewModel;

public final class HomeActivity extends BaseScreenActivity {
    /**
     * Static entry point for building launch intents; the null argument only selects the
     * constructor.
     */
    public static final IntentBuilder Companion = new IntentBuilder(null);
    private boolean isOnLaunch;
    /**
     * When set from the launch intent, the screen neither opens the location permission screen nor
     * asks the view model to check availability.
     */
    private boolean skipLocation;
    /**
     * Created in the constructor, but attached to the pager only by setupTabs after the status
     * reaches DONE.
     */
    private HomeTabsAdapter tabsAdapter;
    /**
     * The view model is resolved on the first viewModel() call, with no factory key or extras
     * producer, and the same instance is returned afterwards.
     */
    private final LazyValue viewModelLazy = LazyFactory.create(LazyMode.SYNCHRONIZED, new HomeActivity$ViewModelInitializer(this, null, null));

    public HomeActivity() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        NullChecks.checkValueNotNull(supportFragmentManager, "");
        Lifecycle lifecycle = getLifecycle();
        NullChecks.checkValueNotNull(lifecycle, "");
        this.tabsAdapter = new HomeTabsAdapter(supportFragmentManager, lifecycle);
    }

    private final LocationViewModel viewModel() {
        return (LocationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                return HomeActivity.applyInsets(view, windowInsets);
            }
        });
        // These flags are read once and then removed, so later reads of getIntent() see neither of
        // them.
        this.isOnLaunch = getIntent().getBooleanExtra("IS_ON_LAUNCH", false);
        this.skipLocation = getIntent().getBooleanExtra("EXTRA_SKIP_LOCATION", false);
        getIntent().removeExtra("IS_ON_LAUNCH");
        getIntent().removeExtra("EXTRA_SKIP_LOCATION");
        final HomeActivity homeActivity = this;
        // The rest of the screen waits on this status; see handleCacheId.
        viewModel().getStatus().observe(this, new Observer() {
            @Override
            public final void onChanged(Object source) {
                HomeActivity.handleCacheId(homeActivity, (LoadState) source);
            }
        });
    }

    /**
     * Zeroes the view's top and bottom padding, keeps its left and right padding, and passes the
     * insets on unchanged.
     */
    private static final WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        NullChecks.checkValueNotNull(view, "");
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        return windowInsets;
    }

    /**
     * Null states are ignored. The switch goes through WhenMappings, where UNDEFINED maps to 1,
     * DONE to 2 and ERROR to 3.
     */
    private static final void handleCacheId(final HomeActivity homeActivity, LoadState state) {
        NullChecks.checkParameterNotNull(homeActivity, "");
        if (state != null) {
            int i = WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
            if (i == 1) {
                LoadingView.Defaults.showLoading$default(homeActivity, false, 1, null);
                homeActivity.hideContent();
            } else if (i != 2) {
                if (i != 3) {
                    return;
                }
                // Retry calls registerGeofences on the view model; the content stays hidden until
                // a later DONE.
                homeActivity.showError(null, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        HomeActivity.refresh(homeActivity, view);
                    }
                });
                homeActivity.hideContent();
                return;
            } else {
                // The tabs and intent extras are set up before the content becomes visible.
                homeActivity.handleIntent();
                homeActivity.showContent();
            }
        }
    }

    private static final void refresh(HomeActivity homeActivity, View view) {
        NullChecks.checkParameterNotNull(homeActivity, "");
        homeActivity.viewModel().registerGeofences();
    }

    /**
     * setupTabs runs first, so the pager has its adapter and the bottom navigation its listener
     * before the intent's tab is selected. The view model observers start only after that.
     */
    private final void handleIntent() {
        showLoading(false);
        setupTabs();
        Intent intent = getIntent();
        NullChecks.checkValueNotNull(intent, "");
        restoreSelectedTab(intent);
        Intent intent2 = getIntent();
        NullChecks.checkValueNotNull(intent2, "");
        handleBlogUrl(intent2);
        observeViewModel();
    }

    private final void observeViewModel() {
        final HomeActivity homeActivity = this;
        // Opens the location permission screen when availability is false, unless skipLocation was
        // set.
        viewModel().isAvailable().observe(this, new Observer() {
            @Override
            public final void onChanged(Object source) {
                HomeActivity.handleLocationPermission(homeActivity, (Boolean) source);
            }
        });
        // The profile tab badge is shown only for a count above zero.
        viewModel().getProgress().observe(this, new Observer() {
            @Override
            public final void onChanged(Object source) {
                HomeActivity.updateBadge(homeActivity, (Integer) source);
            }
        });
        // Any value here, true or false, triggers an availability check unless skipLocation was
        // set; the value itself is not read.
        viewModel().isFcmRegistered().observe(this, new Observer() {
            @Override
            public final void onChanged(Object source) {
                HomeActivity.handleSkipLocation(homeActivity, (Boolean) source);
            }
        });
    }

    private static final void handleLocationPermission(HomeActivity homeActivity, Boolean bool) {
        NullChecks.checkParameterNotNull(homeActivity, "");
        if (bool.booleanValue() || homeActivity.skipLocation) {
            return;
        }
        homeActivity.startActivity(AskLocationPermissionActivity.Companion.createIntent(homeActivity, true));
    }

    private static final void updateBadge(HomeActivity homeActivity, Integer num) {
        NullChecks.checkParameterNotNull(homeActivity, "");
        BottomNavigationBar bottomNavigation = homeActivity.getBottomNavigation();
        int profileItemId = HomeTab.PROFILE.getMenuItemId();
        NullChecks.checkValueNotNull(num, "");
        bottomNavigation.setBadgeVisibility(profileItemId, num.intValue() > 0);
    }

    private static final void handleSkipLocation(HomeActivity homeActivity, Boolean bool) {
        NullChecks.checkParameterNotNull(homeActivity, "");
        if (homeActivity.skipLocation) {
            return;
        }
        homeActivity.viewModel().checkAvailability();
    }

    /**
     * A new intent applies its tab and blog URL directly, without going through the status flow.
     */
    @Override
    public void onNewIntent(Intent intent) {
        NullChecks.checkParameterNotNull(intent, "");
        super.onNewIntent(intent);
        restoreSelectedTab(intent);
        handleBlogUrl(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        NullChecks.checkParameterNotNull(bundle, "");
        super.onSaveInstanceState(bundle);
        // Stores the tab for the pager's current position, so onRestoreInstanceState can reselect
        // it.
        bundle.putSerializable("SELECTED_TAB", HomeTab.Companion.fromPosition(((HomeViewPager) findViewById(HomeResources.id.homePager)).getCurrentItem()));
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        HomeTab tab;
        NullChecks.checkParameterNotNull(bundle, "");
        super.onRestoreInstanceState(bundle);
        // A value that is not a HomeTab is dropped. The key is removed either way, so it is
        // applied only once.
        if (bundle.containsKey("SELECTED_TAB")) {
            Serializable serializable = bundle.getSerializable("SELECTED_TAB");
            if (serializable instanceof HomeTab) {
                tab = (HomeTab) serializable;
            } else {
                tab = null;
            }
            if (tab != null) {
                getBottomNavigation().setSelectedItem(tab.getMenuItemId(), true);
            }
            bundle.remove("SELECTED_TAB");
        }
    }

    /**
     * Follows the same rule as saved state: only a HomeTab value selects a tab, and the extra is
     * removed afterwards so a later call does not reapply it.
     */
    private final void restoreSelectedTab(Intent intent) {
        HomeTab tab;
        if (intent.hasExtra("SELECTED_TAB")) {
            Serializable serializableExtra = intent.getSerializableExtra("SELECTED_TAB");
            if (serializableExtra instanceof HomeTab) {
                tab = (HomeTab) serializableExtra;
            } else {
                tab = null;
            }
            if (tab != null) {
                getBottomNavigation().setSelectedItem(tab.getMenuItemId(), true);
            }
            intent.removeExtra("SELECTED_TAB");
        }
    }

    @SuppressLint({"WrongConstant"})
    private final void setupTabs() {
        HomeViewPager motion = (HomeViewPager) findViewById(HomeResources.id.homePager);
        // Pages change only through the bottom navigation, not by swiping.
        motion.setSwipeable(false);
        motion.setOffscreenPageLimit(3);
        motion.setAdapter(this.tabsAdapter);
        // Receives the selected menu item ID and a flag. When the flag is false, a tab-opened
        // event is logged. In both cases, the pager moves to the page whose index is the tab's
        // ordinal, the same index that fromPosition turns back into a tab when state is saved.
        final class TabSelectionHandler extends ArityLambda implements BinaryFunction {
            @Override
            public Object invoke(Object obj, Object obj2) {
                onTabSelected(((Number) obj).intValue(), ((Boolean) obj2).booleanValue());
                return VoidResult.INSTANCE;
            }

            public final void onTabSelected(int i, boolean z) {
                HomeTab tab = HomeTab.Companion.fromMenuItemId(i);
                if (!z) {
                    TabEvents.Companion.onTabOpened(tab.getEventName());
                }
                ((HomeViewPager) HomeActivity.this.findViewById(HomeResources.id.homePager)).setCurrentItem(tab.ordinal(), false);
            }

            TabSelectionHandler() {
                super(2);
            }
        }
        getBottomNavigation().setOnNavigationItemSelectedListener(new TabSelectionHandler());
    }

    @Override
    public void onBackPressed() {
        // Back from any page but position 0 switches to the DISCOVER tab; only from position 0
        // does the screen handle back by default.
        if (((HomeViewPager) findViewById(HomeResources.id.homePager)).getCurrentItem() != 0) {
            getBottomNavigation().setSelectedItem(HomeTab.DISCOVER.getMenuItemId(), true);
        } else {
            super.onBackPressed();
        }
    }

    private final void handleBlogUrl(Intent intent) {
        // The extra is removed before use, so the URL opens once per intent; a null or blank value
        // opens nothing.
        if (intent.hasExtra("EXTRA_BLOG_URL")) {
            String stringExtra = intent.getStringExtra("EXTRA_BLOG_URL");
            intent.removeExtra("EXTRA_BLOG_URL");
            boolean z = true;
            if (stringExtra != null && !StringChecks.isBlank((CharSequence) stringExtra)) {
                z = false;
            }
            if (z) {
                return;
            }
            AppUtils.openUrl(this, Uri.parse(stringExtra), null);
        }
    }

    public static final Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    public static final Intent createIntent(Context context, HomeTab tab) {
        return Companion.createIntent(context, tab);
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_home;
    }

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        /**
         * Fills in defaults by bit mask: bit 2 replaces the tab with the first HomeTab value, and
         * bit 4 replaces the URL with null. It then builds the intent.
         */
        public static Intent buildIntent$default(IntentBuilder intentBuilder, Context context, HomeTab tab, String str, int i, Object obj) {
            if ((i & 2) != 0) {
                tab = ArrayHelpers.first(HomeTab.values());
            }
            if ((i & 4) != 0) {
                str = null;
            }
            return intentBuilder.createIntent(context, tab, str);
        }

        public final Intent buildIntent(Context context, HomeTab tab, String str) {
            NullChecks.checkParameterNotNull(context, "");
            NullChecks.checkParameterNotNull(tab, "");
            return createIntent(context, tab, str);
        }

        public IntentBuilder(ConstructorMarker marker) {
            this();
        }

        /**
         * Applies the same defaults as buildIntent$default. createIntent(context) passes 6, so it
         * gets the first tab and no URL; createIntent(context, tab) passes 4, so it keeps its tab
         * and gets no URL.
         */
        public static Intent createIntent$default(IntentBuilder intentBuilder, Context context, HomeTab tab, String str, int i, Object obj) {
            if ((i & 2) != 0) {
                tab = ArrayHelpers.first(HomeTab.values());
            }
            if ((i & 4) != 0) {
                str = null;
            }
            return intentBuilder.buildIntent(context, tab, str);
        }

        /**
         * Besides the flag, the intent always carries the tab; the blog URL extra is added only
         * when it is non-null.
         */
        public final Intent createIntent(Context context, HomeTab tab, String str) {
            NullChecks.checkParameterNotNull(context, "");
            NullChecks.checkParameterNotNull(tab, "");
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(67108864);
            intent.putExtra("SELECTED_TAB", tab);
            if (str != null) {
                intent.putExtra("EXTRA_BLOG_URL", str);
            }
            return intent;
        }

        public final Intent createIntent(Context context, HomeTab tab) {
            NullChecks.checkParameterNotNull(context, "");
            NullChecks.checkParameterNotNull(tab, "");
            return createIntent$default(this, context, tab, null, 4, null);
        }

        public final Intent createIntent(Context context) {
            NullChecks.checkParameterNotNull(context, "");
            return createIntent$default(this, context, null, null, 6, null);
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by LoadState ordinal. States not listed keep 0, so handleCacheId returns for
         * them without acting.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[LoadState.values().length];
            mapping[LoadState.UNDEFINED.ordinal()] = 1;
            mapping[LoadState.DONE.ordinal()] = 2;
            mapping[LoadState.ERROR.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
