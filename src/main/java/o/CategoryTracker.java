package o;

/** Analytics of the home screen's categories widget (o.CategoriesView). */
public final class CategoryTracker {
    private CategoryTracker() {
    }

    /** The scroll direction of the categories (o.PositionChangeListener: 1 back, 0 forward). */
    public static void trackScroll(int direction) {
        AnalyticsTracker.INSTANCE.trackAction("categories_scroll", String.valueOf(direction));
    }
}
