package o;

import android.content.Context;
import android.content.Intent;

/** Opens a brand's page (BrandDetailActivity) by the brand's id. */
public final class BrandIntents {
    private BrandIntents() {
    }

    public static Intent create(Context context, String brandId) {
        return BrandDetailActivity.createIntent(context, brandId, "", null);
    }
}
