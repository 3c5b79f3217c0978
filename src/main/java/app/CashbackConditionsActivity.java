/*
 * Shows the cashback conditions for a brand and, once they are accepted, opens the brand's URL.
 * All inputs arrive as intent extras written by IntentFactory.createIntent, and small provider
 * classes read them lazily. onCreate logs the entry point, wires the buttons and binds custom tabs
 * for the URL. When an ad configuration exists, it also sizes a placeholder and asks the view
 * model to load with the brand name. A state carrying an ad request becomes an ad view, and
 * accepting records the visit, opens the URL, stores consent and finishes with RESULT_OK.
 */
package app;

import analytics.CashbackTracker;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.feature.cashback.ui.view.CashbackConditionItem;
import pl.ixvenia.prd.R;

public final class CashbackConditionsActivity extends BaseActivity {
    /**
     * Static entry point for building launch intents; the marker argument its constructor takes is
     * ignored.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    /**
     * Parsed from extra_url in setupCustomTabs. It stays null when that extra is missing or empty,
     * and it is read by openUrl and, through getUrl, by CashbackStateListener.
     */
    private Uri url;
    private final LazyValue dependencyLazy;
    /**
     * Resolved on first use by getViewModel; the synchronized mode ensures that concurrent first
     * reads share one instance.
     */
    private final LazyValue viewModelLazy = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new CashbackViewModelFactory(this, null, null));
    private final CustomTabsHelper customTabsHelper = new CustomTabsHelper();
    /**
     * Each lazy value reads its intent extra once, on first access, and keeps the result for the
     * activity's lifetime.
     */
    private final LazyValue adConfigurationLazy = LazyFactory.lazy(new AdConfigProvider());
    private final LazyValue compatibleLazy = LazyFactory.lazy(new IsCompatibleProvider());
    private final LazyValue brandNameLazy;
    private final LazyValue brandIdLazy;

    public CashbackConditionsActivity() {
        this.dependencyLazy = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new CashbackViewModelInit(this, null, null));
        this.brandNameLazy = LazyFactory.lazy(new BrandNameProvider());
        this.brandIdLazy = LazyFactory.lazy(new BrandIdProvider());
    }

    private final class AdConfigProvider extends ArityLambda implements NoArgFunction {
        AdConfigProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return readAdConfiguration();
        }

        /**
         * Yields null when the activity has no intent or no extra_cashback_ad, and a null result
         * skips both the placeholder and the ad.
         */
        public final ListItemExtended.AdConfiguration readAdConfiguration() {
            ListItemExtended.AdConfiguration adConfiguration = null;
            Intent intent = CashbackConditionsActivity.this.getIntent();
            if (intent != null) {
                adConfiguration = (ListItemExtended.AdConfiguration) intent.getParcelableExtra("extra_cashback_ad");
            }
            return adConfiguration;
        }
    }

    private final class IsCompatibleProvider extends ArityLambda implements NoArgFunction {
        IsCompatibleProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return readCompatibility();
        }

        /**
         * Defaults to false both when the intent is absent and when the extra is absent.
         */
        public final Boolean readCompatibility() {
            Boolean valueOf;
            Intent intent = CashbackConditionsActivity.this.getIntent();
            if (intent != null) {
                valueOf = Boolean.valueOf(intent.getBooleanExtra("extra_asset_is_compatible_with_cashback", false));
            } else {
                valueOf = false;
            }
            return valueOf;
        }
    }

    private final class BrandNameProvider extends ArityLambda implements NoArgFunction {
        BrandNameProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return readBrandName();
        }

        public final String readBrandName() {
            return CashbackConditionsActivity.this.getIntent().getStringExtra("extra_cashback_ad_brand_name");
        }
    }

    private final class BrandIdProvider extends ArityLambda implements NoArgFunction {
        BrandIdProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return readBrandId();
        }

        /**
         * A missing extra becomes the empty string, so the tracking calls always receive a
         * non-null brand id.
         */
        public final String readBrandId() {
            String stringExtra = CashbackConditionsActivity.this.getIntent().getStringExtra("extra_cashback_brand_id");
            return stringExtra == null ? "" : stringExtra;
        }
    }

    // Sizes the ad placeholder from the configured dp dimensions.
    private final class AdSizeUpdater extends ArityLambda implements o.BinaryFunction {
        AdSizeUpdater() {
            super(2);
        }

        @Override
        public Object invoke(Object width, Object height) {
            resize(((Number) width).doubleValue(), ((Number) height).doubleValue());
            return UnitValue.INSTANCE;
        }

        /**
         * Converts dp to pixels. For example, width 300 and height 250 at density 2.0 give 600 by
         * 500 px, and the int cast drops any fractional pixel.
         */
        public final void resize(double width, double height) {
            double density = CashbackConditionsActivity.this.getResources().getDisplayMetrics().density;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (width * density), (int) (height * density));
            // center horizontally
            params.gravity = 1;
            ((AppCompatImageView) CashbackConditionsActivity.this.findViewById(AppResources.id.adPlaceholder)).setLayoutParams(params);
        }
    }

    /**
     * Static accessor that lets CashbackStateListener read the private url field.
     */
    public static final Uri getUrl(CashbackConditionsActivity activity) {
        return activity.url;
    }

    private final o.StatefulViewModel getViewModel() {
        return (o.StatefulViewModel) viewModelLazy.getValue();
    }

    private final ListItemExtended.AdConfiguration getAdConfiguration() {
        return (ListItemExtended.AdConfiguration) adConfigurationLazy.getValue();
    }

    private final boolean isCompatibleWithCashback() {
        return ((Boolean) compatibleLazy.getValue()).booleanValue();
    }

    private final String getBrandName() {
        return (String) brandNameLazy.getValue();
    }

    private final String getBrandId() {
        return (String) brandIdLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Order matters here. setupCustomTabs sets url before the accept button can be used, and
        // observeAd registers the state observer before showAdPlaceholder starts the load that
        // produces an ad request.
        setupViews();
        setupCustomTabs();
        observeAd();
        showAdPlaceholder();
    }

    private final void setupViews() {
        CashbackConditionsActivity cashbackConditionsActivity = this;
        String stringExtra = getIntent().getStringExtra("extra_cashback_additional_data");
        CashbackEntryPoint entryPoint = (CashbackEntryPoint) getIntent().getParcelableExtra("extra_cashback_entrypoint");
        // A missing entry point counts as BRANDS, so the switch never receives null.
        if (entryPoint == null) {
            entryPoint = CashbackEntryPoint.BRANDS;
        }
        // Each entry point puts the additional data in a different argument of the tracking call
        // (second, third or fourth), and BRANDS passes none of it.
        switch (entryPoint) {
            case DISCOUNTS:
                CashbackTracker.trackOutboundInfoDefault(getBrandId(), stringExtra, null, null, 12, null);
                break;
            case PLACEMENTS:
                CashbackTracker.trackOutboundInfoDefault(getBrandId(), null, stringExtra, null, 10, null);
                break;
            case FLYERS:
                CashbackTracker.trackOutboundInfoDefault(getBrandId(), null, null, stringExtra, 6, null);
                break;
            case BRANDS:
                CashbackTracker.trackOutboundInfoDefault(getBrandId(), null, null, null, 14, null);
                break;
        }
        ((AppCompatImageView) findViewById(AppResources.id.closeButton)).setOnClickListener(view -> onCloseClicked(cashbackConditionsActivity, view));
        CashbackConditionItem cashbackConditionItem = (CashbackConditionItem) findViewById(AppResources.id.conditionItem);
        // The condition item is shown only when the asset is not cashback-compatible (0 is
        // View.VISIBLE, 8 is View.GONE).
        cashbackConditionItem.setVisibility(!isCompatibleWithCashback() ? 0 : 8);
        ((Button) findViewById(AppResources.id.acceptButton)).setOnClickListener(view -> onAcceptClicked(cashbackConditionsActivity, view));
    }

    private static final void onCloseClicked(CashbackConditionsActivity cashbackConditionsActivity, View view) {
        cashbackConditionsActivity.finish();
    }

    private static final void onAcceptClicked(CashbackConditionsActivity cashbackConditionsActivity, View view) {
        cashbackConditionsActivity.acceptConditions();
    }

    private final void setupCustomTabs() {
        Intent intent = getIntent();
        String stringExtra = intent == null ? null : intent.getStringExtra("extra_url");
        // Custom tabs are bound only for a non-empty URL; otherwise url stays null and no listener
        // is installed.
        if (!(stringExtra == null || stringExtra.length() == 0)) {
            this.url = Uri.parse(stringExtra);
            this.customTabsHelper.bind(this);
            this.customTabsHelper.setListener(new CashbackStateListener(this.customTabsHelper, this));
        }
    }

    private final void showAd(AdManagerAdRequest adManagerAdRequest) {
        ListItemExtended.AdConfiguration adConfiguration = getAdConfiguration();
        // Without an ad configuration, no ad view is created even when a request arrives.
        if (adConfiguration != null) {
            AdManagerAdView adManagerAdView = new AdManagerAdView(this);
            adManagerAdView.setAdUnitId(adConfiguration.getUnitId());
            Double width = adConfiguration.getWidth();
            Integer num = null;
            // Dimensions are truncated to whole numbers (320.9 becomes 320), and a missing
            // dimension is passed to getAdSize as null.
            Integer valueOf = width == null ? null : Integer.valueOf((int) width.doubleValue());
            Double height = adConfiguration.getHeight();
            if (height != null) {
                num = Integer.valueOf((int) height.doubleValue());
            }
            adManagerAdView.setAdSizes(new AdSize[]{o.AdUtils.getAdSize(this, valueOf, num)});
            // The loaded callback swaps the placeholder for the container, and the click callback
            // logs clicks; both report the configuration's id.
            o.AdUtils.setAdListener$default(adManagerAdView, new CashbackAdLoadedCallback(adConfiguration, this), null, null, new CashbackAdClickCallback(adConfiguration), 6, null);
            ((FrameLayout) findViewById(AppResources.id.adContainer)).addView(adManagerAdView);
            // The view is attached before loadAd, so the container already holds it when
            // CashbackAdLoadedCallback makes the container visible.
            adManagerAdView.loadAd(adManagerAdRequest);
        }
    }

    private final void showAdPlaceholder() {
        ListItemExtended.AdConfiguration adConfiguration = getAdConfiguration();
        if (adConfiguration != null) {
            // Sizes the placeholder in pixels from the configured dp width and height, using
            // AdSizeUpdater.
            o.NullSafe.ifBothNotNull(adConfiguration.getWidth(), adConfiguration.getHeight(), new AdSizeUpdater());
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(AppResources.id.adPlaceholder);
            appCompatImageView.setVisibility(0);
            // The view model is loaded only when an ad is configured; its state later brings the
            // ad request to onAdStateChanged.
            getViewModel().load(getBrandName());
        }
    }

    private final void observeAd() {
        getViewModel().getState().observe(this, state -> onAdStateChanged(this, state));
    }

    private static final void onAdStateChanged(CashbackConditionsActivity cashbackConditionsActivity, o.CashbackConditionsViewState state) {
        AdManagerAdRequest request = state.getAdRequest();
        // States without an ad request are ignored. Every state that carries one calls showAd,
        // which adds another ad view to the container.
        if (request != null) {
            cashbackConditionsActivity.showAd(request);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the custom tabs helper's binding from setupCustomTabs.
        this.customTabsHelper.unbind(this);
    }

    private final void acceptConditions() {
        CashbackTracker.trackGoToStore(getBrandId());
        openUrl();
        // Consent is set to TRUE only while it is still UNKNOWN, so a choice recorded earlier is
        // kept.
        if (CashbackConsentStore.getConsent() == DialogDisplayState.UNKNOWN) {
            CashbackConsentStore.setConsent(DialogDisplayState.TRUE);
        }
        // -1 is Activity.RESULT_OK, which tells the caller that the conditions were accepted.
        setResult(-1);
        finish();
    }

    private final void openUrl() {
        // Compatible assets open in the external browser; all others open in a custom tab that
        // uses the helper's session.
        if (isCompatibleWithCashback()) {
            o.AppUtils.openInBrowser(this, this.url);
        } else {
            o.AppUtils.openInCustomTab(this, this.url, this.customTabsHelper.getSession());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashback_conditions;
    }

    public static final class IntentFactory {

        public IntentFactory(ConstructorMarker marker) {
            this();
        }

        private IntentFactory() {
        }

        /**
         * Each set bit in mask swaps one argument for its default: 4 sets compatible to false, 8
         * clears adConfiguration, 16 clears brandName and 64 clears additionalData. Every other
         * argument is passed through unchanged. For example, mask 12 launches as incompatible with
         * no ad.
         */
        public static Intent createIntentWithDefaults(IntentFactory intentFactory, Context context, String url, boolean compatible, ListItemExtended.AdConfiguration adConfiguration, String brandName, String brandId, String additionalData, CashbackEntryPoint entryPoint, int mask, Object marker) {
            if ((mask & 4) != 0) {
                compatible = false;
            }
            if ((mask & 8) != 0) {
                adConfiguration = null;
            }
            if ((mask & 16) != 0) {
                brandName = null;
            }
            if ((mask & 64) != 0) {
                additionalData = null;
            }
            return intentFactory.createIntent(context, url, compatible, adConfiguration, brandName, brandId, additionalData, entryPoint);
        }

        public final Intent createIntent(Context context, String url, boolean compatible, ListItemExtended.AdConfiguration adConfiguration, String brandName, String brandId, String additionalData, CashbackEntryPoint entryPoint) {
            // These extra keys must match the ones read back by the lazy providers, setupViews and
            // setupCustomTabs.
            Intent intent = new Intent(context, CashbackConditionsActivity.class);
            intent.putExtra("extra_url", url);
            intent.putExtra("extra_asset_is_compatible_with_cashback", compatible);
            intent.putExtra("extra_cashback_ad", adConfiguration);
            intent.putExtra("extra_cashback_ad_brand_name", brandName);
            intent.putExtra("extra_cashback_brand_id", brandId);
            intent.putExtra("extra_cashback_additional_data", additionalData);
            // The cast stores the enum as a Parcelable, which matches the getParcelableExtra call
            // in setupViews.
            intent.putExtra("extra_cashback_entrypoint", (Parcelable) entryPoint);
            return intent;
        }
    }
}
