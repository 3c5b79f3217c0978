/*
 * Hosts one discount-list fragment whose filters, sort order and empty-state configuration come
 * from the starting intent's extras, along with an optional toolbar title. Launcher builds those
 * intents. createIntent narrows the list to one category and subcategory, sorted by popularity,
 * and hands off to buildIntent. buildIntent writes the extras under the keys that createFragment
 * and TitleProvider read back. An intent missing any of the three parcelable extras makes
 * createFragment throw.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration;
import pl.ixvenia.feature.discount.model.DiscountOrderTypes;

public final class DiscountListActivity extends SingleFragmentActivity {

    /**
     * These extra keys must match between the writer and the readers. buildIntent writes the last
     * two as literal strings, so renaming a constant alone breaks reading them back.
     */
    private static final String ARG_FILTERS = "ARG_FILTERS_EXTRA";
    private static final String ARG_ORDER = "ARG_ORDER_EXTRA";
    private static final String ARG_EMPTY_STATE_CONFIGURATION =
            "ARG_EMPTY_STATE_CONFIGURATION";
    private static final String SCREEN_TITLE = "SCREEN_TITLE_EXTRA";

    public static final Launcher launcher = new Launcher(null);
    /**
     * Wraps the TitleProvider built in the constructor; getScreenTitle reads it through getValue.
     */
    private final Lazy titleLazy;

    public DiscountListActivity() {
        // When invoked, reads the title from the intent extras. It returns an empty string when
        // there are no extras or no title entry, so the title is never null.
        final class TitleProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
            TitleProvider() {
                super(0);
            }

            public final String readTitle() {
                Bundle extras = DiscountListActivity.this.getIntent().getExtras();
                return extras == null ? "" : extras.getString(SCREEN_TITLE, "");
            }

            @Override
            public Object invoke() {
                return readTitle();
            }
        }
        titleLazy = getCenterY.extraCallback(new TitleProvider());
    }

    private final String getScreenTitle() {
        return (String) this.titleLazy.getValue();
    }

    /**
     * Builds the toolbar configuration from the screen title, which cannot be null because
     * TitleProvider falls back to an empty string.
     */
    @Override
    public ToolbarConfiguration getConfiguration() {
        String title = getScreenTitle();
        Intrinsics.checkNotNullExpressionValue(title, "");
        return BaseActivity.simpleConfiguration$default(this, title, null, 2, null);
    }

    /**
     * Reads the three required parcelables back from the intent and passes them to newInstance.
     * checkNotNull throws if any extra is absent, and an extra of the wrong type fails at its
     * cast.
     */
    @Override
    public Fragment createFragment() {
        DiscountListFragment.Companion result = DiscountListFragment.Companion;
        String str = ARG_FILTERS;
        Parcelable parcelableExtra = getIntent().getParcelableExtra(str);
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "");
        DiscountFilters filters = (DiscountFilters) parcelableExtra;
        String str2 = ARG_ORDER;
        Parcelable parcelableExtra2 = getIntent().getParcelableExtra(str2);
        Intrinsics.checkNotNull(parcelableExtra2);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra2, "");
        DiscountOrder order = (DiscountOrder) parcelableExtra2;
        String str3 = ARG_EMPTY_STATE_CONFIGURATION;
        Parcelable parcelableExtra3 = getIntent().getParcelableExtra(str3);
        Intrinsics.checkNotNull(parcelableExtra3);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra3, "");
        Fragment fragment = result.newInstance(filters, order, (DiscountListEmptyConfiguration) parcelableExtra3);
        return fragment;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker getdx) {
            this();
        }

        /**
         * Follows the Kotlin default-argument convention: when bit 8 of the mask i is set, the
         * caller omitted the empty-state configuration, so a new one is created before delegating
         * to createIntent.
         */
        public static Intent createIntent$default(Launcher launcher, Context context, String str, String str2, DiscountListEmptyConfiguration discountListEmptyConfiguration, int i, Object obj) {
            if ((i & 8) != 0) {
                discountListEmptyConfiguration = new DiscountListEmptyConfiguration(0, null, 0, false, 15, null);
            }
            return launcher.createIntent(context, str, str2, discountListEmptyConfiguration);
        }

        /**
         * Throws on any null among the first four arguments. The three parcelables are always
         * stored, but the title only when it is non-null, so the reader falls back to an empty
         * title.
         */
        public final Intent buildIntent(Context context, DiscountFilters discountFilters, DiscountOrder discountOrder, DiscountListEmptyConfiguration discountListEmptyConfiguration, String screenTitle) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(discountFilters, "");
            Intrinsics.checkNotNullParameter(discountOrder, "");
            Intrinsics.checkNotNullParameter(discountListEmptyConfiguration, "");
            Intent intent = new Intent(context, DiscountListActivity.class);
            intent.putExtra(ARG_FILTERS, discountFilters);
            intent.putExtra(ARG_ORDER, discountOrder);
            intent.putExtra("ARG_EMPTY_STATE_CONFIGURATION", discountListEmptyConfiguration);
            if (screenTitle != null) {
                intent.putExtra("SCREEN_TITLE_EXTRA", screenTitle);
            }
            return intent;
        }

        /**
         * Builds filters holding a single Category for the two slug ids, orders by the value of
         * DISCOUNT_POPULARITY, and uses the localized string resource as the screen title.
         */
        public final Intent createIntent(Context context, String categorySlugId, String subCategorySlugId, DiscountListEmptyConfiguration emptyStateConfig) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(categorySlugId, "");
            Intrinsics.checkNotNullParameter(subCategorySlugId, "");
            Intrinsics.checkNotNullParameter(emptyStateConfig, "");
            return buildIntent(context, new DiscountFilters(java.util.Collections.singleton(new DiscountFilters.Category(categorySlugId, subCategorySlugId)), false, false, null, false, "", null, java.util.Collections.emptySet()), new DiscountOrder(DiscountOrderTypes.DISCOUNT_POPULARITY.getValue()), emptyStateConfig, context.getString(pl.ixvenia.prd.R.string.dscvr_listCategoriesTitle));
        }
    }
}
