package o;

import android.content.Context;
import android.content.Intent;

/** The shopping mall's screen, as a brand row opens it for a brand that stands for a mall (tagged with the source screen). */
public final class ShopIntents {
    private ShopIntents() {
    }

    public static Intent createShopIntent(Context context, String shoppingMallId, String source) {
        return ShoppingMallActivity.createIntent(context, shoppingMallId, source);
    }
}
