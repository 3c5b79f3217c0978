package common;

import o.LoyaltyEvents;

/** The wallet's banner carousel events (o.LoyaltyEvents' banner and bannerClose), with the banner's id. */
public final class WalletBannerEvents {
    private WalletBannerEvents() {
    }

    public static void trackClose(String bannerId) {
        LoyaltyEvents.bannerClose(bannerId);
    }

    public static void trackClick(String bannerId) {
        LoyaltyEvents.banner(bannerId);
    }
}
