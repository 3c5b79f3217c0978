/*
 * Singleton that reports the add-new-list screen's events to AnalyticsTracker: its opening as a
 * view event, and two clicks. Each event has a fixed name and no value, and callers reach it
 * through INSTANCE.
 */
package o;

/** The new shopping list screen's analytics events (AddNewShoppingListActivity). */
public final class ShoppingListTracker {
    public static final ShoppingListTracker INSTANCE = new ShoppingListTracker();

    private ShoppingListTracker() {
    }

    public void trackScreenOpened() {
        AnalyticsTracker.INSTANCE.trackView("shoppingList-addNewList", null);
    }

    public void trackNameInputTouched() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-nameInput", null);
    }

    public void trackSuggestionSelected() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-nameSuggestion", null);
    }
}
