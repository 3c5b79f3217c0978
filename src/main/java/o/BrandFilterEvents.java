package o;

/** The category picker (BrandCategoryFilterActivity): its screen shown, and a category picked. */
public final class BrandFilterEvents {
    private BrandFilterEvents() {
    }

    public static void onScreenShown() {
        new EventBuilder("categoryFilter").setType(TrackingEvent.Action.VIEW).send();
    }

    /** A null id is a category without one. */
    public static void onCategorySelected(String categoryId) {
        EventBuilder builder = new EventBuilder("categoryFilter-category").setType(TrackingEvent.Action.CLICK);
        (categoryId == null ? builder : builder.withItemId(categoryId)).send();
    }

    /** onCategorySelected with Kotlin's default argument: bit 1 of mask leaves out the id (null). */
    public static void onCategorySelected$default(String categoryId, int mask, Object marker) {
        onCategorySelected((mask & 1) != 0 ? null : categoryId);
    }
}
