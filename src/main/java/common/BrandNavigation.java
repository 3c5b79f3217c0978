package common;

import android.content.Context;
import android.content.Intent;

/** Opens a brand's details screen by the brand's id. */
public final class BrandNavigation {
    private BrandNavigation() {
    }

    public static Intent brandIntent(Context context, String brandId) {
        return app.BrandActivity.newIntent(context, brandId, false);
    }
}
