package common;

import app.Analytics;

/** The wallet's banner carousel events: a banner closed or clicked, with the banner's id. */
public final class WalletBannerEvents {
    private WalletBannerEvents() {
    }

    public static void trackClose(String bannerId) {
        Analytics.INSTANCE.trackClick("wallet-bannerClose", bannerId);
    }

    public static void trackClick(String bannerId) {
        Analytics.INSTANCE.trackClick("wallet-bannerClick", bannerId);
    }
}
