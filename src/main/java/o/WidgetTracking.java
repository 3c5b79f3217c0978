package o;

/** The home shopping list widget's events (o.ShoppingListWidget): its header, a list, its empty row. */
public final class WidgetTracking {
    public static final WidgetTracking INSTANCE = new WidgetTracking();

    private WidgetTracking() {
    }

    public void trackMoreClick() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-shoppingListsMore", null);
    }

    public void trackItemClick() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-shoppingListClick", null);
    }

    public void trackEmptyClick() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-shoppingListsEmpty", null);
    }
}
