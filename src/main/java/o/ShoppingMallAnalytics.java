package o;

import pl.ixvenia.datasource.model.core.WidgetTab;

/** Click events of the current-mall widget: which tile of which mall, on which home tab. */
public final class ShoppingMallAnalytics {
    public static final ShoppingMallAnalytics INSTANCE = new ShoppingMallAnalytics();

    private ShoppingMallAnalytics() {
    }

    public final void trackMallClick(String mallId, WidgetTab.Type tabType) {
        track("currentMallWidget-mall", mallId, tabType);
    }

    public final void trackCardClick(String mallId, WidgetTab.Type tabType) {
        track("currentMallWidget-card", mallId, tabType);
    }

    public final void trackShopsClick(String mallId, WidgetTab.Type tabType) {
        track("currentMallWidget-shops", mallId, tabType);
    }

    public final void trackDiscountsClick(String mallId, WidgetTab.Type tabType) {
        track("currentMallWidget-offers", mallId, tabType);
    }

    /** The mall id is the event's value, followed by the home tab when the widget knows it. */
    private static void track(String event, String mallId, WidgetTab.Type tabType) {
        AnalyticsTracker.INSTANCE.trackClick(event, tabType == null ? mallId : mallId + "/" + tabType.name());
    }
}
