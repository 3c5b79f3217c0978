/*
 * Single-fragment activity that shows an ArchiveMenuFragment under a toolbar titled with the gift
 * card archive string; the companion builds the explicit Intent that starts it.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import pl.ixvenia.prd.R;

public final class ArchiveMenuNavigator extends SingleFragmentActivity {
    public static final Companion INSTANCE = new Companion(null);

    @Override
    public Fragment createFragment() {
        return createArchiveFragment();
    }

    public ArchiveMenuFragment createArchiveFragment() {
        return new ArchiveMenuFragment();
    }

    @Override
    public ToolbarMenu createMenu() {
        return BaseActivity.createMenu(this, R.string.gift_card_menu_archive, null, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The intent names this class directly, so the context only supplies the package and no
         * action matching is involved.
         */
        public final Intent createIntent(Context context) {
            Guards.checkParam(context, "");
            return new Intent(context, ArchiveMenuNavigator.class);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
