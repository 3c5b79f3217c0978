package common;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a shop that is not a mall. A shop on the map stands for its brand (it shows the brand's
 * logo), so its screen is the brand's details screen.
 */
public final class ShopIntents {
    private ShopIntents() {
    }

    public static Intent createIntent(Context context, String shopId) {
        return BrandNavigation.brandIntent(context, shopId);
    }
}
