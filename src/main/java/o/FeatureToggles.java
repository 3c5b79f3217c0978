package o;

/**
 * Switches that the shopping-list view model reads and sets: list sync is on once the user has been
 * marked active on the server (o.ShoppingListViewModel.saveProductList), for the rest of the process.
 */
public final class FeatureToggles {
    private static Boolean listSyncEnabled = Boolean.FALSE;

    private FeatureToggles() {
    }

    public static Boolean isListSyncEnabled() {
        return listSyncEnabled;
    }

    public static void setListSyncEnabled(Boolean enabled) {
        listSyncEnabled = enabled;
    }
}
