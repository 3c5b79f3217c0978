/*
 * Hosts one brand-detail fragment. Callers get the launching intent from createIntent or
 * Companion.buildIntent, which store the brand id, the brand name and an optional special cashback
 * id as extras. createFragment reads those same extras back and turns them into the fragment's
 * arguments. The extra keys written in buildIntent and read in createBrandDetailFragment must stay
 * identical, or the fragment receives empty values.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BrandDetailActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public Fragment createFragment() {
        return createBrandDetailFragment();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Brand id and brand name must be non-null, since the checks throw otherwise. The special
         * cashback id may be null and is then stored as a null extra.
         */
        public final Intent buildIntent(Context context, String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            Intent intent = new Intent(context, BrandDetailActivity.class);
            intent.putExtra("extra_brand_id", str);
            intent.putExtra("extra_brand_name", str2);
            intent.putExtra("extra_special_cashback_id", str3);
            return intent;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Missing brand id or name extras become empty strings so that newInstance's non-null checks
     * pass. For example, an intent carrying only the id "42" yields the arguments ("42", "",
     * null).
     */
    public final BrandDetailFragment createBrandDetailFragment() {
        String str;
        BrandDetailFragment.Companion companion = BrandDetailFragment.Companion;
        String stringExtra = getIntent().getStringExtra("extra_brand_id");
        String str2 = "";
        if (stringExtra == null) {
            str = "";
        } else {
            str = stringExtra;
        }
        String stringExtra2 = getIntent().getStringExtra("extra_brand_name");
        if (stringExtra2 != null) {
            str2 = stringExtra2;
        }
        return companion.newInstance(str, str2, getIntent().getStringExtra("extra_special_cashback_id"));
    }

    public static final Intent createIntent(Context context, String str, String str2, String str3) {
        return Companion.buildIntent(context, str, str2, str3);
    }
}
