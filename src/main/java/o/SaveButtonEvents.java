package o;

/** The new shopping list screen's save button event (AddNewShoppingListActivity). */
public final class SaveButtonEvents {
    private SaveButtonEvents() {
    }

    public static void notifyClicked() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-save", null);
    }
}
