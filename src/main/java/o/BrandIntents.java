package o;

import android.content.Context;
import android.content.Intent;

/** Opens a brand's page (app.BrandActivity) by the brand's id. */
public final class BrandIntents {
    private BrandIntents() {
    }

    public static Intent create(Context context, String brandId) {
        return app.BrandActivity.newIntent(context, brandId, false);
    }
}
