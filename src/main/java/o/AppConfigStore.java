package o;

import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway;

/**
 * The app's settings from the last app info (AppInfoOutput.getAppConfig()), kept for the
 * running app.
 */
public final class AppConfigStore {
    private static String screenImageLoadTimeLog;
    private static String screenLoadTimeLog;
    private static boolean tutorialEnabled;
    private static boolean giftCardsEnabled;
    private static float imageResolutionFactor;
    private static String voucherUrl;
    private static boolean httpCacheEnabled;
    private static int adsRefreshFrequency;
    private static GiftCardPaymentGateway giftCardPaymentGateway;

    private AppConfigStore() {
    }

    public static void saveScreenImageLoadTimeLog(String value) {
        screenImageLoadTimeLog = value;
    }

    public static void saveScreenLoadTimeLog(String value) {
        screenLoadTimeLog = value;
    }

    public static void saveTutorialEnabled(boolean value) {
        tutorialEnabled = value;
    }

    public static void saveGiftCardsEnabled(boolean value) {
        giftCardsEnabled = value;
    }

    /** Whether gift cards are on (AddCardActivity's destination button opens the gift card flow). */
    public static boolean isDestinationEnabled() {
        return giftCardsEnabled;
    }

    public static void saveImageResolutionFactor(float value) {
        imageResolutionFactor = value;
    }

    public static void saveVoucherUrl(String value) {
        voucherUrl = value;
    }

    public static void saveHttpCacheEnabled(boolean value) {
        httpCacheEnabled = value;
    }

    public static void saveAdsRefreshFrequency(int value) {
        adsRefreshFrequency = value;
    }

    public static int getAdsRefreshFrequency() {
        return adsRefreshFrequency;
    }

    public static void saveGiftCardPaymentGateway(GiftCardPaymentGateway value) {
        giftCardPaymentGateway = value;
    }

    /** The gateway that gift card payments go through (null before the app info came). */
    public static GiftCardPaymentGateway getGiftCardPaymentGateway() {
        return giftCardPaymentGateway;
    }
}
