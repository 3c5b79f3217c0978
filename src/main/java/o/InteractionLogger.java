package o;

/** The shopping-list row menu's analytics call: hands it on to the app's tracker, as o.ShoppingListAnalytics does for the tab. */
public final class InteractionLogger {

    private InteractionLogger() {
    }

    public static void onMenuOpened() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-menu", null);
    }
}
