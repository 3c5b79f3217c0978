package common;

import android.content.Context;
import android.content.Intent;

import o.ShoppingMallActivity;

/** Opens a shopping mall's screen from a list of malls. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent mallDetails(Context context, String mallId, boolean fromFavorites, String screenName) {
        return ShoppingMallActivity.createIntent(context, mallId, fromFavorites, screenName);
    }
}
