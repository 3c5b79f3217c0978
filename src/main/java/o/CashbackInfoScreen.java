/*
 * Shows a single web info fragment inside an activity, and the static navigator builds the
 * explicit intent that opens this screen from a caller's context.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class CashbackInfoScreen extends SingleFragmentActivity {

    public static final Navigator navigator = new Navigator(null);

    @Override
    public Fragment createFragment() {
        return app.CashbackWebInfoFragment.Companion.newInstance("https://cashback.example/czymjestcashback");
    }

    public static final class Navigator {
        private Navigator() {
        }

        public final Intent intentFor(final Context context) {
            // A null context fails here, before the intent is built.
            Intrinsics.checkNotNullParameter(context, "");
            return new Intent(context, CashbackInfoScreen.class);
        }

        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }

}
