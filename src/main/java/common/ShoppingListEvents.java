/*
 * Sends the add-products screen's save click to AnalyticsTracker as a click with no parameters.
 */
package common;

import o.AnalyticsTracker;

/** The add-products screen's analytics events (AddProductsToShoppingListActivity). */
public final class ShoppingListEvents {
    private ShoppingListEvents() {
    }

    public static void trackSave() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-saveProducts", null);
    }
}
