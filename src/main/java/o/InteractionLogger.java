package o;

/** The shopping lists' row analytics calls (the row menu, a sorted product's drag handle): hands it on to the app's tracker, as o.ShoppingListAnalytics does for the tab. */
public final class InteractionLogger {

    private InteractionLogger() {
    }

    public static void onMenuOpened() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-menu", null);
    }

    public static void onTouchDown() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-productMove", null);
    }
}
