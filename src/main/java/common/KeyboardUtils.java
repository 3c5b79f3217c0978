/*
 * Sends the product editor's analytics through AnalyticsTracker's shared instance: one screen view
 * and three clicks, each under a fixed name with null extra data.
 */
package common;

import o.AnalyticsTracker;

/** The product editor's analytics events (EditProductActivity): opened, description touched, category and delete tapped. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void setup() {
        AnalyticsTracker.INSTANCE.trackView("shoppingList-editProduct", null);
    }

    /**
     * Reports a click on the description field; it does nothing to the keyboard.
     */
    public static void hide() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-editProductDescription", null);
    }

    public static void categoryClicked() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-editProductCategory", null);
    }

    public static void deleteClicked() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-editProductDelete", null);
    }
}
