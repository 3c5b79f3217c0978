package o;

/**
 * The AppsFlyer deep link that the start routes by, as AppsFlyerDelegate keeps it from the SDK's
 * deep-link callback: the link itself and its deep_link_sub1 value, the AppsFlyer id.
 */
public final class AppsFlyerDeepLinks {

    private AppsFlyerDeepLinks() {
    }

    public static boolean hasDeepLink() {
        return AppsFlyerDelegate.hasPendingDeepLink();
    }

    public static String getAppsFlyerId() {
        return AppsFlyerDelegate.getDeepLinkSub1();
    }

    /** The pending link, which is consumed: a second call gives null. */
    public static String getDeepLink() {
        return AppsFlyerDelegate.consumePendingDeepLink();
    }
}
