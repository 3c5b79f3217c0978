package o;

/** The cashback tab's brand-filter button (o.getWarmth): its panel opened, its filter cleared. */
public final class drawBasicPath {
    private drawBasicPath() {
    }

    public static void onFilterOpened() {
        Tracker.trackClick("cshbck-brandFiltersOpen", null);
    }

    public static void onFilterCleared() {
        Tracker.trackClick("cshbck-brandFiltersClear", null);
    }
}
