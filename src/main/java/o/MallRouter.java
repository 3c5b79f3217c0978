package o;

/**
 * The favourite-mall widget's events (o.FavoriteMallWidget and its listeners): each is handed on to
 * the app's tracker.
 */
public final class MallRouter {
    public static final MallRouter INSTANCE = new MallRouter();

    private MallRouter() {
    }

    /** A mall of the list was chosen as the user's mall. */
    public void onMallSelected(String mallId) {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-myGalleryChoose", mallId);
    }

    /** The mall list or the feature row was scrolled: direction 1 back, 2 forward. */
    public void onPageChanged(int direction, boolean features) {
        AnalyticsTracker.INSTANCE.trackAction(features ? "yrgdie-myGalleryFeaturesScroll" : "yrgdie-myGalleryScroll", String.valueOf(direction));
    }

    public void onMallHeaderClicked(String mallId) {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-myGalleryMall", mallId);
    }

    public void onAddCardClicked(String mallId) {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-myGalleryCard", mallId);
    }

    public void onMallShopClicked(String mallId) {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-myGalleryShops", mallId);
    }

    public void onMallDiscountClicked(String mallId) {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-myGalleryDiscounts", mallId);
    }

    public void onAddMallClicked() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-myGalleryMore", null);
    }

    public void onAddCardPageClicked() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-myGalleryEmptyCTA", null);
    }
}
