package common;

import o.AnalyticsTracker;

/** The product editor's save event (EditProductActivity). */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void onSaveClicked() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-editProductSave", null);
    }
}
