/*
 * Static hooks that each report one click on the shopping-list tab to
 * AnalyticsTracker.INSTANCE.trackClick, under a fixed event name and with no value. The class
 * holds no state and cannot be instantiated, so callers invoke the method that matches the tapped
 * control.
 */
package o;

/** The shopping-list tab's analytics calls: each hands its click on to the app's tracker. */
public final class ShoppingListAnalytics {

    private ShoppingListAnalytics() {
    }

    public static void logAddNewListClick() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-addNewList", null);
    }

    public static void logListClick() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-open", null);
    }

    public static void logDeleteClick() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-delete", null);
    }

    public static void logEditClick() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-edit", null);
    }

    public static void logSetDefaultClick() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-setDefault", null);
    }

    public static void logShareClick() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-share", null);
    }
}
