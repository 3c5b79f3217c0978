/*
 * Shows a WishTemplatesFragment for one wish category. Launcher.createIntent stores the category
 * string under the EXTRA_WISH_CATEGORY key, and createFragment reads it back from the starting
 * intent and passes it to WishTemplatesFragment.Companion.newInstance.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.WishTemplatesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WishCategoryActivity extends SingleFragmentActivity {
    public static final Launcher launcher = new Launcher((kotlin.jvm.internal.DefaultConstructorMarker) null);

    @Override
    public Fragment createFragment() {
        WishTemplatesFragment.Companion creator = WishTemplatesFragment.Companion;
        String stringExtra = getIntent().getStringExtra("EXTRA_WISH_CATEGORY");
        // An intent that lacks this extra makes checkNotNull throw, so the activity should be
        // started through createIntent.
        Intrinsics.checkNotNull(stringExtra);
        Intrinsics.checkNotNullExpressionValue(stringExtra, "");
        return creator.newInstance(stringExtra);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Lets the static launcher field be built despite the private no-argument constructor; the
         * marker argument is ignored.
         */
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(str, "");
            Intent intent = new Intent(context, WishCategoryActivity.class);
            intent.putExtra("EXTRA_WISH_CATEGORY", str);
            return intent;
        }
    }
}
