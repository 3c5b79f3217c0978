package o;

import android.content.Context;
import android.content.Intent;

/**
 * Intents that a main tab opens for its feature (the shopping-list tab's "ShoppingList"): the feature's
 * onboarding (AppUtils.createModuleIntent), which the user sees until the server has it as seen.
 */
public final class MainTabIntents {

    private MainTabIntents() {
    }

    public static Intent forTab(Context context, String tabName) {
        return AppUtils.createModuleIntent(context, tabName);
    }
}
