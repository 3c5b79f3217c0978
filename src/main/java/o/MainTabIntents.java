package o;

import android.content.Context;
import android.content.Intent;

/** Intents that open the main tabbed screen (o.HomeActivity) on the tab of the given event name (HomeTab). */
public final class MainTabIntents {

    private MainTabIntents() {
    }

    public static Intent forTab(Context context, String tabName) {
        for (HomeTab tab : HomeTab.values()) {
            if (tab.getEventName().equalsIgnoreCase(tabName)) {
                return HomeActivity.createIntent(context, tab);
            }
        }
        return HomeActivity.createIntent(context);
    }
}
