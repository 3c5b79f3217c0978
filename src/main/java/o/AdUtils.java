package o;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Static helpers for sizing ad views and attaching logging listeners to ad loaders and ad views.
 */
public final class AdUtils {
    /**
     * Returns the [com.google.android.gms.ads.AdSize] for the given [activity], [crop] and [res].
     *
     * If both [crop] and [res] are present, the size is built from them as width and height. Otherwise
     * defaults to an anchored adaptive banner size for the given [activity].
     *
     * @param activity The activity for which the ad size is obtained.
     *
     * @param crop     Width of the ad. If [crop] or [res] is missing, an anchored ad size is
     *                 computed based on the [activity].
     * @param res      Height of the ad. If [crop] or [res] is missing, an anchored ad size is
     *                 computed based on the [activity].
     */
    public static final AdSize getAdSize(Activity activity, Integer crop, Integer res) {
        AdSize ifBothNotNull;
        NullCheck.checkParameter(activity, "");
        // If either crop or res is null, no function call is made and null comes back, which
        // selects the adaptive size below.
        AdSize ifBothNotNull2 = (AdSize) NullSafe.ifBothNotNull(crop, res, AdSizeFactory.INSTANCE);
        if (ifBothNotNull2 == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The adaptive size takes a width in dp, so pixels are divided by density and
            // truncated. For example, 1080 px at density 2.625 gives 411 dp.
            ifBothNotNull = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
            NullCheck.checkExpression(ifBothNotNull, "");
        } else {
            ifBothNotNull = ifBothNotNull2;
        }
        return ifBothNotNull;
    }

    /**
     * Each set bit in i replaces one handler with null: 1 for loaded, 2 for failed, 4 for opened
     * and 8 for clicked. For example, i = 5 drops the loaded and opened handlers.
     */
    public static AdLoader.Builder withAdListener$default(AdLoader.Builder builder, NullaryFunction function0, UnaryFunction function1, NullaryFunction function02, NullaryFunction function03, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        if ((i & 2) != 0) {
            function1 = null;
        }
        if ((i & 4) != 0) {
            function02 = null;
        }
        if ((i & 8) != 0) {
            function03 = null;
        }
        return withAdListener(builder, function0, function1, function02, function03);
    }

    /**
     * Lister for the events for this [AdLoader].
     */
    public static final AdLoader.Builder withAdListener(AdLoader.Builder builder, NullaryFunction<NoResult> function0, UnaryFunction<? super Integer, NoResult> function1, NullaryFunction<NoResult> function02, NullaryFunction<NoResult> function03) {
        NullCheck.checkParameter(builder, "");
        // The builder's own return value is handed back, so calls can keep chaining on it.
        AdLoader.Builder withAdListener = builder.withAdListener(createAdListener(function0, function1, function02, function03));
        NullCheck.checkExpression(withAdListener, "");
        return withAdListener;
    }

    /**
     * Uses the same bit layout as withAdListener$default: 1 for loaded, 2 for failed, 4 for opened
     * and 8 for clicked.
     */
    public static void setAdListener$default(AdManagerAdView adManagerAdView, NullaryFunction function0, UnaryFunction function1, NullaryFunction function02, NullaryFunction function03, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        if ((i & 2) != 0) {
            function1 = null;
        }
        if ((i & 4) != 0) {
            function02 = null;
        }
        if ((i & 8) != 0) {
            function03 = null;
        }
        setAdListener(adManagerAdView, function0, function1, function02, function03);
    }

    /**
     * Lister for the events for this [AdManagerAdView].
     */
    public static final void setAdListener(AdManagerAdView adManagerAdView, NullaryFunction<NoResult> function0, UnaryFunction<? super Integer, NoResult> function1, NullaryFunction<NoResult> function02, NullaryFunction<NoResult> function03) {
        NullCheck.checkParameter(adManagerAdView, "");
        adManagerAdView.setAdListener(createAdListener(function0, function1, function02, function03));
    }

    /**
     * Creates an [AdListener] with given event handlers.
     */
    private static final AdListener createAdListener(final NullaryFunction<NoResult> function0, final UnaryFunction<? super Integer, NoResult> function1, final NullaryFunction<NoResult> function02, final NullaryFunction<NoResult> function03) {
        // Every handler may be null. Each event is always logged, and a handler runs only when it
        // was given.
        return new AdListener() {
            public void onAdLoaded() {
                AppLog.LOGGER.info("Ads: onAdLoaded");
                NullaryFunction<NoResult> function04 = function0;
                if (function04 != null) {
                    function04.invoke();
                }
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                NullCheck.checkParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
                AppLog.LOGGER.error(NullCheck.concat("Ads: onAdFailedToLoad ", loadAdError));
                UnaryFunction<? super Integer, NoResult> function04 = function1;
                if (function04 != null) {
                    // The failure handler gets only the numeric error code, not the LoadAdError
                    // itself.
                    function04.invoke(Integer.valueOf(loadAdError.getCode()));
                }
            }

            public void onAdOpened() {
                super.onAdOpened();
                AppLog.LOGGER.info("Ads: onAdOpened");
                NullaryFunction<NoResult> function04 = function02;
                if (function04 != null) {
                    function04.invoke();
                }
            }

            public void onAdClicked() {
                super.onAdClicked();
                AppLog.LOGGER.info("Ads: onAdClicked");
                NullaryFunction<NoResult> function04 = function03;
                if (function04 != null) {
                    function04.invoke();
                }
            }
        };
    }
}
